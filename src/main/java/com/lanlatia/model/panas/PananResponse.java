package com.lanlatia.model.panas;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class PananResponse {
}
