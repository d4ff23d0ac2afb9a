/*
 * Carries a download's status and video URL. The secondary constructors also set either the
 * progress or the downloaded file path.
 */
package com.example.basemodule.events

import java.io.File

/**
 * equals, hashCode and copy use only these two values, not progress or the file path.
 */
data class DownloadEvent(val downloadStatus: DownloadStatus,
                         val videoUrl: String) {

    var progress: Int = 0
    var downloadedFilePath: String = ""

    constructor(downloadStatus: DownloadStatus, videoUrl: String, progress: Int) : this(downloadStatus, videoUrl) {
        this.progress = progress
    }

    constructor(downloadStatus: DownloadStatus, videoUrl: String, downloadedFilePath: String) : this(downloadStatus, videoUrl) {
        this.downloadedFilePath = downloadedFilePath
    }

    fun getDownloadedFile() = File(downloadedFilePath)
}
