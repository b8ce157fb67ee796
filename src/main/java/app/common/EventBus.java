/*
 * Routes any event object from posters to subscribers through one shared serialized PublishRelay:
 * post pushes an object in, and each subscribe variant filters the stream by class and delivers
 * matches on a given scheduler or on the Android main thread. A subscription receives only events
 * posted after it starts. Each caller owns the returned Disposable, and Disposer releases it while
 * tolerating null.
 */
package app.common;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * RxBus应用
 *
 */
public final class EventBus {

    public static final Disposer disposer = new Disposer(null);
    public Relay<Object> bus;
    public static final EventBus instance = new EventBus();

        public EventBus() {
            // Serializing lets post be called from several threads at once without overlapping
            // deliveries.
            bus = PublishRelay.create().toSerialized();
        }


        public final <T> Observable<T> toObservable2(Class<T> eventType) {
            Intrinsics.checkParameterIsNotNull(eventType, "eventType");
            // ofType passes instances of the class and of its subclasses, so subscribing with
            // Object.class receives every event.
            Observable<T> tObservable = bus.ofType(eventType);
            Intrinsics.checkExpressionValueIsNotNull(tObservable, "bus!!.ofType(eventType)");
            return tObservable;
        }

        public final <T> Disposable subscribe2(Class<T> eventType, Scheduler scheduler, Consumer<T> onNext) {
            Intrinsics.checkParameterIsNotNull(eventType, "eventType");
            Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
            Intrinsics.checkParameterIsNotNull(onNext, "onNext");
            // No error consumer is given, so an exception thrown by onNext ends this subscription.
            Disposable subscribe = this.toObservable2(eventType).observeOn(scheduler).subscribe(onNext);
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "toObservable(eventType).\u2026eduler).subscribe(onNext)");
            return subscribe;
        }

        public final <T> Disposable subscribe(Class<T> eventType, Scheduler scheduler, Consumer<T> onNext) {
            return subscribe2(eventType, scheduler, onNext);
        }

        public final <T> Disposable subscribe3(Class<T> eventType, Consumer<T> onNext) {
            Intrinsics.checkParameterIsNotNull(eventType, "eventType");
            Intrinsics.checkParameterIsNotNull(onNext, "onNext");
            Disposable subscribe = this.toObservable2(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "toObservable(eventType).\u2026read()).subscribe(onNext)");
            return subscribe;
        }


        public final void post(Object event) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            if (bus == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Delivery to current subscribers happens synchronously on the posting thread; each
            // subscriber then switches to its own scheduler.
            bus.accept(event);
        }

    public static final class Disposer {


        public Disposer() {
        }

        public Disposer(DefaultConstructorMarker marker) {
            this();
        }

        public final void dispose(Disposable disposable) {
            // Null or already disposed handles are ignored, so repeated calls are harmless.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

        }
    }

}
