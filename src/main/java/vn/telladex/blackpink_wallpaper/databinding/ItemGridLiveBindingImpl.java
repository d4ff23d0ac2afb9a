/*
 * Binds one live-wallpaper item (MLiveWallpaper) to a grid cell. It writes the view-count and rate
 * texts, each with one shared icon/text colour, into two LeftIconTextView widgets. It hides a
 * LinearLayout when the item is a local image and shows a FrameLayout overlay only while the item
 * is selected. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads every getter
 * once, and pushes the values to the views whenever bit 0x1 or 0x2 is set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.basemodule.views.LeftIconTextView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class ItemGridLiveBindingImpl extends ItemGridLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go in these slots: the gif image in slot 5
        // and the progress bar in slot 6, which is why mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LeftIconTextView mboundView2;
    @NonNull
    private final LeftIconTextView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;

    public ItemGridLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-element array. Slots 0–4 come
        // from the layout's binding tags and slots 5–6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGridLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange
        // below never has anything to react to.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each tag after mapBindings has used it leaves the view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LeftIconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LeftIconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until setData
        // was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with 0x2 alone, and that
                // still passes the 0x3 test in executeBindings.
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
        // Only BR.data is handled. Any other id returns false so the caller knows the variable
        // does not belong to this layout, and a value of the wrong type throws ClassCastException
        // on the cast.
        if (BR.data == variableId) {
            setData((vn.telladex.blackpink_wallpaper.models.MLiveWallpaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveWallpaper Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. It is ORed in so it does not wipe a pending full
            // invalidation (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (field count 0), so no change notification can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setData that arrives during binding
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.models.MLiveWallpaper data = mData;
        int dataIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String dataDisplayViewCount = null;
        java.lang.String dataDisplayRate = null;
        int dataDisplayViewCountIconColor = 0;
        boolean dataIsLocalImage = false;
        int dataIsLocalImageViewGONEViewVISIBLE = 0;
        int dataDisplayRateIconColor = 0;
        boolean dataIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: null texts, colour 0 and both
                // booleans false. That makes mboundView1 VISIBLE and mboundView4 GONE.
                if (data != null) {
                    // read data.displayViewCountIconColor
                    dataDisplayViewCountIconColor = data.getDisplayViewCountIconColor();
                    // read data.displayRate
                    dataDisplayRate = data.getDisplayRate();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.displayRateIconColor
                    dataDisplayRateIconColor = data.getDisplayRateIconColor();
                    // read data.displayViewCount
                    dataDisplayViewCount = data.getDisplayViewCount();
                    // read data.isLocalImage
                    dataIsLocalImage = data.isLocalImage();
                }
            // Bits 0x4–0x20 record which branch each visibility conditional took, following the
            // flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLocalImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isSelected ? View.VISIBLE : View.GONE
                dataIsSelectedViewVISIBLEViewGONE = ((dataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isLocalImage ? View.GONE : View.VISIBLE
                dataIsLocalImageViewGONEViewVISIBLE = ((dataIsLocalImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, isLocalImage() returning true gives View.GONE, so this row is hidden
            // for local images.
            this.mboundView1.setVisibility(dataIsLocalImageViewGONEViewVISIBLE);
            // The same colour value drives both the icon and the text of the view-count widget.
            // The rate widget below does the same with its own colour.
            LeftIconTextView.setIconColor(this.mboundView2, dataDisplayViewCountIconColor);
            LeftIconTextView.setText(this.mboundView2, dataDisplayViewCount);
            LeftIconTextView.setTextColor(this.mboundView2, dataDisplayViewCountIconColor);
            LeftIconTextView.setIconColor(this.mboundView3, dataDisplayRateIconColor);
            LeftIconTextView.setText(this.mboundView3, dataDisplayRate);
            LeftIconTextView.setTextColor(this.mboundView3, dataDisplayRateIconColor);
            // The overlay becomes VISIBLE only when isSelected() is true, and GONE otherwise.
            this.mboundView4.setVisibility(dataIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.isLocalImage ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.isLocalImage ? View.GONE : View.VISIBLE
    flag mapping end*/
}
