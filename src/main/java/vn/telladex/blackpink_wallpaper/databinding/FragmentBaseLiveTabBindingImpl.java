/*
 * Keeps a layout made of a frame, an EmptyView, a ProgressBar, a SwipeRefreshLayout and a
 * RecyclerView in step with a BaseLiveTabVM. setVm and the vm's property notifications only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, calls just the vm getters that a set bit needs, and pushes the values to
 * the views. Bit 0x1 (vm replaced or BR._all) and bit 0x40 (invalidateAll) are in every view's
 * mask, so either one refreshes all views, while a single property bit refreshes only its own
 * view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentBaseLiveTabBindingImpl extends FragmentBaseLiveTabBinding {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings is handed null for
     * both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;

    public FragmentBaseLiveTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, indexed 0 to 4, which the private constructor
        // casts into the view fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBaseLiveTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, which setVm fills with the vm
        // and onFieldChange reads back.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.basemodule.views.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs with bit 0x40 and sets every view even before a
        // vm exists. With vm null, each view gets its default: EmptyView GONE, mode 0, ProgressBar
        // GONE, not refreshing, span flag false and a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing replaces earlier bits, including the field's all-ones
            // start value, with 0x40. Since every view mask contains 0x40, nothing that was
            // pending is lost.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means another pass is still due, including one set after executeBindings
        // took its snapshot.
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM Vm) {
        // updateRegistration moves the listener in slot 0 onto the new vm, so notifications from a
        // replaced vm stop reaching onFieldChange. Passing null just drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new vm, or null, refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding object itself hear that vm changed; this is separate from
        // updating the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM Vm, int fieldId) {
        // Returning true marks the binding for another pass. BR._all means every vm property
        // may have changed, so it sets 0x1, which every mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Field ids not listed here cause no rebind. gridAdapter has no id of its own, so it is
        // only re-read when the vm is replaced or announces BR._all.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a property change that arrives
        // while views are being set lands in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyMode = 0;
        int emptyVisibleInt0 = 0;
        int progressBarVisibleViewGONEVISIBLEVmProgressBarVisible = 0;
        // mVm is read once into a local, so one pass works against a single vm even if setVm runs
        // meanwhile.
        vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM vm = mVm;
        boolean emptyVisible = false;
        boolean vmProgressBarVisible = false;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        boolean vmShouldRefreshSpan = false;
        boolean vmSwipeRefreshing = false;

        // 0x7f is the union of bits 0x1 to 0x40. When none of them is set, no getter is called,
        // and each view block below is skipped too, since every view mask lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines invalidate 0x40, vm 0x1 and emptyVisible 0x2. For example, an
            // emptyVisible notification sets only 0x2. Then 0x2 & 0x43 is non-zero, so the flag is
            // read. 0x2 & 0x45 is zero, so emptyMode is neither read nor applied.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (vm != null) {
                            // read vm.emptyVisible
                            emptyVisible = vm.isEmptyVisible();
                        }
                if((dirtyFlags & 0x43L) != 0) {
                    if(emptyVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read vm.emptyVisible ? View.VISIBLE : View.GONE
                        emptyVisibleInt0 = ((emptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {


                        if (vm != null) {
                            // read vm.shouldRefreshSpan
                            vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                        }
            }
            // progressBarVisible uses bit 0x8 and is turned into VISIBLE or GONE the same way as
            // emptyVisible.
            if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.progressBarVisible
                            vmProgressBarVisible = vm.isProgressBarVisible();
                        }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                        progressBarVisibleViewGONEVISIBLEVmProgressBarVisible = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x41L) != 0) {


                        if (vm != null) {
                            // read vm.gridAdapter
                            vmGridAdapter = vm.getGridAdapter();
                        }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                        if (vm != null) {
                            // read vm.emptyMode
                            vmEmptyMode = vm.getEmptyMode();
                        }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                        if (vm != null) {
                            // read vm.swipeRefreshing
                            vmSwipeRefreshing = vm.isSwipeRefreshing();
                        }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // With no vm, emptyVisible stays false, so the EmptyView is set to GONE rather than
            // left as it was.
            this.mboundView1.setVisibility(emptyVisibleInt0);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Mode 0 is passed when vm is null; what that mode shows is decided inside
            // EmptyView.applyMode.
            com.example.basemodule.views.EmptyView.applyMode(this.mboundView1, vmEmptyMode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setVisibility(progressBarVisibleViewGONEVISIBLEVmProgressBarVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The refreshing state is pushed on any pass with 0x10, 0x1 or 0x40 set, even if its
            // value did not change.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView3, vmSwipeRefreshing);
        }
        // The vm and the adapter are pushed only on vm replacement, BR._all or a full invalidate
        // (mask 0x41). A new adapter object alone does not reach the RecyclerView.
        if ((dirtyFlags & 0x41L) != 0) {

            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView3, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // refreshGridViewSpan gets the flag on any pass with 0x20, 0x1 or 0x40 set, so it also
            // receives false values.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView4, vmShouldRefreshSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
