package com.example.basemodule.base.apis;

/**
 * Where a result of an API call comes from.
 */
public enum ApiFrom {
    LOCAL_CACHE, SERVER
}
