package com.lanlatia.model.slide;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class SlideResponse {
}
