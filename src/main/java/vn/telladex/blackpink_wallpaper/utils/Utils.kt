package vn.telladex.blackpink_wallpaper.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.DeviceUtils
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action

object Utils {

    /**
     * Opens this app's page in the store.
     */
    @JvmStatic
    fun getAppRating() = openStore("market://details?id=${BaseApplication.application.packageName}",
            "https://play.google.com/store/apps/details?id=${BaseApplication.application.packageName}")

    /**
     * Opens the store's search for the publisher's apps.
     */
    @JvmStatic
    fun getMoreApps(publisher: String) {
        openStore("market://search?q=pub:$publisher", "https://play.google.com/store/search?q=pub:$publisher")
    }

    /**
     * The store app's page, or the store's web page where no store app is installed.
     */
    private fun openStore(storeUri: String, webUri: String) {
        val context = BaseApplication.application
        // If no app handles the store URI, the ActivityNotFoundException makes it start the web
        // URI instead; a failure there is not caught.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Opens an e-mail app with the subject filled in, to the given addresses.
     */
    @JvmStatic
    fun openEmailAppWithSubject(subject: String, vararg emails: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps; the recipients and
        // subject go in as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, emails)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.application.startActivity(intent)
    }

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = CommonUtils.applySchedulers()

    @JvmStatic
    fun empty(list: Collection<*>?): Boolean = CommonUtils.empty(list)

    @JvmStatic
    fun notEmpty(list: Collection<*>?): Boolean = CommonUtils.notEmpty(list)

    /**
     * True for null or whitespace-only text: "  " trims to "" and counts as empty, while " a "
     * does not.
     */
    @JvmStatic
    fun emptyWithTrim(text: String?): Boolean = text == null || text.trim().isEmpty()

    @JvmStatic
    fun checkInternetConnection(context: Context): Boolean = DeviceUtils.checkInternetConnection(context)

    /**
     * Wraps the Kotlin lambda in an RxJava Action so CommonUtils can run it.
     */
    @JvmStatic
    fun runOnBackground(block: () -> Unit) = CommonUtils.runOnBackground(Action { block() })
}
