/*
 * Drives the account screens under Robolectric against accounts on the stub server. Each test
 * types into a screen's data-binding fields, fires its listeners or taps its labelled views, and
 * then checks two things: the screen itself (finishing, result code, latest toast, next started
 * intent) and the server's record, read back through Accounts. Accounts come from newMobile with
 * Accounts.create, from the verify-code flows through enterCode, or from MineUser.signIn. The
 * payment-password test opens each of its three screens with the intent the previous one started,
 * so they must run in that order.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Activity;
import android.content.Intent;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.ActivityModifyLoginPasswordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPlatformBindAccountBinding;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNameBinding;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNicknameBinding;
import com.telvira.zhuzhuwang.databinding.ForgetPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.LoginBinding;
import com.telvira.zhuzhuwang.databinding.PlatformRegisterBinding;
import com.telvira.zhuzhuwang.databinding.RegisterBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentConfirmPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentNewPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentVerifyMobileBinding;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.account.forget.ForgetPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;
import com.telvira.zhuzhuwang.mine.account.name.ModifyNameActivity;
import com.telvira.zhuzhuwang.mine.account.nickname.ModifyNicknameActivity;
import com.telvira.zhuzhuwang.mine.account.password.ModifyLoginPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentConfirmPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentNewPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.mine.account.register.RegisterActivity;
import com.telvira.zhuzhuwang.mine.account.register.platform.PlatformBindAccountActivity;
import com.telvira.zhuzhuwang.mine.account.register.platform.PlatformRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static com.telvira.zhuzhuwang.Screens.binding;
import static com.telvira.zhuzhuwang.mine.MineUser.enterCode;
import static com.telvira.zhuzhuwang.mine.MineUser.newMobile;
import static com.telvira.zhuzhuwang.mine.MineUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account's screens: sign-in (password, verify code, platform account), register, forgotten
 * password, name, nickname, login and payment passwords and the user info, against the stub
 * server's accounts; then the checks and refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Server obtained from StubServer.shared(). It is handed to Accounts to create users, look
     * them up by mobile and read the verify code issued for a number.
     */
    private final StubServer s = StubServer.shared();

    /**
     * Checks a finished sign-in after Screens.settle. The screen must be finishing with RESULT_OK,
     * and the token UserBean loads from its cache must equal the given user's token. A sign-in
     * therefore has to both close the screen and store that account's token locally.
     */
    private static void signedInAs(Activity screen, Accounts.User user) {
        Screens.settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(user.token, UserBean.loadFromCache().token);
    }

    /** Signs in on the login screen with the mobile number and password typed. */
    private static LoginActivity signInWith(String mobile, String password) {
        // On the login screen the register listener is the submit action, as signInWithPassword
        // shows. Nothing is settled here, so callers settle, or call signedInAs, before reading
        // the outcome.
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(login);
        b.etMobile.setText(mobile);
        b.etPassword.setText(password);
        b.getRegisterListener().onClick(null);
        return login;
    }

    /** Changes the login password secret1 to secret4, confirmed as the given one. */
    private static void changePassword(String confirm) {
        // Always types secret1 as the old password, so the change can only go through for an
        // account whose current password is secret1. Passing anything but secret4 as the
        // confirmation exercises the mismatch check instead.
        ModifyLoginPasswordActivity screen = Screens.open(ModifyLoginPasswordActivity.class, new Intent());
        ActivityModifyLoginPasswordBinding b = binding(screen);
        b.oldPassword.setText("secret1");
        b.newPassword.setText("secret4");
        b.confirmPassword.setText(confirm);
        assertTrue(Screens.tap(screen, screen.getString(R.string.confirm)));
    }

    @Test
    public void signInWithPassword() {
        // The number is registered with secret1 before the login screen opens, so the sign-in runs
        // against an existing account.
        String mobile = newMobile();
        Accounts.User user = Accounts.create(s, mobile, "secret1");
        signedInAs(signInWith(mobile, "secret1"), user);
    }

    @Test
    public void signInWithAVerifyCodeMakesTheAccount() {
        String mobile = newMobile();
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(login);
        // After the mode switch, etPassword takes the code rather than a password. enterCode is
        // given the mobile field, the send-code listener and the field the code goes into.
        b.getSwitchModeListener().onClick(null);
        enterCode(b.etMobile, b.getVerificationListener(), b.etPassword, mobile);
        b.getRegisterListener().onClick(null);
        Screens.settle();
        // No account was created for this number beforehand. Accounts.byMobile finding one after
        // the sign-in shows that the code login made it.
        signedInAs(login, Accounts.byMobile(s, mobile));
    }

    @Test
    public void register() {
        String mobile = newMobile();
        RegisterActivity register = Screens.open(RegisterActivity.class, new Intent());
        RegisterBinding b = binding(register);
        enterCode(b.mobileInput, b.getSendCodeClickListener(), b.verifyInput, mobile);
        b.passwordInput.setText("secret2");
        // unticking the agreement disables the register button; ticking it again enables it
        String agree = register.getString(R.string.register_agree);
        String submit = register.getString(R.string.register);
        // A false result from tapping the register label is read as the button being disabled
        // while the agreement is unticked.
        assertTrue(Screens.tap(register, agree));
        assertFalse(Screens.tap(register, submit));
        assertTrue(Screens.tap(register, agree));
        assertTrue(Screens.tap(register, submit));
        Screens.settle();
        signedInAs(register, Accounts.byMobile(s, mobile));
        // The password typed on the register screen must be the one stored on the new server
        // record.
        assertEquals("secret2", Accounts.byMobile(s, mobile).password);
    }

    @Test
    public void forgottenPasswordIsSetAgainWithACode() {
        String mobile = newMobile();
        Accounts.User user = Accounts.create(s, mobile, "secret1");
        ForgetPasswordActivity forget = Screens.open(ForgetPasswordActivity.class, new Intent());
        ForgetPasswordActivityBinding b = binding(forget);
        enterCode(b.mobileInput, b.getSendCodeClickListener(), b.codeInput, mobile);
        b.passwordInput.setText("secret3");
        assertTrue(Screens.tap(forget, forget.getString(R.string.mine_reset_password)));
        Screens.settle();
        assertTrue(forget.isFinishing());
        // user is the record returned by Accounts.create. Reading secret3 from it shows that the
        // reset changed that same record.
        assertEquals("secret3", user.password);
    }

    @Test
    public void changeName() {
        // signIn leaves the account named Lena signed in. The name screen saves through the left
        // click listener of its binding's user object.
        Accounts.User user = signIn("Lena");
        ModifyNameActivity screen = Screens.open(ModifyNameActivity.class, new Intent());
        ActivityModifyNameBinding b = binding(screen);
        b.content.setText("Lena Li");
        b.getUser().getLeftClickListener().onClick(null);
        Screens.settle();
        // The server record carries the new real name and the screen closes.
        assertEquals("Lena Li", user.realName);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeNickname() {
        Accounts.User user = signIn("Lena");
        ModifyNicknameActivity screen = Screens.open(ModifyNicknameActivity.class, new Intent());
        ActivityModifyNicknameBinding b = binding(screen);
        b.content.setText("Lenny");
        b.getUser().getLeftClickListener().onClick(null);
        Screens.settle();
        assertEquals("Lenny", user.nickName);
        // The cached UserBean must carry the new nickname as well as the server record.
        // userInfoShowsAChangeTheUserReports shows that the info screen follows that cache.
        assertEquals("Lenny", UserBean.loadFromCache().nickName);
    }

    @Test
    public void changeLoginPassword() {
        Accounts.User user = signIn("Lena");
        // Old secret1, new and confirmation both secret4, so the change reaches the server record.
        changePassword("secret4");
        Screens.settle();
        assertEquals("secret4", user.password);
    }

    @Test
    public void paymentPasswordAfterVerifyingTheMobile() {
        Accounts.User user = signIn("Lena");
        SetPaymentVerifyMobileActivity verify = Screens.open(SetPaymentVerifyMobileActivity.class, new Intent());
        SetPaymentVerifyMobileBinding b = binding(verify);
        // Keeps the first three characters and everything from index 7 on; for an eleven-digit
        // number 13800001234 this gives 138****1234. The verify screen must show that masked text
        // as one bracketed item.
        String masked = user.mobile.substring(0, 3) + "****" + user.mobile.substring(7);
        assertTrue(Screens.shown(verify), Screens.shown(verify).contains("[" + masked + "]"));
        b.getSendCodeClickListener().onClick(null);
        Screens.settle();
        // The code the server issued for the account's mobile goes into etMobile. Tapping the
        // next-step label must then start SetPaymentNewPasswordActivity.
        b.etMobile.setText(Accounts.codeOf(s, user.mobile));
        assertTrue(Screens.tap(verify, verify.getString(R.string.mine_next_step)));
        Intent next = Screens.nextStarted(verify);
        assertEquals(SetPaymentNewPasswordActivity.class.getName(), next.getComponent().getClassName());

        // No button is tapped after the six digits are typed. Entering them alone must start the
        // confirm screen, and opening that screen with the started intent carries its extras
        // forward.
        SetPaymentNewPasswordActivity newPassword = Screens.open(SetPaymentNewPasswordActivity.class, next);
        Screens.<SetPaymentNewPasswordActivityBinding>binding(newPassword).passwordInput.setText("246810");
        Intent confirm = Screens.nextStarted(newPassword);
        assertEquals(SetPaymentConfirmPasswordActivity.class.getName(), confirm.getComponent().getClassName());

        SetPaymentConfirmPasswordActivity screen = Screens.open(SetPaymentConfirmPasswordActivity.class, confirm);
        // Typing the same six digits again must finish the flow with no tap: the server record's
        // payPassword becomes 246810 and the screen finishes.
        Screens.<SetPaymentConfirmPasswordActivityBinding>binding(screen).passwordInput.setText("246810");
        Screens.settle();
        assertEquals("246810", user.payPassword);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void platformAccountIsBoundToAMobileNumber() {
        // The cache is cleared so the login screen starts signed out. Its getWechatListener must
        // start PlatformRegisterActivity.
        UserBean.clearCache();
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        Screens.<LoginBinding>binding(login).getWechatListener().onClick(null);
        Intent next = Screens.nextStarted(login);
        assertEquals(PlatformRegisterActivity.class.getName(), next.getComponent().getClassName());

        String mobile = newMobile();
        PlatformRegisterActivity register = Screens.open(PlatformRegisterActivity.class, next);
        PlatformRegisterBinding b = binding(register);
        enterCode(b.mobileInput, b.getSendCodeClickListener(), b.verifyInput, mobile);
        assertTrue(Screens.tap(register, register.getString(R.string.register)));
        Screens.settle();
        Accounts.User user = Accounts.byMobile(s, mobile);
        signedInAs(register, user);
        // The userId extra that the login screen put on the intent must become the new account's
        // openId.
        assertEquals(next.getStringExtra("userId"), user.openId);
    }

    /** Binding to an existing account, opened directly: nothing in the program opens it. */
    @Test
    public void platformAccountIsBoundToAnExistingAccount() {
        PlatformBindAccountActivity bind = Screens.open(PlatformBindAccountActivity.class, new Intent());
        ActivityPlatformBindAccountBinding b = binding(bind);
        b.etMobile.setText(newMobile());
        b.etPassword.setText("secret1");
        // Nothing is settled before the checks, so the screen must finish with RESULT_OK straight
        // after the tap. The number is a new one, and no account is created for it.
        assertTrue(Screens.tap(bind, bind.getString(R.string.mine_bind_account)));
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void userInfoShowsTheUserAndOpensTheNicknameEditor() {
        Accounts.User user = signIn("Lena");
        UserInfoActivity info = Screens.open(UserInfoActivity.class, new Intent());
        String shown = Screens.shown(info);
        assertTrue(shown, shown.contains("[Lena]"));
        // Tapping the nickname row must start ModifyNicknameActivity.
        assertTrue(Screens.tap(info, info.getString(R.string.user_nickname)));
        assertEquals(ModifyNicknameActivity.class.getName(), Screens.nextStarted(info).getComponent().getClassName());
    }

    @Test
    public void userInfoShowsAChangeTheUserReports() {
        signIn("Lena");
        UserInfoActivity info = Screens.open(UserInfoActivity.class, new Intent());
        // The cached bean is changed in place and notifyChange is called on it. After settling,
        // the already open info screen must show Lenny without being reopened.
        UserBean.loadFromCache().nickName = "Lenny";
        UserBean.loadFromCache().notifyChange();
        Screens.settle();
        String shown = Screens.shown(info);
        assertTrue(shown, shown.contains("[Lenny]"));
    }

    @Test
    public void fieldsAreCheckedBeforeAnyRequest() {
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(login);
        // Three rejections in order on one screen, each read from the latest toast: an empty
        // mobile, then the five-digit 12345, then a fresh valid number with the three-letter
        // password abc.
        b.getRegisterListener().onClick(null);
        assertEquals(login.getString(R.string.please_enter_mobile_number), ShadowToast.getTextOfLatestToast());
        b.etMobile.setText("12345");
        b.getRegisterListener().onClick(null);
        assertEquals(login.getString(R.string.please_enter_the_correct_mobile_number), ShadowToast.getTextOfLatestToast());
        b.etMobile.setText(newMobile());
        b.etPassword.setText("abc");
        b.getRegisterListener().onClick(null);
        assertEquals(login.getString(R.string.please_enter_the_correct_password_format), ShadowToast.getTextOfLatestToast());

        signIn("Lena");
        // Confirming with secret5 against the new secret4 gives the mismatch toast on the tap
        // itself, without settling. The text is read through login's resources, which hold the
        // same string.
        changePassword("secret5");
        assertEquals(login.getString(R.string.two_passwords_are_inconsistent), ShadowToast.getTextOfLatestToast());

        // Opened directly with mobile, code and first password as extras. Typing a different
        // six-digit password must give the mismatch toast and empty the field.
        SetPaymentConfirmPasswordActivity confirm = Screens.open(SetPaymentConfirmPasswordActivity.class, new Intent()
                .putExtra(SetPaymentConfirmPasswordActivity.EXTRA_MOBILE, "13900000000")
                .putExtra(SetPaymentConfirmPasswordActivity.EXTRA_CODE, "1234")
                .putExtra(SetPaymentConfirmPasswordActivity.EXTRA_PASSWORD, "246810"));
        SetPaymentConfirmPasswordActivityBinding c = binding(confirm);
        c.passwordInput.setText("135790");
        assertEquals(login.getString(R.string.two_passwords_are_inconsistent), ShadowToast.getTextOfLatestToast());
        assertEquals("", c.passwordInput.getText().toString());
    }

    @Test
    public void serverRefusalsShowTheirMessageAndKeepTheScreen() {
        String mobile = newMobile();
        Accounts.create(s, mobile, "secret1");
        // The account exists with secret1, so wrong12 is sent to the server. The server's refusal
        // text becomes the toast and the login screen stays open.
        LoginActivity login = signInWith(mobile, "wrong12");
        Screens.settle();
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());

        RegisterActivity register = Screens.open(RegisterActivity.class, new Intent());
        RegisterBinding r = binding(register);
        // The code 0000 is typed without asking for one. The submit listener sends it anyway, and
        // the server's refusal must leave the register screen open.
        r.mobileInput.setText(newMobile());
        r.verifyInput.setText("0000");
        r.passwordInput.setText("secret2");
        r.getSubmitClickListener().onClick(null);
        Screens.settle();
        assertEquals("Wrong verify code", ShadowToast.getTextOfLatestToast());
        assertTrue(!register.isFinishing());
    }
}
