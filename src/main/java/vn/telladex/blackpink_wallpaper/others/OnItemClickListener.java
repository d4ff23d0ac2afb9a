/*
 * Callback for a tapped item, given its view, value and position.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClicked(View view, T item, int position);
}
