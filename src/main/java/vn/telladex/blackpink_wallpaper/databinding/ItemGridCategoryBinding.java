/*
 * Abstract data-binding type for a category grid cell. It holds the MLiveCategory to show and
 * offers static factories. inflate and bind both use the default binding component and cast the
 * result, so the view must come from item_grid_category. The concrete subclass implements setData
 * and decides how the name reaches the view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for the item_grid_category layout: the bound category.
 */
public abstract class ItemGridCategoryBinding extends ViewDataBinding {
    /**
     * Bindable model field read by getData; subclasses write it in setData.
     */
    @Bindable
    protected vn.telladex.blackpink_wallpaper.models.MLiveCategory mData;

    protected ItemGridCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveCategory data);

    @Nullable
    public vn.telladex.blackpink_wallpaper.models.MLiveCategory getData() {
        return mData;
    }

    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must not be null. The cast holds because the layout id
        // is fixed.
        return (ItemGridCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.item_grid_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridCategoryBinding bind(@NonNull View view) {
        // The view must be the root of an item_grid_category layout; otherwise the cast fails.
        return (ItemGridCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.telladex.blackpink_wallpaper.R.layout.item_grid_category);
    }
}
