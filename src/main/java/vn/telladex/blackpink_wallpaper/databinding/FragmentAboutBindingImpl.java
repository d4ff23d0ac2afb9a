/*
 * Concrete binding for the about screen that fills three AboutItemView rows and the toolbar from
 * FrgAbout.AboutVM. setVm registers the model in observable slot 0 and marks it dirty; onChangeVm
 * maps whole-object changes and the appName, buildVersion and email properties to separate dirty
 * bits. executeBindings snapshots and clears those bits, reads only the values whose bits are set,
 * and then updates only the affected views. As a result, a single property change touches one row,
 * while a new model or invalidateAll refreshes every row and the toolbar.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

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
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView2;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView3;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView4;
    // variables
    private OnClickListenerImpl mVmOnEmailClickedAndroidViewViewOnClickListener;

    public FragmentAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound view slots: the root, the toolbar at index 1, and three
        // item rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the model.
        super(bindingComponent, root, 1
            , (ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces the first pass so every row and the toolbar are bound even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit not tied to the model; it sits inside every mask in
                // executeBindings, so a full invalidation refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM Vm) {
        // Registering before storing routes the model's later property notifications to
        // onFieldChange case 0.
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM Vm, int fieldId) {
        // Whole-object changes set the model bit 0x1, which every mask includes, so they redo all
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 17: appName
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 16: buildVersion
        else if (fieldId == BR.buildVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 12: email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM vm = mVm;
        java.lang.String vmBuildVersion = null;
        java.lang.String vmEmail = null;
        java.lang.String vmAppName = null;
        android.view.View.OnClickListener vmOnEmailClickedAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so the reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The email listener and the toolbar depend only on the model itself (0x1) or on
            // invalidation (0x10). For example, an email change sets 0x8, and 0x8 & 0x11 is 0, so
            // neither is rebound.
            if (((dirtyFlags & 0x11L) != 0) && (vm != null)) {
                // read vm::onEmailClicked
                vmOnEmailClickedAndroidViewViewOnClickListener = (((mVmOnEmailClickedAndroidViewViewOnClickListener == null) ? (mVmOnEmailClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEmailClickedAndroidViewViewOnClickListener).setValue(vm));
            }
            // 0x13 is model, appName or invalidation. An appName change sets 0x2, so 0x2 & 0x13 is
            // nonzero, only appName is reread, and only mboundView2 is updated.
            if (((dirtyFlags & 0x13L) != 0) && (vm != null)) {
                // read vm.appName
                vmAppName = vm.getAppName();
            }
            // 0x15 adds the buildVersion bit 0x4 to the model and invalidation bits.
            if (((dirtyFlags & 0x15L) != 0) && (vm != null)) {
                // read vm.buildVersion
                vmBuildVersion = vm.getBuildVersion();
            }
            // 0x19 adds the email bit 0x8 to the model and invalidation bits.
            if (((dirtyFlags & 0x19L) != 0) && (vm != null)) {
                // read vm.email
                vmEmail = vm.getEmail();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null model the locals stay null and the rows receive null text.
            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView2, vmAppName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView3, vmBuildVersion);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(vmOnEmailClickedAndroidViewViewOnClickListener);
            // The toolbar is handed the model through a static FrgAbout helper and is refreshed on
            // the same bits as the email click listener.
            vn.telladex.blackpink_wallpaper.fragments.FrgAbout.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView4, vmEmail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgAbout.AboutVM value) {
            this.value = value;
            // Returning null for a null model leaves the row without a listener instead of one
            // that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEmailClicked(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.appName
        flag 2 (0x4L): vm.buildVersion
        flag 3 (0x8L): vm.email
        flag 4 (0x10L): null
    flag mapping end*/
}
