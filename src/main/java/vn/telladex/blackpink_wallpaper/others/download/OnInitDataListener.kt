/*
 * Callback pair reporting whether one startup wallpaper download finished or failed.
 */
package vn.telladex.blackpink_wallpaper.others.download

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

interface OnInitDataListener {
    fun onInitDataDone(wallpaper: MLiveWallpaper)
    fun onInitDataFailed()
}
