/*
 * Drives the left navigation drawer. Its view model keeps one bound highlight flag per menu entry,
 * plus live counts of favorites and downloads. Tapping the entry that is already highlighted only
 * closes the drawer. Any other destination clears every flag, sets its own and asks the activity
 * to close the drawer and switch screens. Rate, feedback and more-apps close the drawer and start
 * an outside action without touching the flags. A binding adapter plays a bundled video on a loop
 * in the drawer.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.databinding.Bindable
import android.databinding.BindingAdapter
import android.net.Uri
import android.view.View
import android.widget.VideoView

import com.example.basemodule.base.activities.BaseStackViewActivity
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.base.vms.BaseVM

import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveDownload
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite
import vn.telladex.blackpink_wallpaper.utils.Constant
import vn.telladex.blackpink_wallpaper.utils.Utils
import com.example.basemodule.utils.ViewUtils

class FrgLeftMenu : BaseBindingFragment<FrgLeftMenu.LeftMenuVM>() {
    override fun createViewModel(): LeftMenuVM {
        return LeftMenuVM()
    }

    override fun initViews(rootView: View) {

    }

    class LeftMenuVM : BaseVM() {
        /**
         * Each setter calls notifyPropertyChanged with the BR id that data binding derives from
         * the getter, where isActiveHome becomes activeHome, so bound views redraw.
         */
        @get:Bindable
        var isActiveHome = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeHome)
            }

        @get:Bindable
        var isActivateCategories = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activateCategories)
            }

        @get:Bindable
        var isActivateFavorites = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activateFavorites)
            }


        @get:Bindable
        var isActiveDownload: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeDownload)
            }
        @get:Bindable
        var isActiveRateUs: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeRateUs)
            }
        @get:Bindable
        var isActiveFeedback: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeFeedback)
            }
      @get:Bindable
        var isActiveMoreApp: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeMoreApp)
            }
      @get:Bindable
        var isActiveAbout: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.activeAbout)
            }
        @get:Bindable
        var favoriteCount = 0
            set(favoriteCount) {
                field = favoriteCount
                notifyPropertyChanged(BR.favoriteCount)
            }
        @get:Bindable
        var downloadCount = 0
            set(value) {
                field = value
                notifyPropertyChanged(BR.downloadCount)
            }

        override fun onCreate() {
            super.onCreate()
            // Initial counts are read directly so the badges are right before any change event
            // arrives.
            favoriteCount = MLiveFavorite.count()
            downloadCount = MLiveDownload.count()

            // If findAllBinding returns null, no subscription is made and the count keeps its
            // initial value.
            val favoriteDisposable = MLiveFavorite.findAllBinding()
                ?.asChangesetObservable()
                ?.subscribe { _ -> favoriteCount = MLiveFavorite.count() }
            val downloadDisposable = MLiveDownload.findAllBinding()
                ?.asChangesetObservable()
                ?.subscribe { _ -> downloadCount = MLiveDownload.count() }
            // Adding the subscriptions to compositeDisposable ties their lifetime to the view
            // model's disposal.
            favoriteDisposable?.let { compositeDisposable.add(it) }
            downloadDisposable?.let { compositeDisposable.add(it) }
        }

        fun onDownloadClicked(view: View) {
            // A second tap on the current destination only closes the drawer and does not reload
            // the screen.
            if (isActiveDownload) {
                MainApplication.activity().closeLeftMenu()
                return
            }

            // Clearing all flags before setting one leaves exactly one entry highlighted after a
            // navigation tap.
            resetActiveStates()
            isActiveDownload = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.DOWNLOAD)
        }

        fun onHomeClicked(view: View) {
            if (isActiveHome) {
                MainApplication.activity().closeLeftMenu()
                return
            }

            resetActiveStates()
            isActiveHome = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.HOME)
        }

        fun onCategoryClicked(view: View) {
            if (isActivateCategories) {
                MainApplication.activity().closeLeftMenu()
                return
            }

            resetActiveStates()
            isActivateCategories = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.CATEGORIES)
        }

        fun onFavoriteClicked(view: View) {
            if (isActivateFavorites) {
                MainApplication.activity().closeLeftMenu()
                return
            }

            resetActiveStates()
            isActivateFavorites = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.FAVORITES)
        }

        fun onRateUsClicked(view: View) {
            // Rating leaves the highlight on the current screen because no flag changes.
            MainApplication.activity().closeLeftMenu()
            Utils.getAppRating()
        }

        fun onFeedbackClicked(view: View) {
            MainApplication.activity().closeLeftMenu()
            // The subject is the feedback string formatted with the app name.
            Utils.openEmailAppWithSubject(ViewUtils.getString(R.string.feedback_subject, ViewUtils.getString(R.string.app_name)), "support@studio.example")
        }

        fun onMoreAppClicked(view: View) {
            MainApplication.activity().closeLeftMenu()
            Utils.getMoreApps(Constant.PUBLISHER_NAME)
        }

        fun onAboutClicked(view: View) {
            if (isActiveAbout) {
                MainApplication.activity().closeLeftMenu()
                return
            }

            resetActiveStates()
            isActiveAbout = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.ABOUT)
        }

        /**
         * Clears all eight flags, including those for the entries that open outside actions.
         */
        private fun resetActiveStates() {
            isActiveHome = false
            isActivateCategories = false
            isActivateFavorites = false
            isActiveDownload = false
            isActiveRateUs = false
            isActiveMoreApp = false
            isActiveFeedback = false
            isActiveAbout = false
        }

        override fun getLayoutResId(): Int {
            return R.layout.fragment_left_menu
        }

        override fun getVariableId(): Int {
            return BR.vm
        }
    }
}

@BindingAdapter("vm")
fun VideoView.setVM(leftMenuVM: FrgLeftMenu.LeftMenuVM) {
    // Loops the bundled raw video resource
    val video = "android.resource://${context.packageName}/${R.raw.left_menu_video}"
    // The URI points at the raw resource inside the app's own package, so no file access is
    // needed.
    setVideoURI(Uri.parse(video))
    // Starting on prepare and again on completion makes the video loop continuously.
    setOnPreparedListener { start() }
    setOnCompletionListener { start() }
}
