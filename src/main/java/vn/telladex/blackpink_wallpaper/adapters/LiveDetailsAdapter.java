/*
 * Pages through MLiveWallpaper items, building a FrgLiveDetailsItem for each position and giving
 * every page the same click listener. FragmentStatePagerAdapter creates these pages on demand. A
 * null list counts as zero pages. setImages swaps the list and notifies the pager so it recomputes
 * its page count.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import java.util.List;

import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetailsItem;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class LiveDetailsAdapter extends FragmentStatePagerAdapter {

    private List<MLiveWallpaper> images;
    private View.OnClickListener imageClickListener;

    public LiveDetailsAdapter(FragmentManager fm, List<MLiveWallpaper> images, View.OnClickListener imageClickListener) {
        super(fm);
        this.images = images;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public Fragment getItem(int position) {
        return FrgLiveDetailsItem.newInstance(images.get(position), imageClickListener);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    public void setImages(List<MLiveWallpaper> images) {
        this.images = images;
        notifyDataSetChanged();
    }

}
