/*
 * Keeps the live wallpaper item layout in step with a LiveDetailsItemVM. setVm observes the model,
 * onChangeVm turns its notices into dirty bits, and executeBindings applies them under the same
 * lock-snapshot scheme. Bit 0x1 marks a new or wholly changed model, 0x2 marks the progress bar
 * flag and 0x4 marks a full invalidation. The wave loading view is updated on any of these bits,
 * while the root frame gets the model through LiveDetailsItemVM.setVM only for 0x1 or 0x4.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentLiveDetailsItemBindingImpl extends FragmentLiveDetailsItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and video views are bound by id into slots 2 and 3. Slots 0 and 1, the root
        // frame and the wave loading view, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.telladex.blackpink_wallpaper.R.id.imageView, 2);
        sViewsWithIds.put(vn.telladex.blackpink_wallpaper.R.id.videoView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentLiveDetailsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame, wave loading view, image view and video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExWaveLoadingView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        // Clears the mapping tags of the two views found by tag.
        this.exWaveLoadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x7 and 0x5, so the first
                // pass runs every update.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.vm changes nothing.
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM Vm) {
        // Observed as field 0, so the model's notices reach onFieldChange with that slot. Null
        // drops the old observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM Vm, int fieldId) {
        // BR._all means the whole model reported a change, so it is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            // progress bar visibility
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets notices that arrive during binding mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressBarVisible = false;
        vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM vm = mVm;

        // Example: a progressBarVisible notice sets 0x2. Since 0x2 & 0x7 is non-zero the wave view
        // is updated, but 0x2 & 0x5 is zero, so setVM is not called again.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves the flag false, and false is what showHideWaveLoading
                // receives.
                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.isProgressBarVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.basemodule.views.ExWaveLoadingView.showHideWaveLoading(this.exWaveLoadingView, vmProgressBarVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the model, or null, to the root FrameLayout through the static
            // LiveDetailsItemVM.setVM.
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM.setVM(this.mboundView0, vm);
        }
    }
}
