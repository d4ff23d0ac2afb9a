/*
 * Keeps the live wallpaper details screen in step with a LiveDetailsVM. setVm registers the model
 * for change notices, onChangeVm turns each reported property into a bit in mDirtyFlags, and
 * executeBindings later reads only the model values whose bits are set and writes them into the
 * views. Bit 0x1 stands for a new or wholly changed model, 0x2 for full screen, 0x4 for the title,
 * 0x8 for the selected image, 0x10 for share visibility and 0x20 for a full invalidation. Every
 * refresh mask includes 0x1 and 0x20, plus the bit of the property it shows. setVm, onChangeVm,
 * invalidateAll and executeBindings touch mDirtyFlags only under a lock on this object, and six
 * small listener classes forward clicks on six image views to matching model methods.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentLiveDetailsBindingImpl extends FragmentLiveDetailsBinding  {

    /**
     * No included layouts and no views mapped by id, so mapBindings finds every bound view through
     * its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views in slots 0 and 2 to 12 are held here, and each field's number matches its index in the
     * bindings array. Slot 1 is the pager, which is passed to the parent as vpImageDetails.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView11;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnDownloadClickedAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on the first binding with a non-null model, and
     * is reused after that, with setValue pointing it at the current model on each pass.
     */
    private OnClickListenerImpl1 mVmOnShareClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnFavoriteClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnRateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnWallpaperClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x20 at once.
     * That bit still matches every refresh mask, so the first executeBindings writes all views.
     */
    private long mDirtyFlags = -1L;
    /**
     * Finds the 13 bound views, slots 0 to 12, under root and hands them to the private
     * constructor.
     */
    public FragmentLiveDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed fields, for the model in field slot 0, and passes slot 1
     * as the pager view.
     */
    private FragmentLiveDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ViewPagerFixed) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tag of each view is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.basemodule.views.LeftIconTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.basemodule.views.LeftIconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.vpImageDetails.setTag(null);
        // Stores this binding on root, so it can be looked up later from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even before a model is set.
        // With no model, a null title, cleared click listeners and default visibilities are
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is inside every mask tested in
                // executeBindings, so any bits already set would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 of a full invalidation, means the views still differ
            // from the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable id this layout accepts, and the same id is reported through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM Vm) {
        // Registers Vm as observed field 0, so its property notices reach onFieldChange with
        // localFieldId 0. Passing null drops the observation of the previous model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model, or null, makes every view be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setVm, is the only observed field. Any other slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the model to its dirty bit and returns true so a rebind
     * follows. Ids this layout does not show return false and leave the flags alone.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM Vm, int fieldId) {
        // BR._all means the whole model reported a change. It is handled like a new model, so
        // everything is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
            // full screen state
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedImage) {
            // selected image
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shareVisible) {
            // share visibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and keep those values when the model or the selected
        // image is null, so those defaults are what the views receive.
        java.lang.String vmTitle = null;
        vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM vm = mVm;
        boolean selectedImageLocalImage = false;
        vn.telladex.blackpink_wallpaper.models.MLiveWallpaper vmSelectedImage = null;
        boolean selectedImageFavorite = false;
        java.lang.String selectedImageDisplayViewCount = null;
        int selectedImageDisplayViewCountIconColor = 0;
        int selectedImageDisplayRateIconColor = 0;
        int selectedImageLocalImageViewGONEViewVISIBLE = 0;
        int vmIsShareVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsFullScreen = false;
        boolean vmIsShareVisible = false;
        java.lang.String selectedImageDisplayRate = null;
        android.view.View.OnClickListener vmOnDownloadClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnShareClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnFavoriteClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRateClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnWallpaperClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, and each inner block re-reads only what its mask selects.
        // Example: a title notice sets 0x4, which matches 0x25 but not 0x21, 0x29, 0x23 or 0x31,
        // so only getTitle is called and only the title view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                    // Each listener is created once, reused on later passes and pointed at the
                    // current model. setValue returns the listener itself here because vm is
                    // non-null. With a null model the locals stay null, and the click listeners
                    // below are cleared.
                    if (vm != null) {
                        // read vm::onDownloadClicked
                        vmOnDownloadClickedAndroidViewViewOnClickListener = (((mVmOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mVmOnDownloadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnDownloadClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onShareClicked
                        vmOnShareClickedAndroidViewViewOnClickListener = (((mVmOnShareClickedAndroidViewViewOnClickListener == null) ? (mVmOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnShareClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onFavoriteClicked
                        vmOnFavoriteClickedAndroidViewViewOnClickListener = (((mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnFavoriteClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onRateClicked
                        vmOnRateClickedAndroidViewViewOnClickListener = (((mVmOnRateClickedAndroidViewViewOnClickListener == null) ? (mVmOnRateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnRateClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onBackClicked
                        vmOnBackClickedAndroidViewViewOnClickListener = (((mVmOnBackClickedAndroidViewViewOnClickListener == null) ? (mVmOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnBackClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onWallpaperClicked
                        vmOnWallpaperClickedAndroidViewViewOnClickListener = (((mVmOnWallpaperClickedAndroidViewViewOnClickListener == null) ? (mVmOnWallpaperClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnWallpaperClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // The selected image is read only in this block. A null image leaves every
                    // derived value at its default: null texts, color 0, not favorite and not
                    // local.
                    if (vm != null) {
                        // read vm.selectedImage
                        vmSelectedImage = vm.getSelectedImage();
                    }


                    if (vmSelectedImage != null) {
                        // read vm.selectedImage.displayViewCountIconColor
                        selectedImageDisplayViewCountIconColor = vmSelectedImage.getDisplayViewCountIconColor();
                        // read vm.selectedImage.getDisplayRate()
                        selectedImageDisplayRate = vmSelectedImage.getDisplayRate();
                        // read vm.selectedImage.getDisplayViewCount()
                        selectedImageDisplayViewCount = vmSelectedImage.getDisplayViewCount();
                        // read vm.selectedImage.favorite
                        selectedImageFavorite = vmSelectedImage.isFavorite();
                        // read vm.selectedImage.isLocalImage()
                        selectedImageLocalImage = vmSelectedImage.isLocalImage();
                        // read vm.selectedImage.displayRateIconColor
                        selectedImageDisplayRateIconColor = vmSelectedImage.getDisplayRateIconColor();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(selectedImageLocalImage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read selectedImage.localImage ? View.GONE : View.VISIBLE
                    selectedImageLocalImageViewGONEViewVISIBLE = ((selectedImageLocalImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isFullScreen()
                        vmIsFullScreen = vm.isFullScreen();
                    }
            }
            // Share visibility maps true to VISIBLE, and maps false, including the default for a
            // null model, to GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isShareVisible()
                        vmIsShareVisible = vm.isShareVisible();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmIsShareVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isShareVisible() ? View.VISIBLE : View.GONE
                    vmIsShareVisibleViewVISIBLEViewGONE = ((vmIsShareVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Full screen is applied through two static methods of LiveDetailsVM, one for mboundView10
        // and one for mboundView2, and both get the same flag.
        if ((dirtyFlags & 0x23L) != 0) {

            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setFullScreenBottom(this.mboundView10, vmIsFullScreen);
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setFullScreenTop(this.mboundView2, vmIsFullScreen);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The selected image drives mboundView10's visibility and the view-count and rate
            // labels, with one color used for both the icon and the text of each label. Its
            // favorite flag drives the activated state of mboundView6.
            this.mboundView10.setVisibility(selectedImageLocalImageViewGONEViewVISIBLE);
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView11, selectedImageDisplayViewCount);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView11, selectedImageDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView11, selectedImageDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView12, selectedImageDisplayRate);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView12, selectedImageDisplayRateIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView12, selectedImageDisplayRateIconColor);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView6, selectedImageFavorite);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Click targets: mboundView3 back, mboundView5 download, mboundView6 favorite,
            // mboundView7 rate, mboundView8 wallpaper and mboundView9 share.
            this.mboundView3.setOnClickListener(vmOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnDownloadClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnFavoriteClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnRateClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnWallpaperClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnShareClickedAndroidViewViewOnClickListener);
            // The pager gets the model itself, so it is refreshed only when the model is replaced
            // or everything is invalidated, not on single property notices.
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setVM(this.vpImageDetails, vm);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The title goes through the library TextView adapter, and a null model gives null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView9 carries the share click listener set above, and its visibility follows
            // isShareVisible alone.
            this.mboundView9.setVisibility(vmIsShareVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        /**
         * Stores the model and returns this listener, or null when the model is null, so the
         * result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the stored model's onDownloadClicked.
            this.value.onDownloadClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onShareClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFavoriteClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onRateClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl3 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBackClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl4 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onWallpaperClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl5 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWallpaperClicked(arg0); 
        }
    }
}
