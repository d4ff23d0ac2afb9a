/*
 * Subclass of FileProvider that adds nothing and inherits all its behaviour.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
