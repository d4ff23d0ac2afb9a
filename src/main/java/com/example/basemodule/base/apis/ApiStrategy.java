package com.example.basemodule.base.apis;

/**
 * ONLY_SERVER asks the server alone; BOTH emits the Realm cache first, then the server's list.
 */
public enum ApiStrategy {
    ONLY_SERVER, BOTH
}
