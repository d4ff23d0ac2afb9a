/*
 * Binds a CategoryDetailsVM to the fragment_category_details views: a root LinearLayout, the
 * toolbar, a ProgressBar, a SwipeRefreshLayout and a RecyclerView. setVm and change events from
 * the model set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, reads only the model properties whose bits are set, and pushes them into the views.
 * Every read and write of mDirtyFlags sits inside synchronized(this), so flag updates and the
 * snapshot taken in executeBindings cannot interleave.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;

    public FragmentCategoryDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array, with the root at index 0; no
        // included layouts or extra id lookups apply, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, watched as local field 0.
        super(bindingComponent, root, 1
            , (ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then tags the root with this
        // binding so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind pending, so the first executeBindings writes every
        // view even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single 0x20 bit rather than
                // OR-ing into it; every mask in executeBindings includes 0x20, so this one bit
                // forces all properties to be read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than BR.vm is ignored and reported as not set.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm) {
        // Registers a listener on the new model as local field 0, dropping the one on any previous
        // model, so that its property notifications arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the model itself changed; every property mask includes it, so setting
            // a new model rereads all values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) object, fieldId);
        }
        return false;
    }
    // maps each changed field id to the dirty flag checked in executeBindings
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm, int fieldId) {
        // Bit layout: 0x1 is the whole model, 0x2 title, 0x4 progressBarVisible, 0x8
        // swipeRefreshing and 0x10 shouldRefreshSpan. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // views are updating sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: false flags and a null title and adapter, which
        // leave the progress bar GONE and refreshing off.
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmShouldRefreshSpan = false;
        boolean vmProgressBarVisible = false;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        java.lang.String vmTitle = null;
        vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm = mVm;
        boolean vmSwipeRefreshing = false;

        // 0x3f covers the six bits 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x20, so a property is reread when it
            // changed, when the model was replaced, or when everything was invalidated.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (vm != null) {
                    // read vm.shouldRefreshSpan
                    vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.isProgressBarVisible();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // gridAdapter has no bit of its own, so it is read again only when the model is
            // replaced or all bindings are invalidated.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (vm != null) {
                    // read vm.gridAdapter
                    vmGridAdapter = vm.getGridAdapter();
                }
            }
            // For example, a BR.title notification leaves only 0x2 set, which matches 0x23 and no
            // other mask, so only getTitle is called and only the toolbar title is written.
            if (((dirtyFlags & 0x23L) != 0)) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (vm != null) {
                    // read vm.swipeRefreshing
                    vmSwipeRefreshing = vm.isSwipeRefreshing();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the refresh layout and the current flag to the static helper
            // BindingAdapters.setSwipeRefreshing.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView3, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // These three calls run only on 0x1 or 0x20, that is, for a new model or a full
            // rebind, and they receive the model even when it is null.
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView3, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a shouldRefreshSpan change as well as on a new model, passing the current
            // flag together with the RecyclerView.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView4, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.toolbar.setTitle(vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
