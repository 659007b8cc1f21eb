package com.lanlatia.model.starrlinec;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class StarlineChartResponse {
}
