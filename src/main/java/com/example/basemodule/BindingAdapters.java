/*
 * Defines custom layout attributes for data binding. The binding matches each static method by its
 * @BindingAdapter attribute name and calls it whenever the bound expression's value changes,
 * applying that value to a pager, tabs, refresh layout, rating bar, checkbox, text field or
 * RecyclerView. Grid spans come from integer resources through ViewUtils, so the refresh adapters
 * rebuild the layout manager to read a resource value again when it may have changed.
 */
package com.example.basemodule;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import com.example.basemodule.utils.ViewUtils;

/**
 * Basic Binding methods
 *
 */
public class BindingAdapters {

    @BindingAdapter("adapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        // A null adapter is ignored rather than cleared, so the pager keeps whatever adapter it
        // already has.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive, so moving between
            // nearby pages does not rebuild their views.
            viewPager.setOffscreenPageLimit(3);
        }
    }


    @BindingAdapter("viewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Links the tabs to the pager's pages; a null pager leaves the tabs as they are.
        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @BindingAdapter("refreshing")
    public static void setSwipeRefreshing(SwipeRefreshLayout swipeRefreshLayout,boolean refreshing){
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view,boolean activated){
        view.setActivated(activated);
    }
    @BindingAdapter("ratingBarChangeListener")
    public static void setOnRatingBarChangeListener(RatingBar ratingBar,RatingBar.OnRatingBarChangeListener listener){
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    @BindingAdapter("checkedChangeListener")
    public static void setOnCheckedChangeListener(AppCompatCheckBox checkBox, CompoundButton.OnCheckedChangeListener listener){
        checkBox.setOnCheckedChangeListener(listener);
    }


    @BindingAdapter({"requestFocus"})
    public static void requestFocus(final EditText editText, final boolean focus){
        if(focus){
            // Requesting focus and opening the keyboard run after a 300 ms delay through
            // ViewUtils.postDelay, while clearing focus and hiding the keyboard in the else branch
            // happen at once.
            ViewUtils.postDelay(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    ViewUtils.showKeyboard(editText);
                }
            },300);

        }else {
            editText.clearFocus();
            ViewUtils.hideKeyboard(editText);
        }
    }

    @BindingAdapter("setUpGridView")
    public static void setUpGridView(RecyclerView recyclerView, final RecyclerView.Adapter adapter){
        // The span count is read from R.integer.grid_image_span; for example, a value of 3 lays
        // images out three to a row, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span), LinearLayoutManager.VERTICAL, false));
        // With no item animator, adapter updates redraw items without change animations.
        recyclerView.setItemAnimator(null);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not force a relayout of the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    @BindingAdapter("refreshGridViewSpan")
    public static void refreshGridViewSpan(RecyclerView recyclerView, boolean refresh){
        if(refresh) {
            // The span is fixed when a GridLayoutManager is built, so a new one is needed to pick
            // up the current resource value; false leaves the existing layout in place.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span), LinearLayoutManager.VERTICAL, false));
        }
    }

    @BindingAdapter("refreshGridCategorySpan")
    public static void refreshGridCategorySpan(RecyclerView recyclerView, boolean refresh){
        if(refresh){
            int span = ViewUtils.getInteger(R.integer.grid_category_span);
            // A span of 1 or less falls back to a plain vertical list. For example, a span of 2
            // gives a two-column grid, while 1 gives a LinearLayoutManager.
            if (span > 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span, LinearLayoutManager.VERTICAL, false));
            }else {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            }
        }
    }
}
