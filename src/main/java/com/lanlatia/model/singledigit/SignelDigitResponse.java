package com.lanlatia.model.singledigit;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class SignelDigitResponse {
}
