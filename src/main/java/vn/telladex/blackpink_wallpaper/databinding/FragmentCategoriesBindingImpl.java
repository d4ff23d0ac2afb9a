/*
 * Keeps the categories screen in step with a FrgCategories.CategoryVM in both directions. setVm
 * and vm property notifications set bits in mDirtyFlags. executeBindings takes those bits under
 * the lock, calls the needed getters, and updates a title TextView, a search ImageView, a search
 * EditText, an EmptyView, a ProgressBar, a SwipeRefreshLayout, a RecyclerView and the toolbar. In
 * the other direction, an InverseBindingListener copies each text change in the EditText into
 * vm.setSearchText, and OnClickListenerImpl forwards clicks on the search icon to
 * vm.onSearchClicked. Bit 0x1 (vm replaced or BR._all) and 0x200 (invalidateAll) are in every
 * mask, so either refreshes every view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings is handed null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView7;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView8;
    // variables
    private OnClickListenerImpl mVmOnSearchClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The EditText gets this listener only on a pass with bit 0x200 set. Only invalidateAll
        // sets that bit, so the listener is attached on the first pass and stays attached.
        @Override
        public void onChange() {
            // Inverse of vm.searchText
            //         is vm.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM vm = mVm;



            // With no vm, the typed text stays only in the EditText. A later setVm sets bit 0x1,
            // which is in the searchText mask 0x209, so the new vm's searchText replaces it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views, indexed 0 to 8, are collected from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the toolbar and goes to the base class, which owns the public toolbar
        // field; the other eight views go to private fields here.
        super(bindingComponent, root, 1
                , (com.example.basemodule.views.ExToolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.basemodule.views.EmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x200, which sets every view and installs the text listener.
        // With vm null, every value passed is a default such as null text or GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing replaces earlier bits, including the all-ones start
            // value, with 0x200. That bit is in every mask and is the only one that installs the
            // text listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one set after executeBindings took its snapshot, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids than BR.vm return false so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM Vm) {
        // The listener in slot 0 moves to the new vm, so a replaced vm's notifications no longer
        // reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the vm, even with null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM Vm, int fieldId) {
        // BR._all sets 0x1, which every mask below includes, so all vm-driven views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // Each named property owns one bit, from 0x2 for title to 0x100 for shouldRefreshSpan,
            // and executeBindings tests each one together with 0x201.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.searching) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSearchingViewGONEViewVISIBLE = 0;
        int vmSearchingViewVISIBLEViewGONE = 0;
        int vmEmptyMode = 0;
        int vmEmptyVisibleInt0 = 0;
        int vmProgressBarVisibleViewGONEViewVISIBLEVmProgressBarVisible = 0;
        java.lang.String vmSearchText = null;
        vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM vm = mVm;
        boolean vmSearching = false;
        boolean vmShouldRefreshSpan = false;
        OnClickListenerImpl vmOnSearchClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        boolean vmSwipeRefreshing = false;
        boolean vmEmptyVisible = false;
        boolean vmProgressBarVisible = false;

        // 0x3ff is the union of bits 0x1 to 0x200; without any of them, nothing is read and every
        // view block is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // For example, a title notification sets 0x2. Then 0x2 & 0x203 is non-zero, so the
            // title is read and set on the TextView. No other mask contains 0x2, so nothing else
            // changes.
            if ((dirtyFlags & 0x203L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                        if (vm != null) {
                            // read vm.searchText
                            vmSearchText = vm.getSearchText();
                        }
            }
            // Both visibility values come from this one read, so the title and icon always take
            // the state opposite to the EditText.
            if ((dirtyFlags & 0x205L) != 0) {


                        if (vm != null) {
                            // read vm.searching
                            vmSearching = vm.isSearching();
                        }
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmSearching) {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                        // read vm.searching ? View.GONE : View.VISIBLE
                        vmSearchingViewGONEViewVISIBLE = ((vmSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read vm.searching ? View.VISIBLE : View.GONE
                        vmSearchingViewVISIBLEViewGONE = ((vmSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x221L) != 0) {


                        if (vm != null) {
                            // read vm.emptyMode
                            vmEmptyMode = vm.getEmptyMode();
                        }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                        if (vm != null) {
                            // read vm.swipeRefreshing
                            vmSwipeRefreshing = vm.isSwipeRefreshing();
                        }
            }
            // The listener is pointed at the vm only when the vm itself is replaced or everything
            // is invalidated. With vm null the local stays null, so the icon's click listener is
            // cleared.
            if ((dirtyFlags & 0x201L) != 0) {


                if (vm != null) {
                    // read vm::onSearchClicked
                    vmOnSearchClickedAndroidViewViewOnClickListener = (((mVmOnSearchClickedAndroidViewViewOnClickListener == null) ? (mVmOnSearchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSearchClickedAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                        if (vm != null) {
                            // read vm.emptyVisible
                            vmEmptyVisible = vm.isEmptyVisible();
                        }
                if((dirtyFlags & 0x211L) != 0) {
                    if(vmEmptyVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read vm.emptyVisible ? View.VISIBLE : View.GONE
                        vmEmptyVisibleInt0 = ((vmEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {


                        if (vm != null) {
                            // read vm.shouldRefreshSpan
                            vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                        }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                        if (vm != null) {
                            // read vm.progressBarVisible
                            vmProgressBarVisible = vm.isProgressBarVisible();
                        }
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                        vmProgressBarVisibleViewGONEViewVISIBLEVmProgressBarVisible = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        // For example, with searching true the title and icon become GONE and the EditText
        // VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(vmSearchingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmSearchingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmSearchingViewVISIBLEViewGONE);
            // requestFocus gets the searching flag on every such pass, false included.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.requestFocus(this.mboundView4, vmSearching);
        }
        // Mask 0x201: the click listener and the vm handed to the views change only on vm
        // replacement, BR._all or a full invalidate.
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView3.setOnClickListener(vmOnSearchClickedAndroidViewViewOnClickListener);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.mboundView4, vm);
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView7, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.mboundView8, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.toolbar, vm);
        }
        // With no vm, vmSearchText stays null and the EditText is given null text.
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSearchText);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change callback is installed; the before-change and on-change
            // callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // With no vm, the EmptyView is set GONE.
            this.mboundView5.setVisibility(vmEmptyVisibleInt0);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.example.basemodule.views.EmptyView.applyMode(this.mboundView5, vmEmptyMode);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The ProgressBar shows only while progressBarVisible is true; with no vm it is GONE.
            this.mboundView6.setVisibility(vmProgressBarVisibleViewGONEViewVISIBLEVmProgressBarVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView7, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // refreshGridCategorySpan receives the flag whenever 0x100, 0x1 or 0x200 is set, false
            // values included.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridCategorySpan(this.mboundView8, vmShouldRefreshSpan);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM value;
        /**
         * Returning null for a null vm lets the caller pass that straight to setOnClickListener,
         * leaving no listener. With a non-null vm the same instance is returned each time, only
         * pointed at the new vm.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through this binding the icon holds this listener only after setValue got a non-null
            // vm. When the vm becomes null, setValue is not called and the icon's listener is set
            // to null instead.
            value.onSearchClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
