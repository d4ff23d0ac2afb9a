/*
 * Single callback handed one MLiveWallpaper when a selection is reported.
 */
package vn.telladex.blackpink_wallpaper.others.listeners;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public interface OnLiveSelectionListener {
    void onImageSelected(MLiveWallpaper selectedImage);
}
