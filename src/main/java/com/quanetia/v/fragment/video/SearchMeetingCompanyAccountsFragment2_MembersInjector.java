package com.quanetia.v.fragment.video;

import h.m.c.c.c_2;
import h.m.e.h.b.h_2;

import i.a;

public final class SearchMeetingCompanyAccountsFragment2_MembersInjector implements a<SearchMeetingCompanyAccountsFragment2> {
    /**
     * Kept as a provider rather than a value, so nothing is fetched until injectMembers runs.
     */
    public final l.a.a<h_2> presenterProvider;

    public SearchMeetingCompanyAccountsFragment2_MembersInjector(l.a.a<h_2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static a<SearchMeetingCompanyAccountsFragment2> create(l.a.a<h_2> presenterProvider) {
        return new SearchMeetingCompanyAccountsFragment2_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchMeetingCompanyAccountsFragment2 instance) {
        // get() is called again for every instance injected, not cached here.
        c_2.a(instance, presenterProvider.get());
    }
}
