/*
 * Dagger members injector for ConfManagerFragment: it keeps the ConfManagerPresenter provider
 * given to create or the constructor. Each injectMembers call takes a presenter from that provider
 * and passes it, with the fragment, to PresenterBinder.bindPresenter.
 */
package com.quanetia.v.fragment.video;

import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter;

import app.mvp.base2.PresenterBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfManagerFragment_MembersInjector implements MembersInjector<ConfManagerFragment> {
    public final Provider<ConfManagerPresenter> presenterProvider;

    public ConfManagerFragment_MembersInjector(Provider<ConfManagerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfManagerFragment> create(Provider<ConfManagerPresenter> presenterProvider) {
        return new ConfManagerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfManagerFragment instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
    }
}
