package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;

/**
 * The server's reply with a list of categories.
 */
public class RCategory extends BaseResponse<MLiveCategory> {
}
