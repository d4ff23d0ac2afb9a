/*
 * Shows a rating dialog for one wallpaper and reports the chosen score back to a caller. The
 * static show method stores the wallpaper and listener on a new fragment before pushing it.
 * createViewModel then hands both to RatingVM, which tracks the rating bar value. The close,
 * background and submit handlers all pop the dialog, but only submit passes the value to the
 * listener.
 */
package vn.telladex.blackpink_wallpaper.dialogs;

import android.databinding.Bindable;
import android.view.View;
import android.widget.RatingBar;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class RatingDialog extends BaseBindingFragment<RatingDialog.RatingVM> {

    private MLiveWallpaper image;

    private OnRatingListener ratingListener;

    /**
     * Fields are assigned before the push so they are already in place when createViewModel builds
     * the view model from them.
     */
    public static void show(MLiveWallpaper image, OnRatingListener listener) {
        final RatingDialog dialog = new RatingDialog();
        dialog.image = image;
        dialog.ratingListener = listener;
        MainApplication.activity().pushFragmentWithoutHidingCurrent(dialog, true);
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected RatingVM createViewModel() {
        return new RatingVM(image, ratingListener);
    }

    public static class RatingVM extends BaseVM {
        private OnRatingListener ratingListener;

        private MLiveWallpaper image;
        /**
         * Last value reported by the rating bar; it stays 0 if the user submits without touching
         * the bar.
         */
        private float rating;

        public RatingVM(MLiveWallpaper image, OnRatingListener ratingListener) {
            this.image = image;
            this.ratingListener = ratingListener;
        }


        @Bindable
        public MLiveWallpaper getImage() {
            return image;
        }

        public void setImage(MLiveWallpaper image) {
            this.image = image;
            notifyPropertyChanged(BR.image);
        }

        public void onCloseClicked(View v) {
            MainApplication.activity().popFragment();
        }

        /**
         * The dialog is popped first, then the listener receives the image and the most recent
         * rating.
         */
        public void onSubmitClicked(View v) {
            MainApplication.activity().popFragment();
            ratingListener.onRatingSubmitted(image, rating);
        }

        public void onBackgroundCLicked(View v) {
            MainApplication.activity().popFragment();
        }

        /**
         * Bound to the rating bar so every change, whether from the user or set in code, is copied
         * into rating; fromUser is ignored.
         */
        public RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setRating(rating);
            }
        };

        public void setRating(float rating) {
            this.rating = rating;
        }

        @Override
        public int getLayoutResId() {
            return  R.layout.dialog_rating;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }

    public interface OnRatingListener {
        void onRatingSubmitted(MLiveWallpaper image, float rating);
    }
}
