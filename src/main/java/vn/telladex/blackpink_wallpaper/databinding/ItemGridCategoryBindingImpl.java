/*
 * Maps the cell's two views, the root FrameLayout and a TextView, and shows the category name in
 * the text view. setData stores the model, sets dirty flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the name and sets the
 * text. invalidateAll sets flag 0x2 so that the first pass also runs; if no data has been set yet,
 * that pass writes a null name.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Binds one MLiveCategory to a grid cell: its name. The holder loads the image itself.
 */
public class ItemGridCategoryBindingImpl extends ItemGridCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGridCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are collected: index 0 is the root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGridCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate flag; it makes the next pass rewrite the text even when
                // data has not changed.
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
        if (BR.data == variableId) {
            setData((vn.telladex.blackpink_wallpaper.models.MLiveCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveCategory Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks data as changed, and the OR keeps any invalidate flag that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setData during the pass sets them
        // again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.models.MLiveCategory data = mData;
        java.lang.String dataName = null;

        // Mask 0x3 covers both flags, so either a data change (0x1) or an invalidate alone (0x2)
        // rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null category, dataName stays null and the text is set to null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither flag is set, which leaves the text as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
