/*
 * Dagger members injector for FinishedConfListFragment: the MeetingListPresenter provider given to
 * create or the constructor is kept. Each injectMembers call pulls a presenter from it and binds
 * it to the fragment through FragmentPresenterBinder.bindPresenter rather than PresenterBinder.
 */
package com.quanetia.v.fragment.video;

import app.mvp.base2.FragmentPresenterBinder;
import app.meeting.list.MeetingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishedConfListFragment_MembersInjector implements MembersInjector<FinishedConfListFragment> {
    public final Provider<MeetingListPresenter> presenterProvider;

    public FinishedConfListFragment_MembersInjector(Provider<MeetingListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FinishedConfListFragment> create(Provider<MeetingListPresenter> presenterProvider) {
        return new FinishedConfListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FinishedConfListFragment instance) {
        FragmentPresenterBinder.bindPresenter(instance, presenterProvider.get());
    }
}
