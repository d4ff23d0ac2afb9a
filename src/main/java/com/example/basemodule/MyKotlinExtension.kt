/*
 * Extension functions that forward view, file and string helpers to ViewUtils, FileUtils and
 * CommonUtils so callers can write them as member calls. The main logic registers a file with the
 * media system: it inserts an image row, requests a media scan and sends the scan broadcast, all
 * inside the action given to CommonUtils.runOnBackground.
 */
package com.example.basemodule

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.ViewUtils
import io.reactivex.functions.Action
import java.io.File

fun <T : View> T.disableViewTemporarily(duration : Long) {
    ViewUtils.disableViewTemporarily(this, duration)
}

fun <T : View> T.disableViewWithTransparentTemporarily(duration : Long) {
    ViewUtils.disableViewWithTransparentTemporarily(this, duration)
}

fun File.isValid() : Boolean = FileUtils.isFileValid(this)

/**
 * A null context makes this a no-op, and an invalid file is skipped inside the action, so the
 * caller gets no signal either way.
 */
fun File.insertToMediaStore(context: Context?, ext: String) {
    if (context != null) {
        CommonUtils.runOnBackground(Action {
            if(this.isValid()) {
                val values = ContentValues()
                // The extension is passed without a dot, as in "png"; an unknown extension yields
                // a null mimeType, which is still stored and scanned.
                val mimeType = MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(ext)

                Logger.logD(
                    "xxx",
                    "insertToMediaStore: mimeType= $mimeType"
                )

                values.apply {
                    put(MediaStore.Images.Media.DATA, absolutePath)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis())
                }

                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                MediaScannerConnection.scanFile(
                    context, arrayOf(absolutePath), arrayOf(mimeType),
                    MediaScannerConnection.OnScanCompletedListener { _, _ -> }
                )

                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    // The labeled this is needed because inside apply, this is the Intent rather
                    // than the File.
                    data = Uri.fromFile(this@insertToMediaStore)
                })
            }
        })
    }
}

fun getString(resId :Int) : String = ViewUtils.getString(resId)
