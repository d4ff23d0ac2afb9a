/*
 * A pager page that builds its LiveDetailsItemVM from the wallpaper and click listener passed to
 * newInstance, and sets that listener on its root view. newInstance must be used, because it fills
 * the two fields that createViewModel and initViews read.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

/**
 * One page of the details pager; a tap on it goes to the given listener.
 */
public class FrgLiveDetailsItem extends BaseBindingFragment<LiveDetailsItemVM> {
    private MLiveWallpaper image;
    private View.OnClickListener imageClickListener;

    /**
     * The values are kept in plain fields, not in the arguments Bundle, so a fragment the system
     * recreates has both fields null.
     */
    public static FrgLiveDetailsItem newInstance(MLiveWallpaper image, View.OnClickListener imageClickListener) {
        FrgLiveDetailsItem fragment = new FrgLiveDetailsItem();
        fragment.image = image;
        fragment.imageClickListener = imageClickListener;
        return fragment;
    }

    @Override
    protected LiveDetailsItemVM createViewModel() {
        return new LiveDetailsItemVM(image, imageClickListener);
    }

    @Override
    protected void initViews(View rootView) {
        // The same listener also goes to the view model; a null listener sets no handler on the
        // root.
        rootView.setOnClickListener(imageClickListener);
    }
}
