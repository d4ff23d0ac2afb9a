/*
 * Binds a FavoriteVM to the favorites screen: a toolbar, two image buttons, an empty view, a
 * progress bar, a grid RecyclerView and a frame that holds an included selection-item layout.
 * setVm observes the VM as local field 0, sets bit 0x1 and requests a rebind. Property notices
 * reach onFieldChange and onChangeVm, which set one dirty bit per property. executeBindings takes
 * and clears mDirtyFlags under the object lock, reads only the VM properties whose bits are set,
 * writes those values to the views, and then runs the included binding.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots. The view in slot 7 (the FrameLayout) includes
        // view_selection_item, and that layout's binding goes into slot 8. This is the same order
        // the constructor reads in.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"view_selection_item"},
            new int[] {8},
            new int[] {R.layout.view_selection_item});
        // With no id map, mapBindings fills slots only from views that carry bindings or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Holds the binding of the included selection layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each pass their work on to it.
     */
    @Nullable
    private final vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding mboundView71;
    // OnClickListeners
    private OnClickListenerImpl mVmOnCheckAllClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first use in executeBindings and reused after that.
     * setValue points each one at the current VM.
     */
    private OnClickListenerImpl1 mVmOnEditClickedAndroidViewViewOnClickListener;

    public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of nine slots, following
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the VM is observed, as id 0. The toolbar comes from
        // slot 1.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.basemodule.views.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first executeBindings takes every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask in executeBindings contains it.
                // Assigning the value, rather than OR-ing it in, drops other bits, but 0x100
                // covers them all.
                mDirtyFlags = 0x100L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while either this binding's flags or the included binding's
            // flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the "vm" variable is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM Vm) {
        // Moves the property listener to the new VM as local field 0, so its changes arrive in
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the VM refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the VM, is the only observable registered. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit. BR._all maps to 0x1, selecting to 0x2,
     * title to 0x4, selectedAll to 0x8, emptyVisible to 0x10, progressBarVisible to 0x20,
     * shouldRefreshSpan to 0x40 and bottomToolVisible to 0x80. An unknown id returns false and
     * schedules no rebind.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selecting
        else if (fieldId == BR.selecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedAll
        else if (fieldId == BR.selectedAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // emptyVisible
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // progressBarVisible
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // shouldRefreshSpan
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bottomToolVisible
        else if (fieldId == BR.bottomToolVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter gridAdapterVm = null;
        vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM Vm = mVm;
        java.lang.String titleVm = null;
        android.view.View.OnClickListener VmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmOnEditClickedAndroidViewViewOnClickListener = null;
        int VmselectingInt8EmptyInt0 = 0;
        android.graphics.drawable.Drawable VmselectingToolbarSetNavigationIconAndroidX0AndroidGraphicsDrawableDrawable = null;
        java.lang.Boolean VmBottomToolVisible = null;
        int VmselectingInt8 = 0;
        boolean VmselectedAll = false;
        boolean VmisShouldRefreshSpan = false;
        int VmprogressBarVisibleBooleanInt8EmptyInt0 = 0;
        boolean VmemptyVisible = false;
        int VmemptyVisibleBooleanInt8EmptyInt0 = 0;
        boolean VmisProgressBarVisible = false;
        boolean VmselectingBooleanInt0Boolean = false;

        // 0x1ff covers bits 0 through 8, the bits set outside this method. The higher bits are set
        // only on the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 is emptyVisible (0x10), plus the VM bit (0x1), plus the full bit (0x100).
            if ((dirtyFlags & 0x111L) != 0) {
                    if (Vm != null) {
                        // read Vm.emptyVisible
                        VmemptyVisible = Vm.isEmptyVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    // A true value gives 0 (View.VISIBLE) and a false value gives 8 (View.GONE).
                    // With no VM, emptyVisible stays false, so the empty view is hidden.
                    if(VmemptyVisible) {
                            // These branch bits change only the local copy. mDirtyFlags is not
                            // affected.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read emptyVisible ? 0 : 8
                    VmemptyVisibleBooleanInt8EmptyInt0 = ((VmemptyVisible) ? (0) : (8));
            }
            // 0x141 is shouldRefreshSpan (0x40) plus the VM and full bits.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (Vm != null) {
                        // read Vm.shouldRefreshSpan
                        VmisShouldRefreshSpan = Vm.isShouldRefreshSpan();
                    }
            }
            // 0x121 is progressBarVisible (0x20) plus the VM and full bits. The result follows the
            // same rule: true gives 0, false gives 8.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (Vm != null) {
                        // read Vm.progressBarVisible
                        VmisProgressBarVisible = Vm.isProgressBarVisible();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(VmisProgressBarVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read progressBarVisible ? 0 : 8
                    VmprogressBarVisibleBooleanInt8EmptyInt0 = ((VmisProgressBarVisible) ? (0) : (8));
            }
            // 0x101 has no per-property bit. The grid adapter and the two listeners are read again
            // only when the VM is replaced, invalidateAll runs, or a BR._all notice arrives.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (Vm != null) {
                        // read Vm.gridAdapter
                        gridAdapterVm = Vm.getGridAdapter();
                    }


                    // Inside this guard the VM is non-null, so setValue returns the listener. With
                    // no VM, both listeners stay null and the click handlers are removed below.
                    if (Vm != null) {
                        // read Vm::onCheckAllClicked
                        VmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(Vm));
                    }
                    if (Vm != null) {
                        // read Vm::onEditClicked
                        VmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(Vm));
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        titleVm = Vm.getTitle();
                    }
            }
            // 0x103 is selecting (0x2) plus the VM and full bits.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (Vm != null) {
                        // read Vm.selecting
                        VmselectingBooleanInt0Boolean = Vm.isSelecting();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    // When selecting is true, the check-all button is shown, the edit button is
                    // hidden and the icon is ic_exit_white. When it is false, the check-all button
                    // is hidden, the edit button is shown and the icon is ic_menu_white.
                    if(VmselectingBooleanInt0Boolean) {
                            dirtyFlags |= 0x1000L | 0x4000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L | 0x20000L;
                    }
                }
                    // read selecting ? @drawable/ic_exit_white : @drawable/ic_menu_white
                    VmselectingToolbarSetNavigationIconAndroidX0AndroidGraphicsDrawableDrawable = VmselectingBooleanInt0Boolean ? getDrawableFromResource(toolbar, R.drawable.ic_exit_white) : getDrawableFromResource(toolbar, R.drawable.ic_menu_white);
                    // read selecting ? View.VISIBLE : View.GONE
                    VmselectingInt8 = VmselectingBooleanInt0Boolean ? View.VISIBLE : View.GONE;
                    // read selecting ? View.GONE : View.VISIBLE
                    VmselectingInt8EmptyInt0 = VmselectingBooleanInt0Boolean ? View.GONE : View.VISIBLE;
            }
            // 0x109 is selectedAll (0x8) plus the VM and full bits.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (Vm != null) {
                        // read Vm.selectedAll
                        VmselectedAll = Vm.isSelectedAll();
                    }
            }
            // 0x181 is bottomToolVisible (0x80) plus the VM and full bits. The Boolean stays null
            // when there is no VM, and that null is passed on as is.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (Vm != null) {
                        // read Vm.bottomToolVisible
                        VmBottomToolVisible = Vm.getBottomToolVisible();
                    }
            }
        }
        // The apply phase runs only after every read above, using the values computed in this
        // pass.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView2.setOnClickListener(VmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(VmOnEditClickedAndroidViewViewOnClickListener);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView6, gridAdapterVm);
            // Hands the same VM to the included selection layout. That binding runs at the end of
            // this method.
            this.mboundView71.setVm(Vm);
            // Passes the toolbar and the VM to FrgFavorites.setVM.
            vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.setVM(this.toolbar, Vm);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView2.setVisibility(VmselectingInt8);
            this.mboundView3.setVisibility(VmselectingInt8EmptyInt0);
            this.toolbar.setNavigationIcon(VmselectingToolbarSetNavigationIconAndroidX0AndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The check-all button's activated state follows selectedAll.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView2, VmselectedAll);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView4.setVisibility(VmemptyVisibleBooleanInt8EmptyInt0);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView5.setVisibility(VmprogressBarVisibleBooleanInt8EmptyInt0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView6, VmisShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM.setBottomToolVisible(this.mboundView7, VmBottomToolVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The title is null when there is no VM.
            this.toolbar.setTitle(titleVm);
        }
        // Runs the included binding's pending work after this one's, so it sees the VM set above
        // in the same pass.
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value;
        /**
         * Returns null for a null VM, so the view gets no listener instead of one that would fail
         * when clicked.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the VM held at the last setValue.
            this.value.onCheckAllClicked(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards clicks to onEditClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value) {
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
}
