package com.lanlatia.model.callback;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class CallbResponse {
}
