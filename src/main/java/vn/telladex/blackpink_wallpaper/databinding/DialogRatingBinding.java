/*
 * Typed binding base for the dialog_rating layout: it holds the RatingDialog.RatingVM variable and
 * offers static factories that inflate or bind that layout and cast the result to this type. The
 * concrete setVm comes from a subclass. Every factory funnels through DataBindingUtil or the
 * inherited bind helper with R.layout.dialog_rating, so the instance returned is whatever the
 * library builds for that layout. Overloads without a DataBindingComponent pass the default
 * component, and the inflater-only overloads create the view with no parent and without attaching
 * it.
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

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @Bindable
  protected RatingDialog.RatingVM mVm;

  protected DialogRatingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model in mVm, which getVm reads back, and to
   * schedule a rebind.
   */
  public abstract void setVm(@Nullable RatingDialog.RatingVM vm);

  @Nullable
  public RatingDialog.RatingVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_rating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_rating, null, false, bindingComponent);
  }

  /**
   * bind wraps a view that already exists instead of inflating a new one.
   */
  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRatingBinding)bind(bindingComponent, view, R.layout.dialog_rating);
  }
}
