/*
 * Lets Dagger inject a presenter into SearchMeetingCompanyAccountsFragment2. create wraps a
 * provider in a new injector, and each injectMembers call takes a presenter from that provider and
 * passes it with the fragment to PresenterBinder.bindPresenter.
 */
package com.quanetia.v.fragment.video;

import app.mvp.base2.PresenterBinder;
import h.m.e.h.b.h_2;

import dagger.MembersInjector;

public final class SearchMeetingCompanyAccountsFragment2_MembersInjector implements MembersInjector<SearchMeetingCompanyAccountsFragment2> {
    public final javax.inject.Provider<h_2> presenterProvider;

    public SearchMeetingCompanyAccountsFragment2_MembersInjector(javax.inject.Provider<h_2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchMeetingCompanyAccountsFragment2> create(javax.inject.Provider<h_2> presenterProvider) {
        return new SearchMeetingCompanyAccountsFragment2_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchMeetingCompanyAccountsFragment2 instance) {
        // The provider is asked once per injection, so each fragment instance gets whatever the
        // provider returns at that moment.
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
    }
}
