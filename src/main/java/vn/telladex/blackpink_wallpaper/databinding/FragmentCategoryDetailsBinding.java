/*
 * Declares the binding type for the fragment_category_details layout. It holds the toolbar view
 * and the current CategoryDetailsVM. Its static inflate and bind factories all route through
 * DataBindingUtil and fill in the default binding component when none is passed. The concrete
 * subclass supplies setVm and the logic that pushes model values into the views.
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

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails;

public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExToolbar toolbar;

  /**
   * Written only by the subclass's setVm; getVm reads it back and returns null until a model has
   * been set.
   */
  @Bindable
  protected FrgCategoryDetails.CategoryDetailsVM mVm;

  protected FragmentCategoryDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgCategoryDetails.CategoryDetailsVM vm);

  @Nullable
  public FrgCategoryDetails.CategoryDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every inflate
    // path ends in the same layout id and the same cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
 ) {
    return (FragmentCategoryDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_category_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and no attach, the inflated view comes back detached, and the caller must
    // add binding.getRoot() to a parent itself.
    return (FragmentCategoryDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_category_details, null, false, bindingComponent);
  }

  public static FragmentCategoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view already inflated from fragment_category_details; the cast holds
    // only if the view came from that layout.
    return (FragmentCategoryDetailsBinding)bind(bindingComponent, view, R.layout.fragment_category_details);
  }
}
