/*
 * Dagger members injector for ConfMemberListFragment: it holds the SipAccountPresenter provider
 * passed to create or the constructor. Each injectMembers call gets a presenter from it and passes
 * it with the fragment to PresenterBinder.bindPresenter.
 */
package com.quanetia.v.fragment.video;

import app.mvp.base2.PresenterBinder;
import app.meeting.list.SipAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfMemberListFragment_MembersInjector implements MembersInjector<ConfMemberListFragment> {
    public final Provider<SipAccountPresenter> presenterProvider;

    public ConfMemberListFragment_MembersInjector(Provider<SipAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfMemberListFragment> create(Provider<SipAccountPresenter> presenterProvider) {
        return new ConfMemberListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfMemberListFragment instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
    }
}
