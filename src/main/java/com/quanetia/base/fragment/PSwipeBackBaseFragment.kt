/*
 * Hooks a presenter into the swipe-back fragment's view lifecycle for the MVP fragments derived
 * from this class. When the view is created, the fragment checks its own concrete type against a
 * fixed list of fragment classes, and the first match is injected through the shared injector
 * component, which fills in the presenter. The presenter is then attached to the fragment,
 * detached again when the view is destroyed, and request start and end callbacks from the view
 * contract are mapped onto the base class's loading dialog.
 */
package com.quanetia.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanetia.v.fragment.HttpFragment
import com.quanetia.v.fragment.company.BusinessAdministrationFragment
import com.quanetia.v.fragment.company.BusinessApplyFragment
import com.quanetia.v.fragment.company.BusinessDepartmentFragment
import com.quanetia.v.fragment.company.BusinessFragment
import com.quanetia.v.fragment.group.CreateGroupFragment
import com.quanetia.v.fragment.group.GroupFragment
import com.quanetia.v.fragment.login.ForgotPasswordFragment
import com.quanetia.v.fragment.login.RegisterFragment
import com.quanetia.v.fragment.login.VerificationCodePwdFragment
import com.quanetia.v.fragment.msg.MsgListFragment
import com.quanetia.v.fragment.my.ChangePasswordFragment
import com.quanetia.v.fragment.my.FeedBackFragment
import com.quanetia.v.fragment.my.MeetingSettingFragment
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeDetailFragment
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeFragment
import com.quanetia.v.fragment.my.PersonInfoFragment
import com.quanetia.v.fragment.my.SettingFragment
import com.quanetia.v.fragment.my.SettingPasswordFragment
import com.quanetia.v.fragment.my.safe.BindMailboxFragment
import com.quanetia.v.fragment.my.safe.BindPhoneFragment
import com.quanetia.v.fragment.my.safe.CancelAccountFragment
import com.quanetia.v.fragment.my.safe.PersonSafeFragment
import com.quanetia.v.fragment.my.safe.VerifyingMailboxFragment
import com.quanetia.v.fragment.my.safe.VerifyingPhoneFragment
import com.quanetia.v.fragment.search.SearchAddMeetingAccountsFragment
import com.quanetia.v.fragment.search.SearchCompanyAccountsFragment
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment
import com.quanetia.v.fragment.video.FinishedConfListFragment
import com.quanetia.v.fragment.video.HistoryConfListFragment
import com.quanetia.v.fragment.video.HistoryMeetingDetailFragment
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment
import com.quanetia.v.fragment.video.ScheduleMeetingFragment

import app.base.view.MvpPresenter
import app.base.view.MvpView
import app.injector.FragmentInjector
import app.injector.FragmentInjectorContract

import kotlin.LazyThreadSafetyMode

/**
 * T is the presenter type the subclass receives through injection, and MvpView is the contract
 * through which that presenter reports back.
 */
abstract class PSwipeBackBaseFragment<T : MvpPresenter<*>> : SwipeBackBaseFragment(), MvpView {

    companion object {
        // Shared component that injects the concrete fragment subclasses
        val fragmentComponent: FragmentInjectorContract by lazy(LazyThreadSafetyMode.NONE) {
            FragmentInjector.createBuilder().build()
        }
    }

    /**
     * This property must be assigned by injection before onCreateView reaches attachView. Reading
     * it while it is still unset throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each `is` check smart-casts `this`, so the compiler picks the inject overload for that
        // exact class. Only the first branch that matches runs. A subclass that is not listed gets
        // no injection here, so its presenter has to be set some other way before the attach call
        // below.
        if (this is ForgotPasswordFragment) {
            fragmentComponent.inject(this)
        } else if (this is VerificationCodePwdFragment) {
            fragmentComponent.inject(this)
        } else if (this is PersonSafeFragment) {
            fragmentComponent.inject(this)
        } else if (this is BindPhoneFragment) {
            fragmentComponent.inject(this)
        } else if (this is BindMailboxFragment) {
            fragmentComponent.inject(this)
        } else if (this is ChangePasswordFragment) {
            fragmentComponent.inject(this)
        } else if (this is PersonInfoFragment) {
            fragmentComponent.inject(this)
        } else if (this is VerifyingPhoneFragment) {
            fragmentComponent.inject(this)
        } else if (this is VerifyingMailboxFragment) {
            fragmentComponent.inject(this)
        } else if (this is MsgListFragment) {
            fragmentComponent.inject(this)
        } else if (this is SettingFragment) {
            fragmentComponent.inject(this)
        } else if (this is HistoryConfListFragment) {
            fragmentComponent.inject(this)
        } else if (this is FinishedConfListFragment) {
            fragmentComponent.inject(this)
        } else if (this is ScheduleMeetingFragment) {
            fragmentComponent.inject(this)
        } else if (this is ScheduleMeetingDetailFragment) {
            fragmentComponent.inject(this)
        } else if (this is MeetingTimeFragment) {
            fragmentComponent.inject(this)
        } else if (this is MeetingTimeDetailFragment) {
            fragmentComponent.inject(this)
        } else if (this is GroupFragment) {
            fragmentComponent.inject(this)
        } else if (this is CreateGroupFragment) {
            fragmentComponent.inject(this)
        } else if (this is SettingPasswordFragment) {
            fragmentComponent.inject(this)
        } else if (this is HttpFragment) {
            fragmentComponent.inject(this)
        } else if (this is RegisterFragment) {
            fragmentComponent.inject(this)
        } else if (this is MeetingSettingFragment) {
            fragmentComponent.inject(this)
        } else if (this is BusinessAdministrationFragment) {
            fragmentComponent.inject(this)
        } else if (this is BusinessFragment) {
            fragmentComponent.inject(this)
        } else if (this is BusinessApplyFragment) {
            fragmentComponent.inject(this)
        } else if (this is BusinessDepartmentFragment) {
            fragmentComponent.inject(this)
        }  else if (this is SearchCompanyAccountsFragment) {
            fragmentComponent.inject(this)
        }  else if (this is SearchScheduleMeetingAccountsFragment) {
            fragmentComponent.inject(this)
        }  else if (this is SearchAddMeetingAccountsFragment) {
            fragmentComponent.inject(this)
        }  else if (this is CancelAccountFragment) {
            fragmentComponent.inject(this)
        } else if (this is FeedBackFragment) {
            fragmentComponent.inject(this)
        } else if (this is HistoryMeetingDetailFragment) {
            fragmentComponent.inject(this)
        }

        // Attaching happens after injection, because presenter is only set at that point, and
        // before super.onCreateView builds the view. If onCreateView runs again after
        // onDestroyView, for example when the fragment comes back from the back stack, the
        // injector branch runs again and the presenter is reattached.
        presenter.attachView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaching comes before super.onDestroyView, so the presenter drops its reference to this
        // view while the view is still being torn down and no longer reports to it after
        // destruction.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onRequestStart() {
        // Called through the MvpView contract when a request begins, and paired with onRequestEnd,
        // which closes the same dialog.
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        // Hides the loading dialog that onRequestStart opened, once the request has ended.
        dismissLoadingDialog()
    }

}
