/*
 * Exercises the company join flow with two accounts. The administrator logs in by mail code and a
 * new user registers, and each opens the company administration screen from the Mine tab with
 * their own token. One test applies through the screen and approves in the administrator's UI. One
 * applies through the API and refuses in the UI, and one joins through the API helper and checks
 * the member's view. Outcomes are read back from the API: the application status, the user's
 * parent id and the user's certification.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.company.ReqApplyJoinCompanyVO;
import com.quanetia.m.company.ReqJoinCompanyApplyVO;
import com.quanetia.m.company.RespJoinCompanyApplyVO;
import com.quanetia.v.activity.CompanyActivity;
import com.quanetia.v.activity.MainActivity;

import org.junit.Test;

/**
 * A personal user applies to join a company; its administrator (who logs in with a mail code) approves or
 * refuses; a member sees the company but no applications.
 */
public class CompanyJoinTest extends ContactsTestCase {

    /**
     * The administrator account whose company the tests search for and join.
     */
    private static final String ADMIN_MAIL = "admin@company.example";

    /** The user opens Mine › company administration. */
    private Activity openCompanyAdministration(String token) {
        MainActivity main = signIn(token);
        main.findViewById(R.id.tv_main_my).performClick();
        main.findViewById(R.id.ll_company).performClick();
        // The click on ll_company starts the company screen, so it is the next started activity;
        // the class check fails the test otherwise.
        Activity company = followStartedActivity();
        assertEquals(CompanyActivity.class, company.getClass());
        return company;
    }

    private static RespJoinCompanyApplyVO applications(String adminToken) {
        // Lists applications as the administrator with an empty filter; the approval test reads
        // index 0, so it relies on its own application coming first.
        return as(adminToken, () -> ConferenceApi.api.listJoinCompanyApply(new ReqJoinCompanyApplyVO()).blockingFirst());
    }

    @Test
    public void applicationSentThenApprovedByTheAdministrator() {
        String admin = loginWithMailCode(ADMIN_MAIL);
        String me = register("13999990001", "secret1");

        Activity company = openCompanyAdministration(me);
        View join = company.findViewById(R.id.tv_jion_company);
        waitFor("the join choice", join::isShown);
        join.performClick();
        // Either label counts as the search screen having opened.
        waitFor("the company search", () -> isShown(company, "搜索结果") || isShown(company, "搜索"));
        EditText box = shownView(company, R.id.et_search);
        box.setText("示例");
        // The search text is only part of the company name, and waitFor lets any delay on the
        // search box pass.
        waitFor("the company found", () -> isShown(company, "示例科技有限公司") && isShown(company, "编号：C10001"));
        click(company, "申请加入");
        waitFor("the pending application", () -> isShown(company, "审核中") && isShown(company, "示例科技有限公司"));
        assertEquals("已提交申请", lastToast());
        // Once an application is pending, the join choice is hidden.
        assertFalse(company.findViewById(R.id.tv_jion_company).isShown());
        // The applicant's screens are closed before signing in as the administrator, so their
        // views stay out of the next lookups.
        closeActivities();

        Activity administration = openCompanyAdministration(admin);
        waitFor("the application", () -> isShown(administration, "13999990001申请加入企业"));
        assertTrue(isShown(administration, "管理员：企业管理员"));
        click(administration, "同意");
        waitFor("the approval", () -> isShown(administration, "审核通过"));
        // 3 is the status the approval sets, the same value joinCompany sends as "3" to
        // examineApply.
        assertEquals(3, applications(admin).getList().get(0).getApplyStatus());
        // Approval makes the administrator's account id the applicant's parent id.
        assertEquals(account(admin).getId(), account(me).getParentId());
        assertEquals("ENTERPRISE", account(me).getCertification());
    }

    @Test
    public void refusedApplicantStaysPersonal() {
        String admin = loginWithMailCode(ADMIN_MAIL);
        String me = register("13999991001", "secret1");
        String ownerId = account(admin).getId();
        // The application is made through the API so that only the refusal goes through the
        // screen.
        as(me, () -> ConferenceApi.api.applyJoinCompany(new ReqApplyJoinCompanyVO(ownerId, null)).blockingFirst());

        Activity administration = openCompanyAdministration(admin);
        waitFor("the application", () -> isShown(administration, "13999991001申请加入企业"));
        click(administration, "拒绝");
        clickInDialog("确定");
        waitFor("the refusal", () -> isShown(administration, "已拒绝"));
        // A refused applicant keeps parent id "0" and the PERSONAL certification.
        assertEquals("0", account(me).getParentId());
        assertEquals("PERSONAL", account(me).getCertification());
    }

    @Test
    public void memberSeesTheCompanyButNoApplications() {
        String admin = loginWithMailCode(ADMIN_MAIL);
        String me = register("13999992001", "secret1");
        joinCompany(admin, me);

        Activity company = openCompanyAdministration(me);
        waitFor("the company card", () -> isShown(company, "示例科技有限公司") && isShown(company, "管理员：企业管理员"));
        assertFalse(isShown(company, "审核中"));
        // Neither the applications entry nor the join choice shows for a member.
        assertFalse(company.findViewById(R.id.tv_apply).isShown());
        assertFalse(company.findViewById(R.id.tv_jion_company).isShown());
    }
}
