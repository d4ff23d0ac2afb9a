/*
 * Declares the binding type for the fragment_downloaded layout. It exposes the progress bar, the
 * recycler view and the toolbar, and it holds the current DownloadedVM. Its static inflate and
 * bind factories route through DataBindingUtil and use the default binding component when none is
 * passed. A subclass implements setVm and the logic that writes model values into these views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;

public abstract class FragmentDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbDownloaded;

  @NonNull
  public final RecyclerView rvDownloaded;

  @NonNull
  public final ExToolbar toolbar;

  /**
   * Set only through the subclass's setVm; getVm returns null until a model has been set.
   */
  @Bindable
  protected FrgDownloaded.DownloadedVM mVm;

  protected FragmentDownloadedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbDownloaded, RecyclerView rvDownloaded,
      ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDownloaded = pbDownloaded;
    this.rvDownloaded = rvDownloaded;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgDownloaded.DownloadedVM vm);

  @Nullable
  public FrgDownloaded.DownloadedVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation and casts
    // the result to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
 ) {
    return (FragmentDownloadedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_downloaded, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the layout is returned detached and the caller attaches
    // binding.getRoot() itself.
    return (FragmentDownloadedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_downloaded, null, false, bindingComponent);
  }

  public static FragmentDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that was already inflated; the cast holds only if the view came from
    // fragment_downloaded.
    return (FragmentDownloadedBinding)bind(bindingComponent, view, R.layout.fragment_downloaded);
  }
}
