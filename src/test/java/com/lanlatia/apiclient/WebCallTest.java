/*
 * Checks that each WebCall request builder yields a Volley request that reaches the test backend
 * and delivers its reply, and that the synchronous variant blocks its caller until either an
 * answer or an error arrives. Canned replies go into the inherited answers map keyed by endpoint
 * name, and the tests compare the request bodies recorded in sent. Listeners write results into
 * answered, which the tests poll for completion.
 */
package com.lanlatia.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.lanlatia.BackendTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebCallTest extends BackendTest {
    private final Map<String, Object> answered = new ConcurrentHashMap<>();
    private final Map<String, String> params = Collections.singletonMap("userId", "1");
    private RequestQueue queue;

    /**
     * Builds a success listener that stores the delivered response under the endpoint name, so a
     * test can wait on the map's size and then compare the stored reply.
     */
    private <T> Response.Listener<T> answer(String endpoint) {
        return response -> answered.put(endpoint, response);
    }

    @Before
    public void startQueue() {
        // NoCache sends every request to the network, so each endpoint is really hit; the queue
        // must be started, or requests added to it are never dispatched.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    @Test
    public void eachBuiltRequestReachesTheServerOnceQueued() {
        for (String endpoint : new String[] {"get", "form", "auth", "header"}) {
            answers.put(endpoint, "{'status':true}");
        }
        String url = APIClient.BASE_URL;
        queue.add(WebCall.jsonGetRequest(url + "get", null, answer("get"), null));
        queue.add(WebCall.jsonQueryRequest(url + "form", params, answer("form"), null));
        queue.add(WebCall.jsonPostAuthRequest(url + "auth", "k", new JSONObject(), answer("auth"), null));
        queue.add(WebCall.jsonQueryRequestWithHeader(url + "header", params, Collections.singletonMap("Token", "t"), answer("header"), null));
        // The error listeners are null here, so a failing request records nothing and the count
        // never reaches four.
        until(() -> answered.size() == 4);
        // The query builders send their params form-encoded with a trailing ampersand, while the
        // authenticated post sends its empty JSONObject as the body.
        assertEquals("userId=1&", sent.get("form"));
        assertEquals("{}", sent.get("auth"));
        assertEquals("userId=1&", sent.get("header"));
    }

    @Test
    public void theSyncRequestWaitsAndHandsOnTheAnswerOrTheError() throws InterruptedException {
        answers.put("sync", "{'status':true}");
        // The sync call blocks its thread, so it runs off the test thread, which only waits for
        // this thread to end.
        Thread caller = new Thread(() -> {
            WebCall.jsonQuerySyncRequest(queue, APIClient.BASE_URL + "sync", params, answer("sync"), error -> answered.put("sync", error));
            // Nothing listens on port 1 of localhost, so this call must end through its error
            // listener.
            WebCall.jsonQuerySyncRequest(queue, "http://localhost:1/none", params, answer("none"), error -> answered.put("none", error));
        });
        caller.start();
        until(() -> !caller.isAlive());
        // The single-quoted canned reply is handed on as a double-quoted JSON string.
        assertEquals("{\"status\":true}", answered.get("sync"));
        assertEquals("userId=1&", sent.get("sync"));
        assertTrue(answered.get("none") instanceof NoConnectionError);
    }
}
