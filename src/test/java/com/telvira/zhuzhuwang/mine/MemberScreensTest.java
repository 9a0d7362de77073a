/*
 * Drives the member screens reached from the mine tab under Robolectric against the shared stub
 * server. Each test signs in with MineUser.signIn and fills a screen's bound fields. It then
 * checks what the server recorded on the Accounts.User, such as shops, partners and companies, or
 * what the screen shows and starts. The three application tests get their code through enterCode,
 * then pick a region and submit through sendApproved. Shown text is read with Screens.shown, which
 * brackets each string, and started screens with Screens.nextStarted.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.ActivityApplyPartnerBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMemberBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMemberRuleBinding;
import com.telvira.zhuzhuwang.databinding.ApplyCompanyBinding;
import com.telvira.zhuzhuwang.databinding.ApplyStoreBinding;
import com.telvira.zhuzhuwang.databinding.InviteFriendsBinding;
import com.telvira.zhuzhuwang.mine.apply.company.ApplyCompanyActivity;
import com.telvira.zhuzhuwang.mine.apply.partner.ApplyPartnerActivity;
import com.telvira.zhuzhuwang.mine.apply.store.ApplyStoreActivity;
import com.telvira.zhuzhuwang.mine.invite.InviteFriendsActivity;
import com.telvira.zhuzhuwang.mine.member.MemberActivity;
import com.telvira.zhuzhuwang.mine.member.rule.MemberRuleActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static com.telvira.zhuzhuwang.Screens.binding;
import static com.telvira.zhuzhuwang.mine.MineUser.enterCode;
import static com.telvira.zhuzhuwang.mine.MineUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's screens reached from the mine tab: applying as a store, partner or company, inviting
 * friends, the member levels and their rules; then the checks the applications rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {
    /**
     * The server whose Accounts records the applications and points are read from.
     */
    private final StubServer s = StubServer.shared();

    /**
     * Builds a region by hand, each level's id equal to its code, so the region check can pass
     * without the picker.
     */
    private static RegionInfoBean region() {
        RegionInfoBean region = new RegionInfoBean();
        region.provinceId = region.provinceCode = "330000";
        region.cityId = region.cityCode = "330100";
        region.districtId = region.districtCode = "330106";
        return region;
    }

    /** Picks the region in the picker that its row opens, sends the application and sees it approved. */
    private static void sendApproved(Activity screen) {
        // Tapping the region row opens the picker; RegionPick.firstOfEach chooses the first entry
        // at each level, and idling lets the choice reach the screen before submitting.
        assertTrue(Screens.tap(screen, screen.getString(R.string.apply_region)));
        RegionPick.firstOfEach();
        Screens.idle();
        assertTrue(Screens.tap(screen, screen.getString(R.string.mine_submit)));
        // An approval is the screen finishing with RESULT_OK once the response has arrived.
        Screens.settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void applyAsStore() {
        Accounts.User user = signIn("Lena");
        ApplyStoreActivity apply = Screens.open(ApplyStoreActivity.class, new Intent());
        ApplyStoreBinding b = binding(apply);
        b.storeNameInput.setText("Tea Corner");
        b.applicantNameInput.setText("Lena");
        // addressInput is passed as the code field, so the verify code is typed into it.
        enterCode(b.applicantMobileInput, b.getVerifyClickListener(), b.addressInput, user.mobile);
        sendApproved(apply);
        // The server keeps the application as a map in user.shops, and the name typed must be its
        // shopName.
        assertEquals("Tea Corner", user.shops.get(0).get("shopName"));
    }

    @Test
    public void applyAsPartner() {
        Accounts.User user = signIn("Lena");
        ApplyPartnerActivity apply = Screens.open(ApplyPartnerActivity.class, new Intent());
        ActivityApplyPartnerBinding b = binding(apply);
        b.etApplicantName.setText("Lena Partner");
        enterCode(b.etApplicantMobile, b.getVerifyClickListener(), b.etVerificationCode, user.mobile);
        sendApproved(apply);
        assertEquals("Lena Partner", user.partners.get(0).get("partnerName"));
    }

    @Test
    public void applyAsCompany() {
        Accounts.User user = signIn("Lena");
        ApplyCompanyActivity apply = Screens.open(ApplyCompanyActivity.class, new Intent());
        ApplyCompanyBinding b = binding(apply);
        b.etApplicantName.setText("Lena Company");
        // Here the code goes into etRemark, passed as the code field.
        enterCode(b.etApplicantMobile, b.getSendCodeClickListener(), b.etRemark, user.mobile);
        sendApproved(apply);
        assertEquals("Lena Company", user.companies.get(0).get("compName"));
        // regionName is never typed; it comes from the region chosen in the picker.
        assertEquals("Huangpu", user.companies.get(0).get("regionName"));
    }

    @Test
    public void inviteFriendsShowsTheCodeOfALinkCarryingTheUser() {
        Accounts.User user = signIn("Lena");
        InviteFriendsActivity invite = Screens.open(InviteFriendsActivity.class, new Intent());
        InviteFriendsBinding b = binding(invite);
        // The share link must carry this user's id as shareUserId, and the QR image must be set
        // from it.
        assertTrue(b.getInviteInfo().shareUrl, b.getInviteInfo().shareUrl.contains("shareUserId=" + user.userId));
        assertTrue(b.qrCode.getDrawable() != null);
        String shown = Screens.shown(invite);
        // The tip is the formatted string with 10 as its score.
        assertTrue(shown, shown.contains(invite.getString(R.string.format_invite_friend_obtained_score_tip, "10")));
        // each platform's button shares the card that holds the code
        for (int platform : new int[]{R.string.wechat, R.string.share_wechat_circle, R.string.share_qq, R.string.share_qzone, R.string.share_sina}) {
            assertTrue(Screens.tap(invite, invite.getString(platform)));
        }
    }

    @Test
    public void memberLevelShowsTheGradeReachedAndOpensTheRules() {
        Accounts.User user = signIn("Lena");
        // 150 points reaches Silver, whose rules start at 100; the screen must then also show 350.
        MineEndpoints.addPoints(s, user, 150, "Gift");
        MemberActivity member = Screens.open(MemberActivity.class, new Intent());
        String shown = Screens.shown(member);
        assertTrue(shown, shown.contains("[Silver]") && shown.contains("350"));
        // The level screen's left click listener on the view model opens the rules.
        Screens.<ActivityMemberBinding>binding(member).getViewModel().getLeftClickListener().onClick(null);
        assertEquals(MemberRuleActivity.class.getName(), Screens.nextStarted(member).getComponent().getClassName());
    }

    /** The member centre lists the user's tasks, signed-in today done; sharing a theme opens the mall. */
    @Test
    public void memberCentreListsTheTasksAndATaskOpensItsScreen() {
        Accounts.User user = signIn("Lena");
        // Signs in for today through the API, blocking on the first emission, so the sign-in task
        // is already done when the screen loads.
        com.telvira.resource.network.MediaTypes.create(com.telvira.zhuzhuwang.mine.MineApi.class).userSign().toBlocking().first();
        MemberActivity member = Screens.open(MemberActivity.class, new Intent());
        String shown = Screens.shown(member);
        assertTrue(shown, shown.contains("[Daily sign-in][+5][Done][Share a theme][+10][Go]"));
        java.util.ArrayList<View> task = new java.util.ArrayList<>();
        // Finds the task by its title and clicks the Go inside that title's parent, so the Go of
        // this task and not another's is pressed.
        member.getWindow().getDecorView().findViewsWithText(task, "Share a theme", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(Screens.click((View) task.get(0).getParent(), "Go"));
        assertEquals(com.telvira.zhuzhuwang.mall.MallActivity.class.getName(), Screens.nextStarted(member).getComponent().getClassName());
    }

    @Test
    public void memberRulesShowTheGradeRules() {
        signIn("Lena");
        MemberRuleActivity rules = Screens.open(MemberRuleActivity.class, new Intent());
        WebView page = Screens.find(rules.getWindow().getDecorView(), WebView.class);
        // The rules are loaded into the WebView as data, and that data must state the Silver
        // threshold.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("Silver from 100"));
        // the points tab turns to the points page
        assertTrue(Screens.tap(rules, rules.getString(R.string.member_rule_points)));
        // Page 1 is the second page of the pager, the points page.
        assertEquals(1, Screens.<ActivityMemberRuleBinding>binding(rules).viewPager.getCurrentItem());
    }

    @Test
    public void applicationsCheckTheirFieldsAndTheCode() {
        Accounts.User user = signIn("Lena");
        ApplyStoreActivity apply = Screens.open(ApplyStoreActivity.class, new Intent());
        ApplyStoreBinding b = binding(apply);
        // An empty form fails first on the store name.
        b.getSubmitClickListener().onClick(null);
        assertEquals(apply.getString(R.string.please_enter_the_store_name), ShadowToast.getTextOfLatestToast());
        b.storeNameInput.setText("Tea Corner");
        b.applicantNameInput.setText("Lena");
        b.applicantMobileInput.setText(user.mobile);
        // "0000" lands in the code field, so the later request is refused for its code.
        b.addressInput.setText("0000");
        b.getSubmitClickListener().onClick(null);
        assertEquals(apply.getString(R.string.please_select_province_city_district), ShadowToast.getTextOfLatestToast());
        b.getBusinessTypeClickListener().onClick(null);
        // Opening the business type before a region is chosen gives the same region toast.
        assertEquals(apply.getString(R.string.please_select_province_city_district), ShadowToast.getTextOfLatestToast());
        b.setRegion(region());
        b.getSubmitClickListener().onClick(null);
        Screens.settle();
        assertEquals("Wrong verify code", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the screen open and records no shop.
        assertTrue(!apply.isFinishing() && user.shops.isEmpty());
    }
}
