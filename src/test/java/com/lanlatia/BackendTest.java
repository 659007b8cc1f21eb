/*
 * Before each test, startBackend points APIClient.BASE_URL at the server and seeds checkLogin and
 * gameList answers, which tests may replace before the request that reads them. main() seeds a
 * logged-in user and waits for its session check, until() pumps the main looper, and next() and
 * rows() read started activities and lists.
 */
package com.lanlatia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.lanlatia.apiclient.APIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app against a MockWebServer that answers each endpoint with the JSON set for it in
 * answers (single quotes stand for double ones) and keeps the body each endpoint was last sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /**
     * Written by the test and read by the server's thread, hence concurrent maps; a changed answer
     * is seen by the next request.
     */
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    protected final Map<String, String> sent = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startBackend() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reduces the path to the endpoint name, so '/checkLogin-jk.php' becomes
                // 'checkLogin'.
                String endpoint = request.getPath().substring(1).replace("-jk.php", "");
                // Recorded before the lookup, so an endpoint without an answer still shows what it
                // was sent.
                sent.put(endpoint, request.getBody().readUtf8());
                String json = answers.get(endpoint);
                // No answer gives a 404; quotes are swapped only here, so an answer cannot contain
                // an apostrophe.
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json.replace('\'', '"'));
            }
        });
        server.start();
        APIClient.BASE_URL = server.url("/").toString();
        // Default session: not in maintenance, betting on, balance 700; tests that need other
        // values replace this before calling main().
        answers.put("checkLogin", "{'status':true,'maintainence_status':'0','maxWithdrawal':1000,'minWithdrawal':100,"
                + "'bettingStatus':'1','balanceAvailable':700,'withdrawOpenTime':'09:00:00','withdrawCloseTime':'21:30:00',"
                + "'app_share_content':'Join me','app_link':'https://x.test/app'}");
        // The second game has only id and name, so its row prints null for times and result.
        answers.put("gameList", "{'status':true,'result':[{'gameId':'1','gameName':'KALYAN','openTime':'03:45 PM',"
                + "'closeTime':'05:45 PM','result':'128-17-557'},{'gameId':'9','gameName':'MILAN'}]}");
    }

    @After
    public void stopBackend() throws IOException {
        server.shutdown();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
    }

    /**
     * MainActivity for user 1, as a login leaves it, once its checklogin has been answered.
     */
    protected MainActivity main() {
        // commit writes synchronously, so the activity reads these values when it is created.
        prefs().edit().putString("User_ID", "1").putString("FIRSTNAME", "Ravi").putString("MOBILE", "98765")
                .putString("BalanceAvailable", "700").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // maxWithdrawal appears in the prefs only once the checkLogin answer has been handled.
        until(() -> prefs().contains("maxWithdrawal"));
        return activity;
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, until the condition holds.
     */
    protected static void until(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds, then the assertion below fails the
        // test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The sleep lets the network thread post its answer before the next idle.
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void untilToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts the activity that the given one started last, after checking its class.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the recorded intent, so a second call returns the next started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The rows a list shows, once its answer has arrived, joined by " | ".
     */
    protected static String rows(ListView list, int count) {
        until(() -> list.getAdapter() != null);
        assertEquals(count, list.getAdapter().getCount());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each row is the item's toString, and the separator follows every row, including the
            // last.
            text.append(list.getAdapter().getItem(i)).append(" | ");
        }
        return text.toString();
    }
}
