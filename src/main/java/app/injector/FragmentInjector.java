/*
 * Gives each screen fragment its presenter: for every fragment type, a matching method constructs
 * a new presenter of one fixed class and passes the fragment and that presenter to a static
 * bindPresenter on either FragmentPresenterBinder or PresenterBinder. Callers get an instance from
 * createBuilder().build(), typed as FragmentInjectorContract, and call inject(fragment). Each
 * inject overload forwards to the injectInto overload for the same compile-time type, which does
 * the binding and returns the fragment. The class has no fields, so instances share nothing and
 * calls need no set order. Several fragment types get presenters of the same class, but each call
 * constructs its own instance.
 */
package app.injector;

import app.mvp.base2.FragmentPresenterBinder;
import app.mvp.base2.PresenterBinder;
import app.company.apply.CompanyApplyPresenter;
import app.company.apply.CompanyStructurePresenter;
import app.company.apply.DepartmentUserPresenter;
import app.company.apply.JoinCompanyPresenter;
import app.company.apply.MeetingLoginPresenter;
import contacts.presenter.ContactsPresenter;
import app.group.presenter.SaveUserGroupPresenter;
import app.group.presenter.UserGroupPresenter;
import account.password.LoginPresenter;
import account.password.PasswordPresenter;
import account.password.RegisterPresenter;
import app.message.presenter.MessagePresenter;
import app.meeting.statistics.presenter.MeetingActivityPresenter;
import app.misc.presenter.FeedbackPresenter;
import app.misc.presenter.MeetingSettingPresenter;
import app.misc.presenter.MinePresenter;
import app.misc.presenter.UserIconPresenter;
import app.misc.presenter.VersionPresenter;
import app.serviceplan.presenter.ServicePlanBuyHistoryPresenter;
import app.serviceplan.presenter.ServicePlanOrderPresenter;
import app.serviceplan.presenter.UserPlanPresenter;
import app.account.bind.BindAccountPresenter;
import app.meeting.list.ConfPlanPresenter;
import app.meeting.list.GroupListPresenter;
import app.meeting.list.HistoryConferencePresenter;
import app.meeting.list.HomePresenter;
import app.meeting.list.MeetingListPresenter;
import app.meeting.list.MeetingManagePresenter;
import app.meeting.list.SipAccountPresenter;
import app.meeting.list.VideoContainerPresenter;
import app.contacts.presenter.AddressBookPresenter;
import app.contacts.presenter.GroupPresenter;
import app.contacts.presenter.MeetingPresenter;
import app.contacts.presenter.RelationPresenter;
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter;
import com.quanetia.v.fragment.HttpFragment;
import com.quanetia.v.fragment.MeetingHomeFragment;
import com.quanetia.v.fragment.company.BusinessAdministrationFragment;
import com.quanetia.v.fragment.company.BusinessApplyFragment;
import com.quanetia.v.fragment.company.BusinessDepartmentFragment;
import com.quanetia.v.fragment.company.BusinessFragment;
import com.quanetia.v.fragment.contacts.ContactsFragment;
import com.quanetia.v.fragment.group.CreateGroupFragment;
import com.quanetia.v.fragment.group.GroupFragment;
import com.quanetia.v.fragment.login.ForgotPasswordFragment;
import com.quanetia.v.fragment.login.LoginForPwdFragment;
import com.quanetia.v.fragment.login.LoginForVerificationCodeFragment;
import com.quanetia.v.fragment.login.RegisterFragment;
import com.quanetia.v.fragment.login.VerificationCodePwdFragment;
import com.quanetia.v.fragment.msg.MsgListFragment;
import com.quanetia.v.fragment.my.ChangePasswordFragment;
import com.quanetia.v.fragment.my.FeedBackFragment;
import com.quanetia.v.fragment.my.MeetingSettingFragment;
import com.quanetia.v.fragment.my.MeetingTime.BuyMeetingTimePackageFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeDetailFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment;
import com.quanetia.v.fragment.my.MineFragment;
import com.quanetia.v.fragment.my.PersonInfoFragment;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.SettingPasswordFragment;
import com.quanetia.v.fragment.my.safe.BindMailboxFragment;
import com.quanetia.v.fragment.my.safe.BindPhoneFragment;
import com.quanetia.v.fragment.my.safe.CancelAccountFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;
import com.quanetia.v.fragment.my.safe.VerifyingMailboxFragment;
import com.quanetia.v.fragment.my.safe.VerifyingPhoneFragment;
import com.quanetia.v.fragment.scan.ScanFragment;
import com.quanetia.v.fragment.search.SearchAddMeetingAccountsFragment;
import com.quanetia.v.fragment.search.SearchAllAccountsFragment;
import com.quanetia.v.fragment.search.SearchCompanyAccountsFragment;
import com.quanetia.v.fragment.search.SearchMeetingAccountsFragment;
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment;
import com.quanetia.v.fragment.video.ConfManagerFragment;
import com.quanetia.v.fragment.video.ConfManagerVoiceFragment;
import com.quanetia.v.fragment.video.ConfMemberListFragment;
import com.quanetia.v.fragment.video.FinishedConfListFragment;
import com.quanetia.v.fragment.video.HistoryConfListFragment;
import com.quanetia.v.fragment.video.HistoryMeetingDetailFragment;
import com.quanetia.v.fragment.video.InviteMeetingAccountListFragment;
import com.quanetia.v.fragment.video.MeetingAccountListFragment;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;
import com.quanetia.v.fragment.video.ScheduleMeetingFragment;
import com.quanetia.v.fragment.video.SearchMeetingCompanyAccountsFragment;
import com.quanetia.v.fragment.video.SearchMeetingGroupAccountsFragment;

public final class FragmentInjector implements FragmentInjectorContract {
    public FragmentInjector(Builder builder) {
        // Holds no state; each injectInto call creates a new presenter.
    }

    /**
     * Same as new Builder(). A chain such as createBuilder().build() yields a new injector on
     * every call. Since injectors hold nothing, two separately built injectors bind fragments in
     * exactly the same way.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Overload resolution uses the static type of target, so this calls injectInto(HttpFragment).
     * The fragment returned by injectInto is dropped, because the contract method returns void. A
     * subclass instance passed through a variable typed as a parent fragment gets the parent's
     * presenter. Every inject override below has this same single-call shape.
     */
    @Override
    public void inject(HttpFragment target) {
        injectInto(target);
    }

    /**
     * Unlike the HttpFragment case, the matching injectInto uses PresenterBinder rather than
     * FragmentPresenterBinder. Callers of inject never see which binder a fragment gets; that
     * choice lives only in the injectInto overloads.
     */
    @Override
    public void inject(MeetingHomeFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BusinessAdministrationFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BusinessApplyFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BusinessDepartmentFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BusinessFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ContactsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(CreateGroupFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(GroupFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ForgotPasswordFragment target) {
        injectInto(target);
    }

    /**
     * Both login fragments, this one and LoginForVerificationCodeFragment, reach LoginPresenter
     * through their injectInto overloads.
     */
    @Override
    public void inject(LoginForPwdFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(LoginForVerificationCodeFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(RegisterFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(VerificationCodePwdFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MsgListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ChangePasswordFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(FeedBackFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MeetingSettingFragment target) {
        injectInto(target);
    }

    /**
     * BuyMeetingTimePackageFragment and MeetingTimePackageFragment both resolve to
     * ServicePlanOrderPresenter bound through PresenterBinder.
     */
    @Override
    public void inject(BuyMeetingTimePackageFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MeetingTimeDetailFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MeetingTimeFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MeetingTimePackageFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MineFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(PersonInfoFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SettingFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SettingPasswordFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BindMailboxFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(BindPhoneFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(CancelAccountFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(PersonSafeFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(VerifyingMailboxFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(VerifyingPhoneFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ScanFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchAddMeetingAccountsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchAllAccountsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchCompanyAccountsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchMeetingAccountsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchScheduleMeetingAccountsFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ConfManagerFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ConfManagerVoiceFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ConfMemberListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(FinishedConfListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(HistoryConfListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(HistoryMeetingDetailFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(InviteMeetingAccountListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(MeetingAccountListFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ScheduleMeetingDetailFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(ScheduleMeetingFragment target) {
        injectInto(target);
    }

    @Override
    public void inject(SearchMeetingCompanyAccountsFragment target) {
        injectInto(target);
    }

    /**
     * Last of the contract overrides. Each one is a one-line forward, so the list of overrides has
     * to track the contract's list of fragment types one to one.
     */
    @Override
    public void inject(SearchMeetingGroupAccountsFragment target) {
        injectInto(target);
    }

    /**
     * Public and final, so code holding the concrete FragmentInjector type can call this directly
     * and skip the contract. Returning target lets a caller bind and keep the fragment in one
     * expression, for example FragmentInjector f = ...; HttpFragment h = f.injectInto(new
     * HttpFragment()). A second call on the same fragment constructs and binds a second
     * MeetingActivityPresenter.
     */
    public final HttpFragment injectInto(HttpFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MeetingActivityPresenter());
        return target;
    }

    /**
     * One of the fragments bound through PresenterBinder. Switching it to FragmentPresenterBinder
     * changes only this fragment, since each overload names its binder on its own.
     */
    public final MeetingHomeFragment injectInto(MeetingHomeFragment target) {
        PresenterBinder.bindPresenter(target, new HomePresenter());
        return target;
    }

    public final BusinessAdministrationFragment injectInto(BusinessAdministrationFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new CompanyApplyPresenter());
        return target;
    }

    public final BusinessApplyFragment injectInto(BusinessApplyFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new JoinCompanyPresenter());
        return target;
    }

    /**
     * The DepartmentUserPresenter here is the one imported from app.company.apply. Two other
     * classes share that simple name further down, and they are written with full package names.
     * Java allows only one single-type import per simple name, so an unqualified
     * DepartmentUserPresenter in this file always means this package's class.
     */
    public final BusinessDepartmentFragment injectInto(BusinessDepartmentFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new DepartmentUserPresenter());
        return target;
    }

    public final BusinessFragment injectInto(BusinessFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new CompanyStructurePresenter());
        return target;
    }

    public final ContactsFragment injectInto(ContactsFragment target) {
        PresenterBinder.bindPresenter(target, new ContactsPresenter());
        return target;
    }

    public final CreateGroupFragment injectInto(CreateGroupFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new SaveUserGroupPresenter());
        return target;
    }

    public final GroupFragment injectInto(GroupFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new UserGroupPresenter());
        return target;
    }

    public final ForgotPasswordFragment injectInto(ForgotPasswordFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new PasswordPresenter());
        return target;
    }

    /**
     * Both this overload and the verification-code login overload construct a LoginPresenter
     * through PresenterBinder, each with its own instance, so the two fragments never hold the
     * same presenter object.
     */
    public final LoginForPwdFragment injectInto(LoginForPwdFragment target) {
        PresenterBinder.bindPresenter(target, new LoginPresenter());
        return target;
    }

    public final LoginForVerificationCodeFragment injectInto(LoginForVerificationCodeFragment target) {
        PresenterBinder.bindPresenter(target, new LoginPresenter());
        return target;
    }

    /**
     * RegisterPresenter serves both RegisterFragment and VerificationCodePwdFragment, through
     * FragmentPresenterBinder in both cases.
     */
    public final RegisterFragment injectInto(RegisterFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new RegisterPresenter());
        return target;
    }

    public final VerificationCodePwdFragment injectInto(VerificationCodePwdFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new RegisterPresenter());
        return target;
    }

    public final MsgListFragment injectInto(MsgListFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MessagePresenter());
        return target;
    }

    /**
     * BindAccountPresenter is the presenter class for eight fragments: this one and the seven from
     * SettingPasswordFragment through VerifyingPhoneFragment. All eight go through
     * FragmentPresenterBinder. Each gets a new instance, so no presenter object passes between
     * these screens through this class.
     */
    public final ChangePasswordFragment injectInto(ChangePasswordFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final FeedBackFragment injectInto(FeedBackFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new FeedbackPresenter());
        return target;
    }

    public final MeetingSettingFragment injectInto(MeetingSettingFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MeetingSettingPresenter());
        return target;
    }

    /**
     * This and MeetingTimePackageFragment both use ServicePlanOrderPresenter with PresenterBinder.
     * The other two MeetingTime fragments use FragmentPresenterBinder with different presenters.
     * So the binder is not set by package and has to be checked per overload.
     */
    public final BuyMeetingTimePackageFragment injectInto(BuyMeetingTimePackageFragment target) {
        PresenterBinder.bindPresenter(target, new ServicePlanOrderPresenter());
        return target;
    }

    public final MeetingTimeDetailFragment injectInto(MeetingTimeDetailFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new ServicePlanBuyHistoryPresenter());
        return target;
    }

    public final MeetingTimeFragment injectInto(MeetingTimeFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new UserPlanPresenter());
        return target;
    }

    public final MeetingTimePackageFragment injectInto(MeetingTimePackageFragment target) {
        PresenterBinder.bindPresenter(target, new ServicePlanOrderPresenter());
        return target;
    }

    /**
     * MineFragment is bound through PresenterBinder, while the other fragments from the same
     * imports, such as PersonInfoFragment and SettingFragment, go through FragmentPresenterBinder.
     */
    public final MineFragment injectInto(MineFragment target) {
        PresenterBinder.bindPresenter(target, new MinePresenter());
        return target;
    }

    public final PersonInfoFragment injectInto(PersonInfoFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new UserIconPresenter());
        return target;
    }

    public final SettingFragment injectInto(SettingFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new VersionPresenter());
        return target;
    }

    public final SettingPasswordFragment injectInto(SettingPasswordFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final BindMailboxFragment injectInto(BindMailboxFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final BindPhoneFragment injectInto(BindPhoneFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final CancelAccountFragment injectInto(CancelAccountFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final PersonSafeFragment injectInto(PersonSafeFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final VerifyingMailboxFragment injectInto(VerifyingMailboxFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    public final VerifyingPhoneFragment injectInto(VerifyingPhoneFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new BindAccountPresenter());
        return target;
    }

    /**
     * ScanFragment is given MeetingLoginPresenter, imported from app.company.apply, and bound
     * through PresenterBinder.
     */
    public final ScanFragment injectInto(ScanFragment target) {
        PresenterBinder.bindPresenter(target, new MeetingLoginPresenter());
        return target;
    }

    /**
     * SearchAddMeetingAccountsFragment and SearchAllAccountsFragment both get an
     * AddressBookPresenter, but through different binders: FragmentPresenterBinder here and
     * PresenterBinder in the next overload. Changing the binder of one leaves the other as it is.
     */
    public final SearchAddMeetingAccountsFragment injectInto(SearchAddMeetingAccountsFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new AddressBookPresenter());
        return target;
    }

    public final SearchAllAccountsFragment injectInto(SearchAllAccountsFragment target) {
        PresenterBinder.bindPresenter(target, new AddressBookPresenter());
        return target;
    }

    /**
     * Fully qualified because the simple name DepartmentUserPresenter already refers to the
     * app.company.apply class through the imports. Shortening this to the simple name would
     * compile and construct that other class instead.
     */
    public final SearchCompanyAccountsFragment injectInto(SearchCompanyAccountsFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new app.group.presenter.DepartmentUserPresenter());
        return target;
    }

    /**
     * GroupPresenter comes from app.contacts.presenter, not from app.group.presenter, which
     * supplies the presenters for the group fragments above.
     */
    public final SearchMeetingAccountsFragment injectInto(SearchMeetingAccountsFragment target) {
        PresenterBinder.bindPresenter(target, new GroupPresenter());
        return target;
    }

    public final SearchScheduleMeetingAccountsFragment injectInto(SearchScheduleMeetingAccountsFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new RelationPresenter());
        return target;
    }

    /**
     * ConfManagerFragment and ConfManagerVoiceFragment both take a ConfManagerPresenter through
     * PresenterBinder, each with a separate instance.
     */
    public final ConfManagerFragment injectInto(ConfManagerFragment target) {
        PresenterBinder.bindPresenter(target, new ConfManagerPresenter());
        return target;
    }

    public final ConfManagerVoiceFragment injectInto(ConfManagerVoiceFragment target) {
        PresenterBinder.bindPresenter(target, new ConfManagerPresenter());
        return target;
    }

    public final ConfMemberListFragment injectInto(ConfMemberListFragment target) {
        PresenterBinder.bindPresenter(target, new SipAccountPresenter());
        return target;
    }

    /**
     * FinishedConfListFragment and HistoryConfListFragment share the presenter class
     * MeetingListPresenter and the binder FragmentPresenterBinder. Whatever tells the two lists
     * apart is not decided here.
     */
    public final FinishedConfListFragment injectInto(FinishedConfListFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MeetingListPresenter());
        return target;
    }

    public final HistoryConfListFragment injectInto(HistoryConfListFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MeetingListPresenter());
        return target;
    }

    public final HistoryMeetingDetailFragment injectInto(HistoryMeetingDetailFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new HistoryConferencePresenter());
        return target;
    }

    public final InviteMeetingAccountListFragment injectInto(InviteMeetingAccountListFragment target) {
        PresenterBinder.bindPresenter(target, new MeetingPresenter());
        return target;
    }

    public final MeetingAccountListFragment injectInto(MeetingAccountListFragment target) {
        PresenterBinder.bindPresenter(target, new VideoContainerPresenter());
        return target;
    }

    public final ScheduleMeetingDetailFragment injectInto(ScheduleMeetingDetailFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new MeetingManagePresenter());
        return target;
    }

    public final ScheduleMeetingFragment injectInto(ScheduleMeetingFragment target) {
        FragmentPresenterBinder.bindPresenter(target, new ConfPlanPresenter());
        return target;
    }

    /**
     * This is the third distinct DepartmentUserPresenter in the file, from app.meeting.list,
     * written out in full for the same import reason as the app.group.presenter one above. It is
     * bound through PresenterBinder, while the other two go through FragmentPresenterBinder.
     */
    public final SearchMeetingCompanyAccountsFragment injectInto(SearchMeetingCompanyAccountsFragment target) {
        PresenterBinder.bindPresenter(target, new app.meeting.list.DepartmentUserPresenter());
        return target;
    }

    /**
     * Final overload. As everywhere above, a new presenter is constructed per call and the same
     * target is returned unchanged.
     */
    public final SearchMeetingGroupAccountsFragment injectInto(SearchMeetingGroupAccountsFragment target) {
        PresenterBinder.bindPresenter(target, new GroupListPresenter());
        return target;
    }

    /**
     * Has no fields or setters. Its only role is to produce an injector through build().
     */
    public static final class Builder {
        /**
         * Public, so new FragmentInjector.Builder() and FragmentInjector.createBuilder() can be
         * used interchangeably.
         */
        public Builder() {
        }

        /**
         * Returns the contract type, so callers see only the inject methods. Reaching an
         * injectInto overload needs a cast to FragmentInjector. Each call creates a new injector.
         */
        public FragmentInjectorContract build() {
            return new FragmentInjector(this);
        }
    }
}
