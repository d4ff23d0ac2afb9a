package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;

/**
 * The server's reply with a list of wallpapers.
 */
public class RImage extends BaseResponse<MLiveWallpaper> {
}
