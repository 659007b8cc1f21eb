package com.lanlatia.model.upi;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class UpiListResponse {
}
