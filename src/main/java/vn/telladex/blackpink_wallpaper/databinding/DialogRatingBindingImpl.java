/*
 * Concrete binding for the rating dialog layout that wires a frame, an image, a text view and a
 * rating bar to handlers on RatingDialog.RatingVM. setVm stores the model, registers it for change
 * callbacks in observable slot 0, sets a dirty bit and requests a rebind, while onFieldChange sets
 * the same bit when the model reports a whole-object change. executeBindings then takes and clears
 * the dirty bits under the lock and, if any relevant bit is set, rebuilds the three click
 * listeners and the rating bar listener from the current model. Listener wrappers are cached in
 * fields and re-pointed at each new model rather than reallocated.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class DialogRatingBindingImpl extends DialogRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings returns only the bound views,
        // indexed as the private constructor casts them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RatingBar mboundView3;
    // variables
    private OnClickListenerImpl mVmOnCloseClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnBackgroundCLickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSubmitClickedAndroidViewViewOnClickListener;

    public DialogRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound view slots, matching bindings[0] through bindings[3] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which setVm fills
        // with the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views get their listeners set, or cleared, even
        // before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the one bit
                // that is not tied to the model; it still passes the 0x3 check, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state untouched and reports false.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM Vm) {
        // The model is registered in slot 0 before it is stored, so its later change notifications
        // reach onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under BR.vm, the same id that setVariable accepts.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM Vm, int fieldId) {
        // Only whole-object notifications mark the binding dirty; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVm that lands during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM vm = mVm;
        android.widget.RatingBar.OnRatingBarChangeListener vmRatingBarChangeListener = null;
        android.view.View.OnClickListener vmOnCloseClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnBackgroundCLickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnSubmitClickedAndroidViewViewOnClickListener = null;

        // 0x3 is 0x1 (model) or 0x2 (full invalidation), so either a new model or invalidateAll
        // rebuilds all four bindings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, so the block below removes the
                // listeners from the views.
                if (vm != null) {
                    // read vm::onCloseClicked
                    vmOnCloseClickedAndroidViewViewOnClickListener = (((mVmOnCloseClickedAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCloseClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onBackgroundCLicked
                    vmOnBackgroundCLickedAndroidViewViewOnClickListener = (((mVmOnBackgroundCLickedAndroidViewViewOnClickListener == null) ? (mVmOnBackgroundCLickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnBackgroundCLickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSubmitClicked
                    vmOnSubmitClickedAndroidViewViewOnClickListener = (((mVmOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mVmOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSubmitClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.ratingBarChangeListener
                    vmRatingBarChangeListener = vm.ratingBarChangeListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmOnBackgroundCLickedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmOnCloseClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnSubmitClickedAndroidViewViewOnClickListener);
            // The rating bar listener goes through a project binding adapter instead of a direct
            // setter.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setOnRatingBarChangeListener(this.mboundView3, vmRatingBarChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Held by the binding and re-pointed through setValue, so one listener object survives
         * model changes.
         */
        private vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value) {
            this.value = value;
            // Returning null for a null model gives the view no listener at all, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCloseClicked(arg0); 
        }
    }
    /**
     * Same caching pattern as OnClickListenerImpl, forwarding clicks on the frame to
     * onBackgroundCLicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackgroundCLicked(arg0); 
        }
    }
    /**
     * Same caching pattern, forwarding clicks on the text view to onSubmitClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.dialogs.RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitClicked(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
