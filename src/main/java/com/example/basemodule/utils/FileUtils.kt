package com.example.basemodule.utils

import android.os.Environment
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.functions.Action
import java.io.File
import java.io.IOException
import org.apache.commons.io.FilenameUtils

object FileUtils {

    /**
     * Get gallery folder on device
     *
     * @return [File] Folder
     */
    val galleryFolder: File
        get() {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // mkdir creates only the last directory level and its result is ignored, so the
            // returned folder may still not exist.
            if (!dir.exists()) {
                dir.mkdir()
            }
            return dir
        }

    /**
     * Check file whether exists on device
     *
     * @param path: Absolute path of file
     * @return [Boolean] whether exists or not
     */
    fun isFileValid(path: String): Boolean =
        if (TextUtils.isEmpty(path)) {
            // An empty path returns false without checking the filesystem.
            false
        } else {
            (File(path)).exists()
        }

    /**
     * Check file whether exists on device
     *
     * @param file: File need to check
     * @return [Boolean] whether file exists or not
     */
    fun isFileValid(file: File?): Boolean = file?.absolutePath?.let { isFileValid(it) } ?: false

    /**
     * Delete list of files
     *
     * @param paths: File paths need to delete
     */
    fun deleteFiles(paths: List<String>) {
        if (CommonUtils.notEmpty(paths)) {
            paths.forEach { path ->
                if (isFileValid(path)) {
                    try {
                        // forceDelete also removes directories recursively; a failure is printed
                        // and the loop moves on to the next path.
                        org.apache.commons.io.FileUtils.forceDelete(File(path))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Delete list of files
     *
     * @param allFiles: Files need to delete
     */
    fun deleteAllFiles(allFiles: List<File>?) {
        // A null list does nothing. Deletion is asynchronous, so the files may still exist when
        // this returns.
        allFiles?.let { files ->
            // Deletion runs off the calling thread
            CommonUtils.runOnBackground(Action {
                files.forEach { file ->
                    if (isFileValid(file)) {
                        try {
                            org.apache.commons.io.FileUtils.forceDelete(file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    /**
     * Copy file from source to destination
     *
     * @param srcFile - source file
     * @param destFile - destination file
     * @return [Observable] of [Boolean] - the process copy success or not
     */
    fun copyFile(srcFile: File?, destFile: File?): Observable<Boolean> {
        // A null argument or a missing source gives false at once. Otherwise the copy runs only on
        // subscription, and an IOException reaches onError rather than emitting false.
        if (srcFile != null && destFile != null && isFileValid(srcFile)) {
            return Observable.fromCallable {
                org.apache.commons.io.FileUtils.copyFile(srcFile, destFile)
                true
            }
        }
        return Observable.just(false)
    }

    /**
     * Check extension of file is image type
     *
     * @param path - file path of file
     * @return [Boolean] is file an image type or not
     */
    fun isImageFile(path: String?): Boolean =
        if (TextUtils.isEmpty(path)) {
            false
        } else {
            val supportedExts = listOf("jpg", "png", "jpeg", "gif")
            val ext = FilenameUtils.getExtension(path)
            // The match ignores case, so "photo.JPG" counts as an image. A path without an
            // extension yields "" and returns false.
            supportedExts.contains(ext.toLowerCase())
        }

    /**
     * Check extension of file is video type
     *
     * @param path - file path of file
     * @return [Boolean] is file a video type or not
     */
    fun isVideoFile(path: String?): Boolean =
        if (TextUtils.isEmpty(path)) {
            false
        } else {
            // The match ignores case, as for images, and a path without an extension returns
            // false.
            val supportedExts = listOf("avi", "mp4", "flv", "wmv", "mov")
            val ext = FilenameUtils.getExtension(path)
            supportedExts.contains(ext.toLowerCase())
        }
}
