/*
 * Covers the plan screens reached from the "me" tab. One test claims the free plan from the plan
 * list and checks that a second claim is refused by the back end. It then reads the plan status
 * and purchase history. The other test loads the plan tabs, refreshes them and opens the standard
 * plan's purchase form. It runs the form through a missing company name, a missing WeChat and a
 * failed Alipay payment, then checks the back end and the status screen show no plan.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.meeting.api.ConferenceApi;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.R;
import com.quanetia.m.ReqEmptyListVO;
import com.quanetia.m.ReqOrderCallServicePlan;
import com.quanetia.m.ReqUserServicePlanVO;
import com.quanetia.m.my.UserServicePlanVO;
import com.quanetia.v.activity.PayShowActivity;
import com.quanetia.v.fragment.my.MeetingTime.BuyMeetingTimePackageFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeDetailFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeFragment;
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The plan screen, the purchase history and the plan list (each plan's permissions under one header; a
 * refresh keeps the same plans). The free plan can be claimed once; a paid plan gets an order, but payment answers
 * unpaid here, so no plan comes of it.
 */
public class PlanTest extends MineTestCase {

    @Test
    public void freePlanIsClaimedOnceAndShowsInStatusAndHistory() {
        String token = signIn("13900004601", "secret1");
        Activity main = mineTab();
        advanceUntil("the buy entry of a user without minutes", () -> main.findViewById(R.id.ll_buy).isShown());
        View plans = screen(open(main, R.id.bt_buy), MeetingTimePackageFragment.class);
        // The button text has two spaces between its characters, so the match needs them as well.
        advanceUntil("the free plan", () -> findText(plans, "领  取") != null);
        tap(findText(plans, "领  取"));
        advanceUntil("the plan claimed", () -> findText(plans, "您已领取") != null);
        assertFalse(findText(plans, "您已领取").isEnabled());
        // The back end refuses a repeat order of the free plan by its message, not only the app by
        // disabling the button.
        assertEquals("您已领取过该套餐", asUser(token, () -> ConferenceApi.api.orderCallServicePlan(
                new ReqOrderCallServicePlan("plan-free", "3")).blockingFirst()).getResultMessage());

        Activity time = open(main, R.id.ll_time);
        View status = screen(time, MeetingTimeFragment.class);
        advanceUntil("the plan", () -> text(status, R.id.tv_plan).equals("免费体验版"));
        assertEquals("5人", text(status, R.id.tv_people_num));
        assertEquals("1间", text(status, R.id.tv_room_num));
        // Remaining time is the bare number; the total on the next row carries the unit, both 300
        // for the free plan.
        assertEquals("300", text(status, R.id.tv_remaining_time));
        assertEquals("300分钟", text(status, R.id.tv_call_duration_all));
        assertEquals("升级套餐", text(status, R.id.tv_to_pay_time));
        assertTrue(text(status, R.id.tv_date).endsWith("失效"));

        tap(status.findViewById(R.id.tv_to_list));
        View history = screen(time, MeetingTimeDetailFragment.class);
        advanceUntil("the claimed plan in the history", () -> findText(history, "免费体验版") != null);
        assertTrue(findText(history, "¥0") != null);
        assertTrue(findText(history, "购买时长：1月") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone tall enough for a whole plan page
    public void unpaidOrderLeavesNoPlan() {
        String token = signIn("13900004801", "secret1");
        Activity main = mineTab();
        advanceUntil("the buy entry of a user without minutes", () -> main.findViewById(R.id.ll_buy).isShown());
        Activity packages = open(main, R.id.bt_buy);
        View plans = screen(packages, MeetingTimePackageFragment.class);
        TabLayout tabs = plans.findViewById(R.id.tabLayout);
        // Three plan tabs, the second being the standard plan used for the purchase below.
        advanceUntil("the plan tabs", () -> tabs.getTabCount() == 3);
        assertEquals("标准版", tabs.getTabAt(1).getText().toString());
        advanceUntil("the free plan's permissions", () -> findText(plans, "视频会议") != null);
        assertTrue(findText(plans, "语音会议") != null);
        // The header is counted only where shown, so the free plan's permissions must sit under a
        // single one.
        assertEquals(1, count(plans, "服务权限"));
        ViewPager2 pager = plans.findViewById(R.id.viewPager);
        // Kept to tell the refresh's new adapter from the one the first load set.
        RecyclerView.Adapter<?> shown = pager.getAdapter();
        RefreshLayout refresh = plans.findViewById(R.id.refreshLayout);
        // Waiting for the first load to settle means the adapter change seen next comes from this
        // refresh.
        advanceUntil("the first load done", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        advanceUntil("the plans refreshed", () -> pager.getAdapter() != shown);
        // Still three tabs after the refresh: the plans are replaced, not appended.
        assertEquals(3, tabs.getTabCount());
        tap(tabs.getTabAt(1).view);
        advanceUntil("the standard plan", () -> findText(plans, "购  买") != null);
        tap(findText(plans, "购  买"));

        View buy = screen(packages, BuyMeetingTimePackageFragment.class);
        tapFor("请输入公司名称", buy.findViewById(R.id.bt_pay));
        type(buy, R.id.et_company_name, "示例科技");
        // With a company name the form goes on to pay, which here ends at WeChat not being
        // installed.
        tapFor("请先安装微信", buy.findViewById(R.id.bt_pay));
        // Switches the payment to the Alipay row; the payment then answers failed.
        tap(buy.findViewById(R.id.ll_zhifubao));
        tapFor("支付失败", buy.findViewById(R.id.bt_pay));

        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(PayShowActivity.class.getName().equals(String.valueOf(next.getComponent())));
        }
        // With no plan the back end returns an empty name and zero call duration, and the purchase
        // history stays empty.
        UserServicePlanVO plan = asUser(token, () -> ConferenceApi.api.userserviceplan(new ReqUserServicePlanVO()).blockingFirst());
        assertEquals("", plan.getName());
        assertEquals(0L, plan.getCallDuration());
        assertEquals(0, asUser(token, () -> ConferenceApi.api.serviceplanbuyhistory(new ReqEmptyListVO(1, 15)).blockingFirst()).getList().size());
        View status = screen(open(main, R.id.ll_time), MeetingTimeFragment.class);
        // With no plan the date reads just "-失效" and the counts "--", and the action offers buying
        // instead of "升级套餐".
        advanceUntil("the plan screen", () -> text(status, R.id.tv_date).equals("-失效"));
        assertEquals("--", text(status, R.id.tv_people_num));
        assertEquals("购买套餐", text(status, R.id.tv_to_pay_time));
    }

    /** How many shown text views under root read this text. */
    private static int count(View root, String text) {
        // Counts 1 for a shown TextView whose text equals the given text exactly; contentEquals
        // compares the characters of any CharSequence, such as a Spanned.
        int count = root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Adds each child's count, so the total covers the whole tree; views under a
                // hidden group add zero.
                count += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return count;
    }
}
