/*
 * Builds Volley requests that all share one retry policy and have caching turned off. They differ
 * by HTTP method, by body (a JSONObject, or form parameters copied from a map) and by headers.
 * Listeners of the queued builders are called by Volley on its delivery thread, while
 * jsonQuerySyncRequest calls them on the thread that invoked it.
 */
package com.lanlatia.apiclient;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Helpers that build Volley requests with shared timeout, retry and cache settings. Each returns
 * its request for the caller to queue, but jsonQuerySyncRequest, which sends its own and waits.
 */
public class WebCall {

    /**
     * 2 × 20 × 1000 is 40000 ms, the first timeout. With Volley's default of one retry and a
     * backoff factor of 1, the retry waits 40000 + 40000 × 1 = 80000 ms, so a failing request can
     * take about 120 s in all.
     */
    public static final int VOLLEY_TIMEOUT = 2 * 20 * 1000;

    /**
     * JsonObjectRequest writes jsonToSend as the JSON body, and a null value sends no body. A
     * reply that is not a JSON object reaches errorListener as a parse error.
     */
    public static  Request<JSONObject> jsonPostRequest(String url, JSONObject jsonToSend, Response.Listener<JSONObject> sucessListener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonToSend,sucessListener,errorListener);

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Replies are neither stored in nor served from Volley's cache, so every call reaches the
        // server.
        request.setShouldCache(false);
        return request;
    }

    /**
     * Same setup as jsonPostRequest but with GET.
     */
    public static  Request<JSONObject> jsonGetRequest(String url, JSONObject jsonToSend, Response.Listener<JSONObject> sucessListener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, jsonToSend,sucessListener,errorListener);

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        return request;
    }

    /**
     * Sends a form-encoded POST built from the map and hands the raw reply text to sucessListener.
     */
    public static Request<String> jsonQueryRequest(String url, final Map<String,String> paramsToSend, Response.Listener<String> sucessListener, Response.ErrorListener errorListener) {

        StringRequest request = new StringRequest(Request.Method.POST, url, sucessListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the body at send time, so changes to
                // paramsToSend made before then are sent. A null paramsToSend throws
                // NullPointerException at that point.
                Map<String,String> params = new HashMap<String, String>();
                params.putAll(paramsToSend);
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        return request;
    }

    public static void jsonQuerySyncRequest(RequestQueue queue, String url, final Map<String,String> paramsToSend, Response.Listener<String> sucessListener, Response.ErrorListener errorListener) {

        // The future is the request's listener. This thread waits on it and then calls the given
        // listeners, so it must not be the main thread, where Volley delivers the answer.
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest request = new StringRequest(Request.Method.POST, url, future, future) {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<String, String>();
                params.putAll(paramsToSend);
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        // queue.add returns the request, and setRequest links it to the future, so cancelling the
        // future cancels the request.
        future.setRequest(queue.add(request));
        try {
            // get() has no timeout of its own. It returns when Volley delivers a success or an
            // error, which the retry policy bounds to about 120 s.
            sucessListener.onResponse(future.get());
        } catch (InterruptedException | ExecutionException e) {
            // A Volley failure arrives as an ExecutionException whose cause is the VolleyError,
            // and it is passed on unchanged. An interruption carries no such cause, so it is
            // wrapped in a new VolleyError.
            errorListener.onErrorResponse(e.getCause() instanceof VolleyError ? (VolleyError) e.getCause() : new VolleyError(e));
        }
        }

    /**
     * Sends a JSON POST whose only extra header is Authorization.
     */
    public static Request<JSONObject> jsonPostAuthRequest(String url, final String authKey, JSONObject jsonToSend, Response.Listener<JSONObject> sucessListener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonToSend,sucessListener,errorListener ) {

            @Override
            public Map<String,String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // An authKey of abc yields key=abc, and a null authKey yields key=null through
                // string concatenation. The JSON content type still comes from the request's body
                // type, not from this map.
                params.put("Authorization", "key="+authKey);
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        return request;
    }

    /**
     * The body is form-encoded as in jsonQueryRequest, and the headers are exactly the caller's
     * map. Both maps are copied when Volley sends the request, so a null map throws at that point.
     */
    public static Request<String> jsonQueryRequestWithHeader(String url, final Map<String,String> paramsToSend, final Map<String,String> paramsHeader, Response.Listener<String> sucessListener, Response.ErrorListener errorListener) {

        StringRequest request = new StringRequest(Request.Method.POST, url, sucessListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<String, String>();
                params.putAll(paramsToSend);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params1 = new HashMap<String, String>();
                params1.putAll(paramsHeader);
                return params1;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIMEOUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        return request;

    }

    }
