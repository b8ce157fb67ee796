/*
 * Loads data for the contacts screen from the conference API and pushes the results to the
 * ContactsView on the main thread. loadPhoneContacts reads device contacts on a new thread,
 * collects their phone numbers and passes them to matchAddressBook. The success handler of
 * matchAddressBook counts the matching entries into MApplication and posts a PhoneNumberVO event.
 * loadRelations, loadCurrentUser, loadApplyCount and loadUserGroups each turn one response into
 * one view call. Each subscription reaches addSubscribe, directly or through addSubscriptionTo for
 * the listener-based user load.
 */
package contacts.presenter;

import android.content.Context;

import app.common.EventBus;
import app.contact.Contact;
import app.common.util.contact.ContactUtils;
import app.core.base.state.ClientInfo;
import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.ContactsContract;
import app.view.ContactsView;
import app.base.view.MvpView;

import com.torvatix.sjoem.download.db.DBManage;
import com.torvatix.sjoem.download.db.PhoneNumberVO;
import com.quanetia.base.MApplication;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.contacts.RespContactsVO;
import com.quanetia.m.contacts.RespCountUserApply;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.group.RespListUserGroupVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.search.ReqListUserRelationVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactsPresenter extends BasePresenter<ContactsView> implements ContactsContract {

    /**
     * Gives the anonymous observers access to the attached view.
     */
    public static final ContactsView viewOf(ContactsPresenter presenter) {
        return presenter.getView();
    }

    /**
     * This static bridge lets the RetrofitListener in loadCurrentUser register its Disposable with
     * this presenter.
     */
    public static final void addSubscriptionTo(ContactsPresenter presenter, Disposable subscription) {
        presenter.addSubscribe(subscription);
    }

    /**
     * Reads the phone contacts off the main thread and sends their numbers for matching.
     */
    public final void loadPhoneContacts(final Context mContext) {
        // The stream emits at most one value, 0, and then completes. The value is only a signal,
        // and SyncSubscriber ignores every event.
        Observer disposableObserver = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public final void subscribe(ObservableEmitter<Integer> e) {
                try {
                    ArrayList phoneList = new ArrayList<String>();
                    Iterable contacts = ContactUtils.getPhoneContacts(mContext);
                    for (Contact it : (Iterable<Contact>) contacts) {
                        // Only contacts flagged as phones are kept, in the order the contacts
                        // iterate. Duplicates are not removed.
                        if (it.isPhone()) {
                            phoneList.add(it.getPhone());
                        }
                    }
                    // This call is made on the worker thread, but it only builds and subscribes
                    // the match Flowable. That Flowable's own schedulers decide where the network
                    // call and its callbacks run.
                    uploadContactsFrom(ContactsPresenter.this, phoneList);
                    e.onNext(0);
                } catch (Exception ignored) {
                }

                // This runs whether or not the try block threw, because every Exception is
                // swallowed. A failure to read contacts therefore never reaches onError; it only
                // skips the onNext.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SyncSubscriber());
        addSubscribe((Disposable) disposableObserver);
    }

    /**
     * Loads the user's relation list.
     */
    public void loadRelations(ReqListUserRelationVO reqVO) {
        // There is no onStart override, so the view gets no onRequestStart for this load, only the
        // end, errors and the full response via success.
        Flowable<RespListRelationVO> disposable = ConferenceApi.api.listRelation(reqVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BaseObserver disposable1 = new BaseObserver<RespListRelationVO>() {
            @Override
            public void onSuccees(RespListRelationVO t) {
                ContactsView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.success(t);
            }

            @Override
            public void onCodeError(int code, String msg) {
                MvpView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                MvpView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.onRequestEnd();
            }
        };
        disposable.subscribeWith(disposable1);
        addSubscribe((Disposable) disposable1);
    }

    /**
     * Sends the collected phone numbers for matching.
     */
    public static final void uploadContactsFrom(ContactsPresenter presenter, ArrayList innerList) {
        // The raw list is passed on unchecked, so a non-String element would only fail later when
        // it is used as a String.
        presenter.matchAddressBook(innerList);
    }

    /**
     * Neither onCodeError nor onRequestEnd is forwarded here. The empty onComplete means the view
     * gets only setLoading from a successful match.
     */
    public final void matchAddressBook(ArrayList<String> contacts) {
        Flowable<RespContactsVO> disposable = ConferenceApi.api.addressBookMatching(contacts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BaseObserver disposable1 = new BaseObserver<RespContactsVO>() {
            @Override
            public void onSuccees(RespContactsVO t) {
                // The response list is assumed to be non-null; a null list would throw on
                // iterator().
                Iterable entries = t.getList();
                int startCount = 0;
                int connect = 0;
                Iterator iterator = entries.iterator();

                // The outer loop runs only once, because the inner loop drains the iterator and
                // the block then returns.
                while (true) {
                    while (iterator.hasNext()) {
                        RespContactsVO.X it = (RespContactsVO.X) iterator.next();
                        // Only registered, not yet available users other than the current one count
                        if (it.isExist() && !it.isAvailable()) {
                            String userId = it.getUserId();
                            LoginVO loginInfo = MApplication.loginInfo;
                            // When no user is logged in, the id compared is null, so every entry
                            // with a non-null userId counts.
                            if (!Intrinsics.areEqual(userId, loginInfo != null ? loginInfo.getId() : null)) {
                                ++startCount;
                                boolean hasPhone;
                                if (it.getPhone().length() > 0) {
                                    hasPhone = true;
                                } else {
                                    hasPhone = false;
                                }

                                if (hasPhone) {
                                    DBManage.Companion companion = DBManage.Companion;
                                    String phone = it.getPhone();
                                    // connect counts the counted entries whose non-empty phone has
                                    // no row in the local database for the current account. For
                                    // example, three qualifying entries, two with phones and one
                                    // of those already stored, give startCount 3 and connect 1.
                                    if (companion.queryPhone(ClientInfo.Companion.getInstance().getAccount(), phone).isEmpty()) {
                                        ++connect;
                                    }
                                }
                            }
                        }
                    }

                    // Both totals replace the previous values held on MApplication rather than
                    // being added to them.
                    MApplication.Companion.setStartRetryCount(startCount);
                    MApplication.Companion.setConnectionState(connect);
                    ContactsView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                    // The view flag and the event come only after both counts are stored, so
                    // anything reacting to them can already read the new values.
                    view.setLoading(true);
                    EventBus.instance.post(new PhoneNumberVO());
                    return;
                }
            }

            @Override
            public void onComplete() {
            }
        };
        disposable.subscribeWith(disposable1);
        addSubscribe((Disposable) disposable1);
    }

    /**
     * Start, error and complete fall back to the RetrofitListener defaults, so this view is only
     * called on success through showLogin.
     */
    public void loadCurrentUser() {
        ConferenceApi.INSTANCE.loadLoginUser(new RetrofitListener<LoginVO>() {
            @Override
            public void addSubscribeListener(Disposable subscription) {
                ContactsPresenter.addSubscriptionTo(ContactsPresenter.this, subscription);
            }

            @Override
            public void onStart() {
                RetrofitListener.DefaultImpls.onStart(this);
            }

            @Override
            public void onCodeError(int id, String mesg) {
                RetrofitListener.DefaultImpls.onCodeError(this, id, mesg);
            }

            @Override
            public void onSuccees(LoginVO t) {
                ContactsView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.showLogin(t);
            }

            @Override
            public void onComplete() {
                RetrofitListener.DefaultImpls.onComplete(this);
            }
        });
    }

    /**
     * Errors are dropped silently. Completion still calls onRequestEnd, and success passes only
     * the total to showUnread.
     */
    public void loadApplyCount() {
        Flowable<RespCountUserApply> disposable = ConferenceApi.api.countUserApply(new EmptyVO(null, 1, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BaseObserver disposable1 = new BaseObserver<RespCountUserApply>() {
            @Override
            public void onSuccees(RespCountUserApply t) {
                ContactsView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.showUnread(t.getTotal());
            }

            @Override
            public void onCodeError(int code, String msg) {
            }

            @Override
            public void onComplete() {
                MvpView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                view.onRequestEnd();
            }
        };
        disposable.subscribeWith(disposable1);
        addSubscribe((Disposable) disposable1);
    }

    /**
     * Only success is overridden. Errors and completion use the BaseObserver defaults, so the view
     * is not told about them here.
     */
    public void loadUserGroups() {
        Flowable<RespListUserGroupVO> disposable = ConferenceApi.api.listUserGroup(new EmptyVO(null, 1, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BaseObserver disposable1 = new BaseObserver<RespListUserGroupVO>() {
            @Override
            public void onSuccees(RespListUserGroupVO t) {
                ContactsView view = ContactsPresenter.viewOf(ContactsPresenter.this);
                // Only the total count reaches the view; the group list itself is not passed on.
                view.showCount(t.getTotalCount());
            }
        };
        disposable.subscribeWith(disposable1);
        addSubscribe((Disposable) disposable1);
    }

}
