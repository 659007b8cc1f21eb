package com.lanlatia.model.upilist;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class Response {
}
