/*
 * Exercises the bank card list, editor, bank picker and success screens against the shared stub
 * server. Before each test a user is signed in and one card is seeded into that user's card list
 * on the server. cards is that server-side list itself, so tests assert on it directly to see
 * deletions and edits take effect. Editor tests fill the data-bound form, request a texted code,
 * read it back through Accounts.codeOf, and send the form through the listener from
 * getVoiceCodeClickListener, which in these tests is what submits.
 */
package com.telvira.library.bank.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.telvira.library.bank.card.bank.BankListActivity;
import com.telvira.library.bank.card.binding.BankListBinding;
import com.telvira.library.bank.card.binding.EditBankCardBinding;
import com.telvira.library.bank.card.edit.EditBankCardActivity;
import com.telvira.library.bank.card.edit.EditBankCardSuccessActivity;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.SharedEndpoints;
import stubs.server.StubServer;

/** The bank card screens, opened as the merchant home and the withdraw screens open them, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class BankCardScreensTest {

    private final StubServer s = StubServer.shared();
    private List<Map<String, Object>> cards;

    @Before
    public void signIn() {
        // Adding to the list cardsOf returns is what gives the signed-in user a card on the
        // server.
        cards = SharedEndpoints.cardsOf(s, MineUser.signIn());
        cards.add(StubServer.map("cardId", "c1", "bankId", "4", "bankName", "招商银行", "bankLogo", "",
                "background", "#FFAD1457", "userName", "Li Lei", "identity", "110101199003071234",
                "cardNo", "6225880112345678", "mobile", "13800000000"));
    }

    private static RecyclerView list(Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    @Test
    public void listShowsTheCardsAndDeletesOne() {
        BankCardListActivity activity = Screens.open(BankCardListActivity.class, new Intent().putExtra("isSelectMode", false));
        // The card number is masked down to its last four digits and shown with the bank name and
        // a card type label.
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[招商银行][储蓄卡][**** **** **** 5678]"));

        // A long press opens a confirm dialog. Idling lets it show before its confirm button is
        // clicked, and settling lets the server delete the card before the empty tip is checked.
        list(activity).getChildAt(0).performLongClick();
        Screens.idle();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm)));
        Screens.settle();
        assertTrue(cards.isEmpty());
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains(activity.getString(R.string.bank_card_bank_card_empty_tip)));
    }

    @Test
    public void selectReturnsTheTappedCard() {
        BankCardItemBean current = new BankCardItemBean();
        current.cardId = "c1";
        BankCardListActivity activity = Screens.open(BankCardListActivity.class,
                new Intent().putExtra("bankCardInfo", current).putExtra("isSelectMode", true));
        // In select mode a tap returns the full card, card number included, although the caller
        // passed only a cardId.
        list(activity).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankCardItemBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("bankCardInfo");
        assertEquals("6225880112345678", chosen.cardNo);
        assertTrue(activity.isFinishing());
    }

    private EditBankCardBinding openEditor(BankCardItemBean card) {
        EditBankCardActivity activity = Screens.open(EditBankCardActivity.class, new Intent().putExtra("bankCardInfo", card));
        return Screens.binding(activity);
    }

    @Test
    public void editorSendsTheCardWithTheTextedCode() {
        BankCardItemBean card = new BankCardItemBean();
        card.cardId = "c1";
        card.bankId = "4";
        card.bankName = "招商银行";
        card.userName = "Li Lei";
        card.identity = "110101199003071234";
        card.mobile = "13800000001";
        // as the list opens it: the card's fields stand in the form
        EditBankCardBinding binding = openEditor(card);
        assertEquals("13800000001", binding.phoneEdit.getText().toString());
        binding.holderNameEdit.setText("Han Meimei");
        binding.cardNumberEdit.setText("6225880187654321");
        binding.getGetCodeClickListener().onClick(null);
        // Settling lets the code request reach the server, so codeOf can read the code it stored
        // for that phone.
        Screens.settle();
        binding.verificationCodeEdit.setText(Accounts.codeOf(s, "13800000001"));
        binding.getVoiceCodeClickListener().onClick(null);

        Activity activity = (Activity) binding.getRoot().getContext();
        // A successful submit opens the success screen and finishes the editor, and the server's
        // card now holds the new holder name and number.
        Intent next = Screens.nextStarted(activity);
        assertEquals(EditBankCardSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Han Meimei", cards.get(0).get("userName"));
        assertEquals("6225880187654321", cards.get(0).get("cardNo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorMovesTheEditedCardToTheBankPicked() {
        BankCardItemBean card = new BankCardItemBean();
        card.cardId = "c1";
        card.userName = "Li Lei";
        card.identity = "110101199003071234";
        card.cardNo = "6225880112345678";
        card.mobile = "13800000000";
        EditBankCardBinding binding = openEditor(card);
        BankItemBean bank = new BankItemBean();
        bank.bankId = "6";
        bank.bankName = "中国工商银行";
        binding.setBankItem(bank);
        binding.getGetCodeClickListener().onClick(null);
        Screens.settle();
        binding.verificationCodeEdit.setText(Accounts.codeOf(s, "13800000000"));
        binding.getVoiceCodeClickListener().onClick(null);
        Screens.settle();
        // Changing the bank edits the same card rather than adding one, so the list still holds a
        // single card.
        assertEquals(1, cards.size());
        assertEquals("中国工商银行", cards.get(0).get("bankName"));
    }

    @Test
    public void editorChecksEachFieldAndShowsTheServersRefusal() {
        // With no card the form opens empty. The checks run in a fixed order (bank, holder name,
        // ID number, phone, code) and each stops at the first failure, so every toast names the
        // first field still wrong. A 5-character ID and a 7-digit phone are refused, and the phone
        // is also checked when a code is requested.
        EditBankCardBinding binding = openEditor(null);
        binding.getVoiceCodeClickListener().onClick(null);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        BankItemBean bank = new BankItemBean();
        bank.bankId = "6";
        bank.bankName = "中国工商银行";
        binding.setBankItem(bank);
        binding.getVoiceCodeClickListener().onClick(null);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        binding.holderNameEdit.setText("Han Meimei");
        binding.idNumberEdit.setText("12345");
        binding.getVoiceCodeClickListener().onClick(null);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        binding.idNumberEdit.setText("110101199003071234");
        binding.cardNumberEdit.setText("6222020200112233");
        binding.phoneEdit.setText("1380000");
        binding.getGetCodeClickListener().onClick(null);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.phoneEdit.setText("13800000002");
        binding.getVoiceCodeClickListener().onClick(null);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        binding.verificationCodeEdit.setText("000000");
        binding.getVoiceCodeClickListener().onClick(null);
        Screens.settle();
        // The server rejects the wrong code, its message is shown as the toast, and no card is
        // added.
        assertEquals("Wrong verify code", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards.size());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void bankListJumpsByLetterAndReturnsTheSearchedBank() {
        BankListActivity activity = Screens.open(BankListActivity.class, new Intent());
        BankListBinding binding = Screens.binding(activity);
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[中国工商银行]"));

        long now = SystemClock.uptimeMillis();
        // Touching 2 px above the bottom of the letter bar picks its last letter.
        binding.letterBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, binding.letterBar.getHeight() - 2, 0));
        Screens.idle();
        // the last letter, Z, starts with the Bank of China
        assertEquals("[中国银行]", Screens.texts(binding.bankList.getChildAt(0)));

        binding.searchInput.setText("招商");
        // the search filters on another thread
        Screens.await(binding.searchResultList, "[招商银行]");
        binding.searchResultList.getChildAt(0).performClick();
        BankItemBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("bankInfo");
        assertEquals("4", chosen.bankId);
    }

    @Test
    public void successScreenConfirmsTheEditForTheList() {
        BankCardItemBean card = new BankCardItemBean();
        card.cardId = "c1";
        EditBankCardSuccessActivity activity = Screens.open(EditBankCardSuccessActivity.class, new Intent().putExtra("bankCardInfo", card));
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[银行卡修改成功]"));
        // The success screen sets RESULT_OK as soon as it opens, before the done button is tapped.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Screens.click(activity, activity.getString(R.string.bank_card_done));
        assertTrue(activity.isFinishing());
    }
}
