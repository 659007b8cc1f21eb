/*
 * Drives the wallet and withdrawal screens of MainActivity under Robolectric against canned
 * backend replies, checking the balance and history display, the withdrawal checks, and saving a
 * payout number. Most tests start with withdrawal(), which loads history and account replies,
 * opens the wallet and then the withdrawal fragment, and waits for its method spinner to fill.
 * Answers put in mid-test change what the next request receives, so the order of puts and clicks
 * matters.
 */
package com.lanlatia.fgrgment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lanlatia.BackendTest;
import com.lanlatia.MainActivity;
import com.lanlatia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WalletTest extends BackendTest {
    private MainActivity main;

    /**
     * Casts to TextView, so passing a view of any other type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Idling the main looper after the click runs the posted UI work, such as fragment
     * transactions, before the caller inspects views.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The withdrawal screen, opened from the wallet, once its method list has arrived.
     */
    private WithdrwalPointFragment withdrawal() {
        answers.put("walletHistory", "{'status':true,'result':[{'amount':'300','remark':'Withdrawal','date':'2026-12-01'},"
                + "{'amount':'1000','remark':'Deposit','date':'2026-11-30'}]}");
        // With two saved numbers the spinner later holds three entries, the last labelled with its
        // number in brackets.
        answers.put("accountDetail", "{'status':true,'paytmNo':'111','phonepayNo':'','googlepayNo':'333'}");
        main = main();
        click(R.id.walletimg);
        click(R.id.btnwithdraw);
        // The withdrawal screen replaces the container's content, so it is looked up by container
        // id.
        WithdrwalPointFragment withdrawal = (WithdrwalPointFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The method list arrives asynchronously, so the fragment is returned only once its
        // spinner has an adapter.
        until(() -> withdrawal.spiner1.getAdapter() != null);
        return withdrawal;
    }

    /**
     * Submits the points and returns the Snackbar's message, then lets the Snackbar go.
     */
    private String submit(WithdrwalPointFragment withdrawal, String points) {
        withdrawal.etdata.setText(points);
        click(R.id.btn_sybmit);
        // The message is read first; idling five seconds then lets the Snackbar time out, so the
        // next submit reads a fresh one.
        String message = text(main.findViewById(com.google.android.material.R.id.snackbar_text));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return message;
    }

    @Test
    public void walletShowsBalanceAndHistoryAndWithdrawShowsTheLimitsScreen() {
        withdrawal();
        // The history request sends only the user id, with no trailing ampersand, unlike the
        // WebCall query builders.
        assertEquals("userId=1", sent.get("walletHistory"));
        click(R.id.backimg);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel2).getVisibility());
        assertEquals("700", text(main.findViewById(R.id.tvbalance)));
        // Only the start of the first row is checked: amount, remark, date and separator.
        assertTrue(rows(main.findViewById(R.id.list), 2).startsWith("300 points - Withdrawal\n2026-12-01 | "));

        click(R.id.btnwithdraw);
        assertEquals(View.GONE, main.findViewById(R.id.rel2).getVisibility());
        assertEquals("700", text(main.findViewById(R.id.tvrs)));
        assertEquals("Withdraw Open Time 09:00 AM", text(main.findViewById(R.id.tvOpenTime)));
        assertEquals("Withdraw Close Time 09:30 PM", text(main.findViewById(R.id.tvCloseTime)));
        // Choosing the first menu entry directly brings the wallet section back into view.
        main.onItemClick(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel2).getVisibility());
    }

    @Test
    public void aValidAmountPostsUserAmountAndMethod() {
        // The open window spans the whole day, and 200 lies between the 100 minimum and 1000
        // maximum and below the 700 balance, so no check refuses it.
        answers.put("checkLogin", "{'status':true,'maxWithdrawal':1000,'minWithdrawal':100,'balanceAvailable':700,"
                + "'bettingStatus':'1','withdrawOpenTime':'00:00:00','withdrawCloseTime':'23:59:59'}");
        WithdrwalPointFragment withdrawal = withdrawal();
        assertEquals(3, withdrawal.spiner1.getAdapter().getCount());
        assertEquals("Googlepay(333)", withdrawal.spiner1.getAdapter().getItem(2));
        withdrawal.spiner1.setSelection(2);
        shadowOf(getMainLooper()).idle();
        withdrawal.etdata.setText("200");
        click(R.id.btn_sybmit);
        // No withdrawPoint answer exists yet, so the first submit fails with the generic toast,
        // and the button must be enabled again for the retry.
        untilToast("Somethings Wents Wrong");
        assertTrue(withdrawal.btn_sybmit.isEnabled());

        answers.put("withdrawPoint", "{'status':true,'msg':'Request sent'}");
        click(R.id.btn_sybmit);
        untilToast("Request sent");
        String body = sent.get("withdrawPoint");
        // The body carries quoted field names followed by values; spinner entry 2 is sent as
        // googlePay.
        for (String part : new String[] {"userId\"", "1", "amount\"", "200", "method\"", "googlePay"}) {
            assertTrue(part, body.contains(part));
        }
    }

    @Test
    public void refusalsShowTheirMessageAndSendNothing() {
        answers.put("checkLogin", "{'status':true,'maxWithdrawal':1000,'minWithdrawal':100,'balanceAvailable':5000,"
                + "'bettingStatus':'1','withdrawOpenTime':'09:00:00','withdrawCloseTime':'21:30:00'}");
        WithdrwalPointFragment withdrawal = withdrawal();
        // An empty amount is refused with a toast rather than a Snackbar.
        click(R.id.btn_sybmit);
        assertEquals("Please enter amount.", ShadowToast.getTextOfLatestToast());
        // Index 0 of the spinner counts as no method chosen.
        assertEquals("Please Select Payment Method", submit(withdrawal, "200"));
        withdrawal.spiner1.setSelection(1);
        shadowOf(getMainLooper()).idle();
        // 6000 is over both the 5000 balance and the 1000 maximum, yet the balance message wins,
        // so that check runs first; 2000 then fails only the maximum and 50 only the minimum.
        assertEquals("Please Recharge Your Wallet ", submit(withdrawal, "6000"));
        assertEquals("Maximum Wihdrawal Limit is 1000", submit(withdrawal, "2000"));
        assertEquals("Minimum Wihdrawal Limit is 100", submit(withdrawal, "50"));
        // Every refusal happens locally, so no withdrawal request is sent.
        assertFalse(sent.containsKey("withdrawPoint"));
        assertTrue(withdrawal.btn_sybmit.isEnabled());
    }

    @Test
    public void addMethodSavesANumberThatTheMethodListThenOffers() {
        withdrawal();
        click(R.id.addbtn);
        // The add-method screen fills its fields from accountDetail, so seeing 111 confirms that
        // the load finished.
        until(() -> text(main.findViewById(R.id.etpaytm)).equals("111"));
        click(R.id.btnphonepe);
        assertEquals("Please Enter Number", ShadowToast.getTextOfLatestToast());
        assertFalse(sent.containsKey("updatephonePayNo"));

        answers.put("updatephonePayNo", "{'status':true,'msg':'Saved'}");
        ((TextView) main.findViewById(R.id.etphonepe)).setText("222");
        click(R.id.btnphonepe);
        untilToast("Saved");
        // Saving sends the typed number under the field name phonepayNo.
        assertTrue(sent.get("updatephonePayNo").contains("name=\"phonepayNo\""));
        assertTrue(sent.get("updatephonePayNo").contains("222"));

        // The reply changes before going back, because the reopened withdrawal screen fetches
        // accountDetail again and must list 222 as its third entry.
        answers.put("accountDetail", "{'status':true,'paytmNo':'111','phonepayNo':'222','googlepayNo':''}");
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // Going back creates a new fragment instance, so it is looked up again.
        WithdrwalPointFragment again = (WithdrwalPointFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        until(() -> again.spiner1.getAdapter() != null);
        assertEquals("PhonePe(222)", again.spiner1.getAdapter().getItem(2));
    }
}
