/*
 * Shows the details of a live wallpaper with a reveal-style transition. newInstance stores the
 * wallpaper list, the selected item and the reveal settings on the fragment, and createViewModel
 * hands the first two, with the child fragment manager, to LiveDetailsVM. Closing plays a circular
 * exit animation before the fragment is popped.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM;

public class FrgLiveDetails extends BaseBindingFragment<LiveDetailsVM> {

    private MLiveWallpaper selectedImage;
    private List<MLiveWallpaper> images;

    /**
     * The values are stored as plain fields, so the fragment must be built through this factory
     * before createViewModel runs, or the view model receives nulls.
     */
    public static FrgLiveDetails newInstance(List<MLiveWallpaper> images, MLiveWallpaper selectedImage, AnimationUtils.RevealAnimationSetting revealAnimationSetting) {
        FrgLiveDetails fragment = new FrgLiveDetails();
        fragment.images = images;
        fragment.selectedImage = selectedImage;
        fragment.revealAnimationSetting = revealAnimationSetting;
        return fragment;
    }

    @Override
    protected LiveDetailsVM createViewModel() {
        return new LiveDetailsVM(images, selectedImage, getChildFragmentManager());
    }

    @Override
    public void dismiss() {
        // The fragment is popped only in onDismissed, after the exit animation ends, so the view
        // stays on screen while it shrinks. Both animation colors use colorPrimaryDark.
        AnimationUtils.startCircularExitAnimation(getContext(),
                getView(),
                revealAnimationSetting,
                ViewUtils.getColor(R.color.colorPrimaryDark),
                ViewUtils.getColor(R.color.colorPrimaryDark),
                new AnimationUtils.Dismissible.OnDismissedListener() {
                    @Override
                    public void onDismissed() {
                        BaseApplication.stackViewActivity().popFragment();
                    }
                });
    }

    @Override
    protected void initViews(View view) {

    }
}
