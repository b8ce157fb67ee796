package contacts.presenter;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the phone contacts sync; all events are ignored.
 */
public final class SyncSubscriber extends DisposableObserver {

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void onNext(int value) {
    }

    @Override
    public void onNext(Object value) {
        // The contacts stream only emits the Integer 0, so the Number cast holds.
        onNext(((Number) value).intValue());
    }
}
