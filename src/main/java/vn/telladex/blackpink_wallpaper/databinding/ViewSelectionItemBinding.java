/*
 * Abstract binding for the view_selection_item layout, holding one bindable BaseLiveSelectionVM.
 * Its static inflate and bind factories all go through DataBindingUtil and use the default binding
 * component unless one is supplied. A concrete subclass implements setVm.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ViewSelectionItemBinding extends ViewDataBinding {
    @Bindable
    protected vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM mVm;

    protected ViewSelectionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM Vm);
    @Nullable
    public vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM getVm() {
        return mVm;
    }
    @NonNull
    public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component delegate to the full form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewSelectionItemBinding)DataBindingUtil.<ViewSelectionItemBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.view_selection_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation here has no parent (root null, attachToRoot false), so the caller must attach
        // the returned root view.
        return (ViewSelectionItemBinding)DataBindingUtil.<ViewSelectionItemBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.view_selection_item, null, false, bindingComponent);
    }
    public static ViewSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSelectionItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This binds to a view that is already inflated. The cast assumes the view came from
        // view_selection_item.
        return (ViewSelectionItemBinding)bind(bindingComponent, view, vn.telladex.blackpink_wallpaper.R.layout.view_selection_item);
    }
}
