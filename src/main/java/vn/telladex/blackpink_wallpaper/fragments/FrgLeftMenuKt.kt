@file:JvmName("FrgLeftMenuKt")

package vn.telladex.blackpink_wallpaper.fragments

import android.databinding.BindingAdapter
import android.net.Uri
import android.widget.VideoView

import vn.telladex.blackpink_wallpaper.R

@BindingAdapter("vm")
fun VideoView.setVM(leftMenuVM: FrgLeftMenu.LeftMenuVM) {
    // Loops the bundled raw video resource
    val video = "android.resource://${context.packageName}/${R.raw.left_menu_video}"
    setVideoURI(Uri.parse(video))
    // Playback starts once the video is prepared. Restarting on completion keeps it running with
    // no end.
    setOnPreparedListener { start() }
    setOnCompletionListener { start() }
}
