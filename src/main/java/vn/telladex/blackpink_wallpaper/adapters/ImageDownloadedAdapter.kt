package vn.telladex.blackpink_wallpaper.adapters

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

/**
 * Grid of the downloaded wallpapers.
 */
class ImageDownloadedAdapter(items: List<MLiveWallpaper>) : LiveGridAdapter(items)
