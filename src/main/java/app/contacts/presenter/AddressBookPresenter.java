/*
 * Fetches the full address-book user list for a name request and hands the result to an
 * AddressBookView. The single method builds a Flowable from ConferenceApi, runs the call on
 * RxJava's IO scheduler and delivers callbacks on the Android main thread. Its observer forwards
 * start, success, code-error and completion events to the view.
 */
package app.contacts.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqNameVO;
import com.quanetia.m.search.RespListAddressBookAllUserVO;

import app.addressbook.contract.AddressBookView;
import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

public final class AddressBookPresenter extends BasePresenter<AddressBookView> implements app.addressbook.contract.AddressBookPresenter {
    @Override
    public void loadAddressBook(ReqNameVO reqVO) {
        // reqVO goes to the API call unchanged; subscribeOn moves the network work off the
        // caller's thread, and observeOn makes every view callback below run on the main thread.
        Flowable<RespListAddressBookAllUserVO> single = ConferenceApi.api.listAddressBookAllUser(reqVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespListAddressBookAllUserVO> observer = new BaseObserver<RespListAddressBookAllUserVO>() {
            @Override
            public void onSuccees(RespListAddressBookAllUserVO respListAddressBookAllUserVO) {
                getView().successAddressBook(respListAddressBookAllUserVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        // subscribeWith starts the request and returns the same observer, which is then passed to
        // addSubscribe on the presenter base.
        single.subscribeWith(observer);
        addSubscribe(observer);
    }
}
