package com.telladex.adsnetworkmodule

/**
 * Stand-in for the ad network's background worker. The ad service is not rebuilt here:
 * enqueueing work does nothing, so that MainActivity runs without it.
 */
class AdsWorker {
    companion object {
        fun enqueueWork() {
        }
    }
}
