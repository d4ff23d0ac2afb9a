/*
 * Wires the two child rows of the selection item to the view model's onShareClicked and
 * onDeleteClicked. setVm registers the view model as an observable in local slot 0, so a
 * whole-object change notification from it sets dirty bit 0x1 just as setVm does. executeBindings
 * then points two cached listener objects at the current view model and installs them. When the
 * view model is null it installs null listeners instead.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import vn.telladex.blackpink_wallpaper.BR;

public class ViewSelectionItemBindingImpl extends ViewSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means all three views are located through binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl deleteClickListener;
    private OnClickListenerImpl1 shareClickListener;

    public ViewSelectionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSelectionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed view model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted. Other ids return false, and a value that is not a
        // BaseLiveSelectionVM throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM Vm) {
        // This swaps which object is observed in slot 0. Its notifications then reach
        // onFieldChange with localFieldId 0.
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) causes a rebind. Single-property notifications
        // return false because executeBindings reads no individual property of the view model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM vm = mVm;
        android.view.View.OnClickListener vmShareView = null;
        android.view.View.OnClickListener vmDeleteView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When vm is null both listeners stay null, so the clicks below are cleared rather
                // than left pointing at an old view model.
                if (vm != null) {
                    // read vm::onShareClicked
                    vmShareView = (((shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl1()) : shareClickListener).setValue(vm));
                    // read vm::onDeleteClicked
                    vmDeleteView = (((deleteClickListener == null) ? (deleteClickListener = new OnClickListenerImpl()) : deleteClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 acts as the share action and mboundView2 as the delete action.
            this.mboundView1.setOnClickListener(vmShareView);
            this.mboundView2.setOnClickListener(vmDeleteView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener.
            // onClick dereferences value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is passed straight through to the view model.
            this.value.onShareClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This delegates the clicked view to onDeleteClicked on the view model last given to
            // setValue.
            this.value.onDeleteClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
