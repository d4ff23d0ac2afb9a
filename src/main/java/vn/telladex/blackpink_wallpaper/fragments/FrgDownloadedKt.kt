@file:JvmName("FrgDownloadedKt")

package vn.telladex.blackpink_wallpaper.fragments

import android.databinding.BindingAdapter
import android.support.v7.widget.Toolbar

import vn.telladex.blackpink_wallpaper.MainApplication

/**
 * The navigation icon first exits selection mode. It opens the left menu only when nothing is
 * being selected.
 */
@BindingAdapter("vm")
fun Toolbar.setVM(vm: FrgDownloaded.DownloadedVM) {
    setNavigationOnClickListener {
        if (vm.isSelecting)
            vm.isSelecting = false
        else
            MainApplication.activity().openLeftMenu()
    }
}
