package com.lanlatia.model.startline;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class StarlineResponse {
}
