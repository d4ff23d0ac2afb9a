package com.telladex.adsnetworkmodule.apis;

/**
 * Reply type that AdsApis names; the ad service is not rebuilt, so it holds nothing.
 */
public class AdsDeviceResponse {
}
