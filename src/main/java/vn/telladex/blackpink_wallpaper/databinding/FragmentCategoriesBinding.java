/*
 * Declares the binding type for the fragment_categories layout. It holds the ExToolbar view and
 * the CategoryVM variable, leaves setVm to a subclass, and offers static inflate and bind entry
 * points. The overloads without a DataBindingComponent fill in DataBindingUtil's default component
 * and forward to the full versions, which pass the layout id to DataBindingUtil.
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

import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ExToolbar toolbar;
  // variables
  @Bindable
  protected FrgCategories.CategoryVM mVm;

  /**
   * localFieldCount is the number of observed slots the subclass needs; the toolbar arrives
   * already located in the inflated tree.
   */
  protected FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ExToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * getVm returns mVm, so only what an implementation stores in mVm is visible through it.
   */
  public abstract void setVm(@Nullable FrgCategories.CategoryVM Vm);

  @Nullable
  public FrgCategories.CategoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the inflated view is not attached anywhere and
    // gets no parent layout params.
    return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_categories, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_categories, root, attachToRoot, bindingComponent);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoriesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view tree against the fragment_categories layout id and casts the
    // result to this type.
    return (FragmentCategoriesBinding)bind(bindingComponent, view, vn.telladex.blackpink_wallpaper.R.layout.fragment_categories);
  }
}
