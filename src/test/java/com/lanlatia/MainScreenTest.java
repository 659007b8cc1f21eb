/*
 * Covers login, the session check and the main screen: logging in or a stored user id opens
 * MainActivity, whose checkLogin answer is cached in the prefs and decides whether money is shown,
 * the session is dropped or maintenance is shown. Further tests walk the drawer menu and the side
 * list, whose positions 7, 8, 10 and 11 open contact, change password, rate and logout, and end
 * with the request settings of WebCall.jsonPostRequest.
 */
package com.lanlatia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.lanlatia.activty.ForgetPasswordActivity;
import com.lanlatia.activty.GameRateActivity;
import com.lanlatia.activty.LoginActivity;
import com.lanlatia.activty.MainTaincwActivity;
import com.lanlatia.apiclient.WebCall;
import com.lanlatia.fgrgment.ConstactusActivity;
import com.lanlatia.fgrgment.WalletFragment;
import com.lanlatia.fgrgment.hOmeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class MainScreenTest extends BackendTest {

    /**
     * Builds a fresh login screen, fills mobile and password and presses login; prefs hold no user
     * here, so the screen stays open.
     */
    private LoginActivity typeLogin(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etmobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.etpassword)).setText(password);
        login.findViewById(R.id.btnlogin).performClick();
        return login;
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        answers.put("checkLoginPassword", "{'status':true,'userId':'7','name':'Asha','mobile':'91234'}");
        LoginActivity login = typeLogin("91234", "pw");
        until(login::isFinishing);
        // The login body is form-encoded, mobile first.
        assertEquals("mobile=91234&password=pw", sent.get("checkLoginPassword"));
        // Keys the rest of the app reads: main() seeds the same three.
        assertEquals("7", prefs().getString("User_ID", ""));
        assertEquals("Asha", prefs().getString("FIRSTNAME", ""));
        assertEquals("91234", prefs().getString("MOBILE", ""));
        next(login, MainActivity.class);
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersRefusal() {
        // One empty field is enough for the combined message, and nothing is sent.
        typeLogin("91234", "");
        assertEquals("Please Enter Mobile Number and Password", ShadowToast.getTextOfLatestToast());
        assertFalse(sent.containsKey("checkLoginPassword"));

        answers.put("checkLoginPassword", "{'status':false,'msg':'Wrong password'}");
        LoginActivity login = typeLogin("91234", "bad");
        untilToast("Wrong password");
        assertFalse(login.isFinishing());
        // A refusal stores nothing and leaves the login screen open.
        assertFalse(prefs().contains("User_ID"));
    }

    @Test
    public void aStoredUserOpensMainAtOnce() {
        prefs().edit().putString("User_ID", "1").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a user id stored, the login screen finishes during setup and starts main at once.
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);
    }

    @Test
    public void mainShowsTheUserBalanceHomeAndEntries() {
        MainActivity main = main();
        assertEquals("userId=1", sent.get("checkLogin"));
        assertEquals("Ravi", main.hearusername.getText().toString());
        assertEquals("98765", main.hearusermail.getText().toString());
        // The balance is the prefs value, which checkLogin's default answer also sets to 700.
        assertEquals("700", main.tvrs.getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof hOmeFragment);
        // Twelve entries; the later tests click positions 7, 8, 10 and 11.
        assertEquals(12, main.rvNavList.getAdapter().getItemCount());

        main.imgdraw.performClick();
        // Idling a second runs the drawer's open animation, and computeScroll settles it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer instead of finishing, and home stays.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof hOmeFragment);
        // The wallet screen asks for its history, so an empty list is answered.
        answers.put("walletHistory", "{'status':true,'result':[]}");
        main.walletimg.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalletFragment);
    }

    @Test
    public void checkloginCachesTheLimitsAndBettingStatusZeroHidesMoney() {
        // No maintenance flag here; the ints come back as strings, so 500 is stored as '500' and
        // 42 as '42'.
        answers.put("checkLogin", "{'status':true,'maxWithdrawal':500,'minWithdrawal':50,'bettingStatus':'0',"
                + "'balanceAvailable':42,'withdrawOpenTime':'10:00:00','app_share_content':'Hi'}");
        MainActivity main = main();
        assertEquals("500", prefs().getString("maxWithdrawal", ""));
        assertEquals("50", prefs().getString("minWithdrawal", ""));
        assertEquals("42", prefs().getString("BalanceAvailable", ""));
        assertEquals("10:00:00", prefs().getString("withdrawOpenTime", ""));
        assertEquals("Hi", prefs().getString("app_share_content", ""));
        // Betting status '0' hides the wallet and bid entries, the balance and the wallet icon.
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_wallet).isVisible());
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_bid).isVisible());
        assertEquals(View.GONE, main.tvrs.getVisibility());
        assertEquals(View.GONE, main.walletimg.getVisibility());
    }

    @Test
    public void aRefusedSessionWipesThePrefsAndOpensLogin() {
        // A refused session clears the prefs and opens login.
        answers.put("checkLogin", "{'status':false}");
        prefs().edit().putString("User_ID", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(main::isFinishing);
        assertFalse(prefs().contains("User_ID"));
        next(main, LoginActivity.class);
    }

    @Test
    public void anErrorStatusOnTheSessionCheckKeepsTheSession() throws InterruptedException {
        // No answer means a 404 for checkLogin.
        answers.remove("checkLogin");
        prefs().edit().putString("User_ID", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> sent.containsKey("checkLogin"));
        // A fixed wait, not a condition, gives the failed call time to post back before the looper
        // runs.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(main.isFinishing());
        // A failed call, unlike a refusal, keeps the user id.
        assertEquals("1", prefs().getString("User_ID", ""));
    }

    @Test
    public void thePasswordReceiverIsRegisteredOnlyWhileResumed() {
        prefs().edit().putString("User_ID", "1").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Reads the private registration map of LocalBroadcastManager, keyed by receiver, to see
        // what is registered.
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(controller.get()), "mReceivers");
        BroadcastReceiver receiver = ReflectionHelpers.getField(controller.get(), "receiverPasswordChanged");
        controller.pause().resume();
        // One registration after pause and resume, so resuming does not register the receiver
        // twice.
        assertEquals(1, ((List<?>) receivers.get(receiver)).size());
        controller.pause();
        // Pausing removes the receiver entirely.
        assertFalse(receivers.containsKey(receiver));
    }

    @Test
    public void cachedMaintenanceShowsItsMessage() {
        answers.put("checkLogin", "{'status':true,'maintainence_status':'1','app_maintainence_msg':'Back at noon','bettingStatus':'1'}");
        // The first activity caches the maintenance flag and message from this answer.
        main();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second activity reads the cached flag and finishes during setup.
        assertTrue(main.isFinishing());
        MainTaincwActivity maintenance = next(main, MainTaincwActivity.class);
        assertEquals("Back at noon", ((TextView) maintenance.findViewById(R.id.tvtext)).getText().toString());
    }

    @Test
    public void drawerItemsAndListEntriesOpenTheirTargets() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_games, 0);
        // Game rates opens its activity and closes the drawer.
        assertEquals(GameRateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // checklogin has hidden the list; lay it out as it was before.
        main.rvNavList.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), 0);
        // With a laid-out list, view holders exist to click.
        main.rvNavList.layout(0, 0, 2000, 100);
        // Position 7 starts the contact screen.
        main.rvNavList.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals(ConstactusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onItemClick(8);
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), change.getComponent().getClassName());
        // Change password reuses the forgot-password screen, told apart by the mAction extra.
        assertEquals("change_password", change.getStringExtra("mAction"));
    }

    @Test
    public void shareSendsTheCachedText() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Share goes through a chooser wrapping a send intent whose text is the cached
        // app_share_content, 'Join me'.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToTheServersAppLink() {
        MainActivity main = main();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/app?id=com.lanlatia"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered, for the app link with '?id=' and the package name
        // appended.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that nothing resolves throws, so only the
        // web link can open.
        shadowOf(main.getApplication()).checkActivities(true);
        // Position 10 is rate.
        main.onItemClick(10);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void logoutAsksFirst() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_out, 0);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The no button closes the dialog and keeps the user.
        dialog.findViewById(R.id.btnnon).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().contains("User_ID"));

        // Position 11 opens the same dialog; its yes button clears the prefs, finishes and opens
        // login.
        main.onItemClick(11);
        ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();
        assertFalse(prefs().contains("User_ID"));
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void jsonPostRequestIsAnUncachedPostWithA40SecondTimeout() {
        // Null listeners are enough, since the request is only inspected, never queued.
        Request<JSONObject> request = WebCall.jsonPostRequest("http://x.test/", new JSONObject(), null, null);
        assertEquals(Request.Method.POST, request.getMethod());
        // The timeout is 40 seconds, given in milliseconds.
        assertEquals(40000, request.getTimeoutMs());
        assertFalse(request.shouldCache());
    }
}
