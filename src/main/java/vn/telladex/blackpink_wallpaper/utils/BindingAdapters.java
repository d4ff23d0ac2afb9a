/*
 * Static data-binding adapters that let layout XML attributes configure pagers, tabs, recycler
 * grids, swipe refresh, image loading, listeners and keyboard focus. The generated binding code
 * calls each method when its attribute value changes, and the method applies that value to the
 * given view. Grid column counts are read from integer resources, so setting a refresh attribute
 * to true rebuilds the layout manager to pick up a new count, for example after a configuration
 * change.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.R;

public class BindingAdapters {
    private static final String TAG = BindingAdapters.class.getSimpleName();

    @BindingAdapter("adapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        // A null adapter is ignored, leaving any adapter already set on the pager.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current page alive, instead of
            // ViewPager's default of one.
            viewPager.setOffscreenPageLimit(3);
        }
    }

    @BindingAdapter("viewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // A null pager skips the call, so the tabs stay as they are.
        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @BindingAdapter("setUpGridView")
    public static void setUpGridView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Vertical grid whose column count is read from R.integer.grid_image_span at the moment of
        // the call.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, item changes appear without animation; fixed size tells
        // RecyclerView that changes to adapter content do not alter its own size.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("refreshGridViewSpan")
    public static void refreshGridViewSpan(RecyclerView recyclerView, boolean notifyDataSetChanged) {
        // Only true rebuilds the manager; false leaves the current one in place.
        if (notifyDataSetChanged) {
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @BindingAdapter("refreshGridCategorySpan")
    public static void refreshGridCategorySpan(RecyclerView recyclerView, boolean notifyDataSetChanged) {
        if (notifyDataSetChanged) {
            int spanCount = ViewUtils.getInteger(R.integer.grid_category_span);
            // A span of 1 or less gives a plain vertical list; for example, 1 yields a
            // LinearLayoutManager and 3 yields a three-column grid.
            if (spanCount > 1) {
                GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("loadCategoryURL")
    public static void loadCategoryURL(ImageView imageView, String url) {
        // A null or empty URL loads nothing, so the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(url)) {
            ViewUtils.loadImageUrl(url, imageView, R.drawable.ic_thumb_placeholder);
        }
    }

    @BindingAdapter("refreshing")
    public static void setSwipeRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    @BindingAdapter("ratingBarChangeListener")
    public static void setOnRatingBarChangeListener(RatingBar ratingBar, RatingBar.OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    @BindingAdapter("checkedChangeListener")
    public static void setOnCheckedChangeListener(AppCompatCheckBox view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("requestFocus")
    public static void requestFocus(final EditText editText, boolean focus) {
        // Focus and keyboard are applied 300 ms later on a posted Runnable.
        if (focus) {
            // A later false value does not cancel this posted runnable, so the field still gains
            // focus and the keyboard when the delay ends.
            ViewUtils.postDelay(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    ViewUtils.showKeyboard(editText);
                }
            }, 300L);
        } else {
            // Clearing focus and hiding the keyboard happen at once, with no delay.
            editText.clearFocus();
            ViewUtils.hideKeyboard(editText);
        }
    }
}
