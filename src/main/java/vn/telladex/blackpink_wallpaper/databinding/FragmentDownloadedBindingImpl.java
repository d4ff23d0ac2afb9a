/*
 * Binds a DownloadedVM to the downloaded-images screen: a toolbar, two header image buttons, an
 * empty view, a progress bar, a RecyclerView grid and a FrameLayout holding an included
 * selection-item layout. Changes to the vm arrive through onFieldChange and set bits in
 * mDirtyFlags, and requestRebind leads to executeBindings. executeBindings takes a copy of the
 * bits and clears them, reads only the vm properties whose bits are set, and writes the results to
 * the matching views. The included ViewSelectionItemBinding gets the same vm, lifecycle owner and
 * invalidation, and its bindings run at the end of each pass. After construction, every read or
 * write of mDirtyFlags is done inside synchronized(this).
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentDownloadedBindingImpl extends FragmentDownloadedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8, one for each bound view; index 8 is the binding of the
        // included layout rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The FrameLayout at index 7 holds view_selection_item, and that layout's binding is
        // stored at index 8, which is where mboundView71 is read from.
        sIncludes.setIncludes(7, 
            new String[] {"view_selection_item"},
            new int[] {8},
            new int[] {vn.telladex.blackpink_wallpaper.R.layout.view_selection_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Binding of the included selection layout, taken from slot 8; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding mboundView71;
    // listeners
    private OnClickListenerImpl mVmOnCheckAllClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnEditClickedAndroidViewViewOnClickListener;

    public FragmentDownloadedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setVm fills with the
        // vm; bindings 5, 6 and 1 become pbDownloaded, rvDownloaded and toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while the layout was mapped, so the
        // view's tag no longer carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.basemodule.views.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding) bindings[8];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView71);
        this.pbDownloaded.setTag(null);
        this.rvDownloaded.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first pass with every property marked dirty; mVm is still null here, so the
        // views get the null defaults until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings contains it (0x111,
                // 0x141, 0x121, 0x101, 0x105, 0x103, 0x109, 0x181), so this single bit makes every
                // read and every view update run.
                mDirtyFlags = 0x100L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so both levels must be clean for this
        // to return false.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, which tells the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM Vm) {
        // Moves the property-change listener in slot 0 from the old vm to the new one; the new
        // vm's notifications then arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every update mask, so a new vm refreshes every view, the listeners
            // and the included layout.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own "vm" property see the change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same owner so that it observes with the same lifecycle
        // as this binding.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM Vm, int fieldId) {
        // BR._all means the whole vm changed, so bit 0 is set, which refreshes everything. In each
        // branch, returning true reports that the change was recorded and a rebind is needed.
        if (fieldId == BR._all) {
            // whole vm
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selecting) {
            // vm.selecting
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // vm.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAll) {
            // vm.selectedAll
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            // vm.emptyVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            // vm.progressBarVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            // vm.shouldRefreshSpan
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bottomToolVisible) {
            // vm.bottomToolVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids that no expression in this layout uses return false, so they cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        // When vm is null, each vm read below is skipped and the defaults are applied: false,
        // GONE, null title, null adapter and null listeners.
        vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM vm = mVm;
        boolean vmIsSelecting = false;
        vn.telladex.blackpink_wallpaper.adapters.ImageDownloadedAdapter vmAdapter = null;
        int vmProgressBarVisibleVisibleGone = 0;
        boolean vmIsSelectedAll = false;
        int vmSelectingVisibleGone = 0;
        int vmSelectingGoneVisible = 0;
        int vmEmptyVisibleVisibleGone = 0;
        OnClickListenerImpl vmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable vmSelectingNavigationIcon = null;
        boolean vmShouldRefreshSpan = false;
        java.lang.Boolean vmBottomToolVisible = null;
        boolean vmEmptyVisible = false;
        OnClickListenerImpl1 vmOnEditClickedAndroidViewViewOnClickListener = null;
        boolean vmProgressBarVisible = false;

        // 0x1ff covers flags 0 to 8; if none is set, all reads are skipped and the update blocks
        // below find nothing to do.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for a new vm, for invalidation, or for emptyVisible (0x10); for example, an
            // emptyVisible notification sets 0x10, the mask 0x111 matches, and the empty view's
            // visibility is recomputed.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.emptyVisible
                        vmEmptyVisible = vm.isEmptyVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmEmptyVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.emptyVisible ? View.VISIBLE : View.GONE
                    vmEmptyVisibleVisibleGone = ((vmEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (vm != null) {
                        // read vm.shouldRefreshSpan
                        vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                    }


            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.isProgressBarVisible();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleVisibleGone = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Adapter and listeners have no flags of their own, so they are reread only when the
            // whole vm changes or on invalidation (0x101).
            if ((dirtyFlags & 0x101L) != 0) {


                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm::onCheckAllClicked
                        vmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onEditClicked
                        vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }


            }
            // Example: with isSelecting true, the toolbar shows ic_exit_white, mboundView2
            // (check-all) is VISIBLE and mboundView3 (edit) is GONE; with false, the toolbar shows
            // ic_menu_white and the two visibilities are swapped.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.isSelecting()
                        vmIsSelecting = vm.isSelecting();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(vmIsSelecting) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.isSelecting() ? R.drawable.ic_exit_white : R.drawable.ic_menu_white
                    vmSelectingNavigationIcon = ((vmIsSelecting) ? (getDrawableFromResource(this.toolbar, vn.telladex.blackpink_wallpaper.R.drawable.ic_exit_white)) : (getDrawableFromResource(this.toolbar, vn.telladex.blackpink_wallpaper.R.drawable.ic_menu_white)));
                    // read vm.isSelecting() ? View.GONE : View.VISIBLE
                    vmSelectingGoneVisible = ((vmIsSelecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isSelecting() ? View.VISIBLE : View.GONE
                    vmSelectingVisibleGone = ((vmIsSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (vm != null) {
                        // read vm.isSelectedAll()
                        vmIsSelectedAll = vm.isSelectedAll();
                    }


            }
            // bottomToolVisible is read as a Boolean, so a null vm passes null, not false, to
            // setBottomToolVisible.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (vm != null) {
                        // read vm.bottomToolVisible
                        vmBottomToolVisible = vm.getBottomToolVisible();
                    }


            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            // The included selection layout is bound to the same vm; its own pass runs at
            // executeBindingsOn below.
            this.mboundView71.setVm(vm);
            // Runs only for a new vm or invalidation, so the grid is set up once per vm rather
            // than on each property change.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.rvDownloaded, vmAdapter);
            vn.telladex.blackpink_wallpaper.fragments.FrgDownloadedKt.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmSelectingVisibleGone);
            this.mboundView3.setVisibility(vmSelectingGoneVisible);
            this.toolbar.setNavigationIcon(vmSelectingNavigationIcon);
        }
        // The check-all button's activated state follows vm.isSelectedAll().
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView2, vmIsSelectedAll);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(vmEmptyVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM.setBottomToolVisible(this.mboundView7, vmBottomToolVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            this.pbDownloaded.setVisibility(vmProgressBarVisibleVisibleGone);
        }
        // A change to shouldRefreshSpan alone reaches refreshGridViewSpan without setting up the
        // grid again.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.rvDownloaded, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            this.toolbar.setTitle(vmTitle);
        }
        // Runs the included binding's pending work after this binding's views, on every pass; that
        // binding decides from its own dirty state what to update.
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckAllClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks on the edit button to the vm's
     * onEditClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.selecting
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.selectedAll
        flag 4 (0x10L): vm.emptyVisible
        flag 5 (0x20L): vm.progressBarVisible
        flag 6 (0x40L): vm.shouldRefreshSpan
        flag 7 (0x80L): vm.bottomToolVisible
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.progressBarVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.progressBarVisible ? View.VISIBLE : View.GONE
        flags 11-14, 17, 18: branches on vm.isSelecting()
        flag 15 (0x8000L): vm.emptyVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.emptyVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
