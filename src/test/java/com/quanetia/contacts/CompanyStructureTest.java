/*
 * Registers three users, has two of them join the administrator's company through the API, and
 * then opens the company from the member's contacts tab. It checks the department list and the
 * unassigned count, and that the outsider is absent. It also checks that a name search filters the
 * colleagues and opens the administrator's contact detail.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.quanetia.R;
import com.quanetia.v.activity.CompanyActivity;
import com.quanetia.v.activity.ContactsInfoActivity;
import com.quanetia.v.activity.MainActivity;

import org.junit.Test;

/** A member's company: its departments and the staff in none, and searching colleagues by name. */
public class CompanyStructureTest extends ContactsTestCase {

    @Test
    public void colleaguesListedAndFoundByName() {
        String admin = loginWithMailCode("admin@company.example");
        String me = register("13988880001", "secret1");
        String colleague = register("13988880002", "secret2");
        register("13988880003", "secret3");
        joinCompany(admin, me);
        joinCompany(admin, colleague);

        MainActivity main = signIn(me);
        main.findViewById(R.id.tv_main_contacts).performClick();
        click(main, "示例科技有限公司");
        Activity company = followStartedActivity();
        assertEquals(CompanyActivity.class, company.getClass());
        waitFor("the structure", () -> isShown(company, "研发部") && isShown(company, "市场部") && isShown(company, "未分类(3)"));
        assertTrue(isShown(company, "企业管理员"));
        assertTrue(isShown(company, "13988880002"));
        assertFalse("no outsider", isShown(company, "13988880003"));
        // Exactly one shown view reads 管理员 before searching; text matching is exact, so 企业管理员 does
        // not count here.
        assertEquals(1, shown(company, "管理员").size());

        click(company, "搜索");
        EditText box = shownView(company, R.id.et_search);
        // The query is only part of the administrator's display name, so the search matches within
        // names and drops the colleague, who is listed by phone number.
        box.setText("管理员");
        waitFor("the colleague found", () -> isShown(company, "企业管理员"));
        assertFalse(isShown(company, "13988880002"));
        click(company, "企业管理员");
        Activity detail = followStartedActivity();
        assertEquals(ContactsInfoActivity.class, detail.getClass());
        // The detail offers 添加好友 because the member and the administrator were never made friends.
        waitFor("the colleague's detail", () -> isShown(detail, "企业管理员") && isShown(detail, "添加好友"));
    }
}
