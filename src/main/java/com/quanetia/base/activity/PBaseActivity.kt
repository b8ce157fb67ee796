/*
 * Ties a presenter of type T to the activity's lifetime. It is attached in attachBaseContext,
 * after DataConfActivity instances are injected from one lazily built shared component, and
 * detached in onDestroy before the base cleanup.
 */
package com.quanetia.base.activity

import android.content.Context

import app.dataconf.di.DataConfComponent
import app.dataconf.di.DataConfInjector
import app.base.view.MvpPresenter
import app.base.view.MvpView

import com.quanetia.v.activity.DataConfActivity

/**
 * Activity基类,用于被继承
 */
abstract class PBaseActivity<T : MvpPresenter<*>> : BaseActivity(), MvpView {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        if (this is DataConfActivity) {
            activityComponent.inject(this)
        }
        presenter.attachView(this)
    }

    companion object {
        private val activityComponent: DataConfInjector by lazy { DataConfComponent.builder().build() }
    }

    /**
     * Read in attachBaseContext, so it must be set by then.
     */
    lateinit var presenter : T

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
