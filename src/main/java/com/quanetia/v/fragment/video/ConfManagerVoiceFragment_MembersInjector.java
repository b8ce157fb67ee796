/*
 * Dagger members injector for ConfManagerVoiceFragment: create or the constructor stores a
 * ConfManagerPresenter provider. Every injectMembers call asks that provider for a presenter and
 * hands it, together with the fragment, to PresenterBinder.bindPresenter.
 */
package com.quanetia.v.fragment.video;

import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter;

import app.mvp.base2.PresenterBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfManagerVoiceFragment_MembersInjector implements MembersInjector<ConfManagerVoiceFragment> {
    public final Provider<ConfManagerPresenter> presenterProvider;

    public ConfManagerVoiceFragment_MembersInjector(Provider<ConfManagerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfManagerVoiceFragment> create(Provider<ConfManagerPresenter> presenterProvider) {
        return new ConfManagerVoiceFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfManagerVoiceFragment instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
    }
}
