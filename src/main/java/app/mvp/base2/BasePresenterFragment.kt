package app.mvp.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.MvpPresenter
import app.base.view.MvpView
import com.quanetia.base.fragment.BaseFragment
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.v.fragment.MeetingHomeFragment
import com.quanetia.v.fragment.contacts.ContactsFragment
import com.quanetia.v.fragment.login.LoginForPwdFragment
import com.quanetia.v.fragment.login.LoginForVerificationCodeFragment
import com.quanetia.v.fragment.my.MeetingTime.BuyMeetingTimePackageFragment
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment
import com.quanetia.v.fragment.my.MineFragment
import com.quanetia.v.fragment.scan.ScanFragment
import com.quanetia.v.fragment.search.SearchAllAccountsFragment
import com.quanetia.v.fragment.search.SearchMeetingAccountsFragment
import com.quanetia.v.fragment.video.ConfManagerFragment
import com.quanetia.v.fragment.video.ConfManagerVoiceFragment
import com.quanetia.v.fragment.video.ConfMemberListFragment
import com.quanetia.v.fragment.video.InviteMeetingAccountListFragment
import com.quanetia.v.fragment.video.MeetingAccountListFragment
import com.quanetia.v.fragment.video.SearchMeetingCompanyAccountsFragment
import com.quanetia.v.fragment.video.SearchMeetingGroupAccountsFragment

/**
 * Ties the presenter to the view lifecycle: attached in onCreateView, detached in onDestroyView.
 * The presenter is injected at the start of onCreateView; a fragment type missing from the list
 * there gets none, and the lateinit access throws.
 */
abstract class BasePresenterFragment<T : MvpPresenter<out MvpView>> : BaseFragment(), MvpView {
    lateinit var presenter: T
    /**
     * Each listed fragment type gets its presenter from the shared FragmentInjector; this runs on
     * every view creation, including recreations, so each view gets a fresh presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is injected by the fragment's own type
        when (this) {
                   is MineFragment -> PSwipeBackBaseFragment.fragmentComponent.inject(this)//我的详情
                   is  ConfManagerFragment -> PSwipeBackBaseFragment.fragmentComponent.inject(this)//管理后台
                   is  ConfMemberListFragment -> PSwipeBackBaseFragment.fragmentComponent.inject(this)//会议成员
                   is  InviteMeetingAccountListFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//会议成员
                   is  ScanFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//扫一扫
                   is  ConfManagerVoiceFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//管理后台->声音管理
                   is  SearchMeetingAccountsFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//用户搜索
                   is  ContactsFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//通讯录
                   is  SearchAllAccountsFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)//通讯录查找
                   is  MeetingHomeFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  MeetingAccountListFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  SearchMeetingCompanyAccountsFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  MeetingTimePackageFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  BuyMeetingTimePackageFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  SearchMeetingGroupAccountsFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  LoginForPwdFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
                   is  LoginForVerificationCodeFragment-> PSwipeBackBaseFragment.fragmentComponent.inject(this)
        }
        // The presenter is attached before super builds the view, so it already holds a view
        // reference during view creation.
        presenter.attachView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The view is dropped before the base class tears the view down, so later presenter
        // callbacks no longer reach this fragment through the attached view.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Only the message is shown; the code is ignored here.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Pairs with onRequestEnd: each request shows the loading dialog and its end dismisses it.
     */
    override fun onRequestStart() {
         showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }
}
