package com.lanlatia.model.banks;

/**
 * Reply of an endpoint that no screen calls yet.
 */
public class BankResponse {
}
