/*
 * Checks the drawer screens that show text or change the password: each test opens main as user 1,
 * picks a drawer item, then reads the started screen's text view or types into it while the mock
 * backend answers.
 */
package com.lanlatia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lanlatia.activty.ForgetPasswordActivity;
import com.lanlatia.activty.HowtoPlayActivity;
import com.lanlatia.fgrgment.ConstactusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InfoScreensTest extends BackendTest {

    /**
     * Starts a logged-in MainActivity, fires the drawer item and returns the activity it started,
     * failing if the class differs.
     */
    private <T extends Activity> T open(int item, Class<T> type) {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        return next(main, type);
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvtext)).getText().toString();
    }

    private static void typePasswords(Activity activity, String password, String confirm) {
        ((TextView) activity.findViewById(R.id.etpassword)).setText(password);
        ((TextView) activity.findViewById(R.id.etconfirm)).setText(confirm);
        activity.findViewById(R.id.btnsubmit).performClick();
    }

    @Test
    public void profileShowsTheStoredNameAndMobile() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_prfile, 0);
        shadowOf(getMainLooper()).idle();
        // The profile needs no request; it shows the name and mobile that main() put in the prefs.
        assertEquals("Name: Ravi\nMobile: 98765", ((TextView) main.findViewById(R.id.tvtext)).getText().toString());
    }

    @Test
    public void changePasswordSendsTheNewPasswordAndCloses() {
        ForgetPasswordActivity change = open(R.id.nav_change_password, ForgetPasswordActivity.class);
        // Set after opening, since the request is only made on submit and the dispatcher looks
        // answers up per request.
        answers.put("changePassword", "{'status':true,'msg':'Password changed'}");
        typePasswords(change, "new1", "new1");
        untilToast("Password changed");
        assertTrue(change.isFinishing());
        String body = sent.get("changePassword");
        // The body is multipart, each part named by its field, unlike the form-encoded bodies of
        // how to play and contact.
        assertTrue(body.contains("name=\"userId\"") && body.contains("name=\"password\"") && body.contains("new1"));
    }

    @Test
    public void changePasswordRefusesAnEmptyOrUnmatchedPair() {
        ForgetPasswordActivity change = open(R.id.nav_change_password, ForgetPasswordActivity.class);
        typePasswords(change, "", "");
        // An empty pair is refused before any request is made; the unmatched pair is the second
        // refusal.
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        typePasswords(change, "new1", "new2");
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        assertFalse(sent.containsKey("changePassword"));
        assertFalse(change.isFinishing());
    }

    @Test
    public void howToPlayShowsTheBackendsText() {
        // Set before opening, because the screen asks for its text as soon as it starts.
        answers.put("howToPlay", "{'status':true,'content':'Pick a game, then bid.'}");
        HowtoPlayActivity how = open(R.id.nav_how, HowtoPlayActivity.class);
        until(() -> text(how).equals("Pick a game, then bid."));
        // Form-encoded with the stored user id.
        assertEquals("userId=1", sent.get("howToPlay"));
    }

    @Test
    public void contactShowsTheBackendsDetails() {
        answers.put("contactDetail", "{'status':true,'mobile':'9000000001','whatsapp':'9000000002','email':'help@x.test'}");
        ConstactusActivity contact = open(R.id.nav_con, ConstactusActivity.class);
        until(() -> text(contact).equals("Mobile: 9000000001\nWhatsApp: 9000000002\nEmail: help@x.test"));
        assertEquals("userId=1", sent.get("contactDetail"));
    }
}
