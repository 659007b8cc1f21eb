package com.lanlatia.model;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class FetchNameModel {
}
