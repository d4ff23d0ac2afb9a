package com.example.basemodule.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import com.example.basemodule.R
import com.example.basemodule.base.BaseApplication
import java.io.File
import java.util.UUID

object NotificationUtils {
    /**
     * Android keys channel settings by this id. A different id creates a new channel, and the old
     * one keeps its user settings.
     */
    private const val CHANNEL_ID = "1BkbKqKygtnrKp113ATQ"

    /**
     * Create notification channel for Android O or hight
     * On O and O+ - you have to add notification to a channel
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = BaseApplication.application
            val name = context.packageName
            val descriptionText = ViewUtils.getString(R.string.app_name)
            // Low importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager? =
                context.getSystemService(NotificationManager::class.java)

            // Registering an existing channel id again creates nothing new, so calling this before
            // every notification is harmless.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * show a simple notification on status bar when downloaded
     * @param contentText: message of notification
     * @param destFile: file was downloaded
     */
    fun showDownloadNotification(contentText: String, destFile: File) {
        // From API 26 a notification posted to an unregistered channel is not shown, so the
        // channel is created first.
        createNotificationChannel()

        val notificationManager = NotificationManagerCompat.from(BaseApplication.application)
        val builder = NotificationCompat.Builder(BaseApplication.application, CHANNEL_ID)
            .setContentTitle(ViewUtils.getString(R.string.app_name))
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_file_download_white)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)

        // A random id gives each download its own notification instead of replacing the previous
        // one.
        val notificationId = UUID.randomUUID().hashCode()

        // handle intent to open downloaded file from notification
        val intent = CommonUtils.openFileWithIntent(destFile)
        // If intent is not null -> setup click action on notification item
        intent?.let { it ->
            builder.setContentIntent(
                PendingIntent.getActivity(
                    BaseApplication.application,
                    0, it, 0
                )
            )
        }

        notificationManager.notify(notificationId, builder.build())
    }
}
