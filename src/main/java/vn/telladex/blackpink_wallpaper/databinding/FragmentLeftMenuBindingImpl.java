/*
 * Connects a left-menu layout, made of a FrameLayout, a VideoView and eight LeftMenuItemView
 * entries, to a LeftMenuVM. setVm (or setVariable with BR.vm) stores the vm, observes it as local
 * field 0, sets dirty bit 0x1 and requests a rebind. Later property changes on the vm arrive
 * through onFieldChange and onChangeVm, which turn each property id into its own dirty bit.
 * executeBindings copies and clears the bits under the object lock, reads only the vm values whose
 * bits are set, and writes them to the views. Clicks go through eight small listener classes that
 * hold the current vm and forward to its handler; they are created once and reused on later
 * passes. The constructor ends with invalidateAll, so the first pass writes every view even before
 * any vm is set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * mDirtyFlags, declared at the bottom of the class, is the state shared by the change callbacks,
 * setVm, invalidateAll and executeBindings; every write to it and every read-and-clear of it
 * happens inside synchronized(this).
 */
public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    /**
     * Handed as is to mapBindings by the public constructor; the static block below sets it to
     * null and nothing reassigns it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also handed to mapBindings; like sIncludes it stays null for the life of the class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * The VideoView is only ever passed to FrgLeftMenuKt.setVM together with the vm, and only when
     * the vm itself is replaced or everything is invalidated; vm property changes never reach it.
     */
    @NonNull
    private final android.widget.VideoView videoView;
    /**
     * Each of the eight items receives a click listener and an activated state; only favoriteItem
     * and downloadItem also receive a number through LeftMenuItemView.setNumber.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView homeItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView categoryItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView favoriteItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView downloadItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView rateUsItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView feedbackItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView moreAppItem;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView aboutItem;
    // OnClickListener
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 mVmOnCategoryClickedAndroidViewViewOnClickListener;
    /**
     * These listener caches start null and are filled the first time executeBindings runs with a
     * non-null vm; later passes reuse the same instance and only swap the vm it holds through
     * setValue.
     */
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 mVmOnFeedbackClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 mVmOnAboutClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 mVmOnHomeClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl mVmOnDownloadClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 mVmOnMoreAppClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 mVmOnRateUsClickedAndroidViewViewOnClickListener;
    private vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 mVmOnFavoriteClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings gathers 10 views from the root into an array whose slots 0 to 9 are read in the
     * private constructor in a fixed order; the count here must match the highest slot read plus
     * one.
     */
    public FragmentLeftMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base class is the number of observed local fields; slot 0 is the vm,
     * matching updateRegistration(0, vm) in setVm and case 0 in onFieldChange.
     */
    private FragmentLeftMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Each view is cast from its slot and then has its tag cleared; if the layout puts a
        // different view type at a slot, the cast throws ClassCastException here.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.videoView = (android.widget.VideoView) bindings[1];
        this.videoView.setTag(null);
        this.homeItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[2];
        this.homeItem.setTag(null);
        this.categoryItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[3];
        this.categoryItem.setTag(null);
        this.favoriteItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[4];
        this.favoriteItem.setTag(null);
        this.downloadItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[5];
        this.downloadItem.setTag(null);
        this.rateUsItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[6];
        this.rateUsItem.setTag(null);
        this.feedbackItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[7];
        this.feedbackItem.setTag(null);
        this.moreAppItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[8];
        this.moreAppItem.setTag(null);
        this.aboutItem = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[9];
        this.aboutItem.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Sets bit 0x800 so the first pass updates everything; with no vm yet, every item gets a
        // null listener, activated false and number 0, and setVM receives a null vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules the pass that runs executeBindings and consumes the flags set
        // above.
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
        // Only the vm variable is accepted. Any other id leaves state untouched and
        // returns false so the caller can tell it was ignored.
        boolean variableSet = true;
        // The value is cast without a type check: a null passes, but a non-LeftMenuVM object under
        // the vm id throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm) {
        // Moves observation in slot 0 to the new vm, so its property changes are reported through
        // onFieldChange with localFieldId 0; this precedes the mVm assignment.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the vm re-reads every
            // property and rebuilds every listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // BR.vm is the same id that setVariable accepts for vm, so observers of this binding see the
        // vm change.
        notifyPropertyChanged(BR.vm);
        // Several setVm calls before the pass runs merge into one rebind, because they only OR the
        // same bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are ORed, never cleared here, so several property changes before one pass accumulate;
     * the bit-to-property mapping is listed in the flag mapping comment at the end of the class.
     * Example: a favoriteCount change sets 0x10, which only the 0x811 mask matches, so the next
     * pass re-reads getFavoriteCount and calls setNumber on favoriteItem alone. BR._all sets 0x1,
     * the same bit as replacing the vm, so every view is refreshed; an unknown property id sets
     * nothing and returns false.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activeHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activateCategories) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activateFavorites) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.activeDownload) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.downloadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.activeRateUs) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.activeFeedback) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.activeMoreApp) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activeAbout) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; a change that lands during the rest
        // of this pass sets bits again and is handled by the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are exactly what the views receive whenever the vm is
        // null, since each read below is skipped for a null vm.
        int vmFavoriteCount = 0;
        boolean vmActiveDownload = false;
        boolean vmActiveMoreApp = false;
        boolean vmActiveFeedback = false;
        boolean vmActivateCategories = false;
        boolean vmActivateFavorites = false;
        int vmDownloadCount = 0;
        boolean vmActiveRateUs = false;
        boolean vmActiveHome = false;
        boolean vmActiveAbout = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerNull = false;
        boolean androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerNull = false;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerValue = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerValue = null;

        // The vm is read once into a local so the whole pass works against one object even if
        // setVm replaces mVm meanwhile.
        vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm = mVm;

        // 0xfff covers bits 0 to 11, all defined flags; when none is set every later mask is also
        // zero and nothing is written.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Listener blocks test only 0x801 (vm replaced or invalidate all): a listener
                // depends on the vm reference, not on its properties, so property changes never
                // rebuild it.
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onHomeClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    // With a null vm this stays false, the value local stays null, and the home
                    // item is later given a null listener.
                    if (androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerNull) {

                        // First non-null vm creates the listener; afterwards the cached one is
                        // reused, so the view keeps the same listener object across vm swaps.
                        if (mVmOnHomeClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7();
                            mVmOnHomeClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListener = mVmOnHomeClickedAndroidViewViewOnClickListener;
                        }
                        // setValue returns the listener itself here, because vm was checked
                        // non-null just above.
                        androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                // Each property mask is its own bit plus 0x1 plus 0x800: 0x805 = 0x800 | 0x4 |
                // 0x1, so activateCategories is re-read when that property changes, when the vm is
                // replaced, or when all is invalidated.
                if ((dirtyFlags & 0x805L) != 0) {
                    if (vm != null) {
                        // read vm.activateCategories
                        vmActivateCategories = vm.isActivateCategories();
                    }
                }
                // 0x809 = 0x800 | 0x8 | 0x1, tying this read to the activateFavorites bit.
                if ((dirtyFlags & 0x809L) != 0) {
                    if (vm != null) {
                        // read vm.activateFavorites
                        vmActivateFavorites = vm.isActivateFavorites();
                    }
                }
                // favoriteCount has its own bit 0x10 (mask 0x811), separate from
                // activateFavorites, so a count change does not re-read or rewrite the activated
                // state.
                if ((dirtyFlags & 0x811L) != 0) {
                    if (vm != null) {
                        // read vm.favoriteCount
                        vmFavoriteCount = vm.getFavoriteCount();
                    }
                }
                // 0x803 adds the activeHome bit 0x2 to 0x801.
                if ((dirtyFlags & 0x803L) != 0) {
                    if (vm != null) {
                        // read vm.activeHome
                        vmActiveHome = vm.isActiveHome();
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onFavoriteClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5();
                            mVmOnFavoriteClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListener = mVmOnFavoriteClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                // 0xa01 = 0x800 | 0x200 | 0x1, the activeMoreApp bit.
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (vm != null) {
                        // read vm.activeMoreApp
                        vmActiveMoreApp = vm.isActiveMoreApp();
                    }
                }
                // 0xc01 = 0x800 | 0x400 | 0x1, the activeAbout bit.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read vm.activeAbout
                        vmActiveAbout = vm.isActiveAbout();
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onMoreAppClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnMoreAppClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6();
                            mVmOnMoreAppClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListener = mVmOnMoreAppClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                // 0x901 = 0x800 | 0x100 | 0x1, the activeFeedback bit.
                if ((dirtyFlags & 0x901L) != 0) {
                    if (vm != null) {
                        // read vm.activeFeedback
                        vmActiveFeedback = vm.isActiveFeedback();
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onFeedbackClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnFeedbackClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4();
                            mVmOnFeedbackClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListener = mVmOnFeedbackClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                // 0x841 = 0x800 | 0x40 | 0x1; downloadCount later goes to setNumber on
                // downloadItem.
                if ((dirtyFlags & 0x841L) != 0) {
                    if (vm != null) {
                        // read vm.downloadCount
                        vmDownloadCount = vm.getDownloadCount();
                    }
                }
                // 0x821 = 0x800 | 0x20 | 0x1, the activeDownload bit.
                if ((dirtyFlags & 0x821L) != 0) {
                    if (vm != null) {
                        // read vm.activeDownload
                        vmActiveDownload = vm.isActiveDownload();
                    }
                }
                // 0x881 = 0x800 | 0x80 | 0x1, the activeRateUs bit.
                if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.activeRateUs
                        vmActiveRateUs = vm.isActiveRateUs();
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onCategoryClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnCategoryClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1();
                            mVmOnCategoryClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListener = mVmOnCategoryClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onAboutClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnAboutClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2();
                            mVmOnAboutClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListener = mVmOnAboutClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onRateUsClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnRateUsClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3();
                            mVmOnRateUsClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListener = mVmOnRateUsClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    // read vm.onDownloadClicked(android.view.View)
                    androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerNull = (vm) != (null);
                    if (androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerNull) {

                        if (mVmOnDownloadClickedAndroidViewViewOnClickListener == null) {
                            androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListener = new vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl();
                            mVmOnDownloadClickedAndroidViewViewOnClickListener = androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListener;
                        }
                        else {
                            androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListener = mVmOnDownloadClickedAndroidViewViewOnClickListener;
                        }
                        androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerValue = androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
        }
        // View writes reuse the same masks as the reads above, so a view is written only with a
        // value read in this same pass, or with its default when the vm is null.
        if ((dirtyFlags & 0x801L) != 0) {
            // The VideoView gets the whole vm, not a single property, so it is updated only under
            // 0x801.
            vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenuKt.setVM(this.videoView, vm);
            // A null value removes any click listener from the item, which happens whenever the vm
            // is null.
            this.homeItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnHomeClickedAndroidViewViewOnClickListenerValue);
            this.categoryItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnCategoryClickedAndroidViewViewOnClickListenerValue);
            this.favoriteItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnFavoriteClickedAndroidViewViewOnClickListenerValue);
            this.downloadItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnDownloadClickedAndroidViewViewOnClickListenerValue);
            this.rateUsItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnRateUsClickedAndroidViewViewOnClickListenerValue);
            this.feedbackItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnFeedbackClickedAndroidViewViewOnClickListenerValue);
            this.moreAppItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnMoreAppClickedAndroidViewViewOnClickListenerValue);
            this.aboutItem.setOnClickListener(androidDatabindingCompatDataBinderRuntimeVmOnAboutClickedAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Activated state and number go through static LeftMenuItemView methods that take the
            // target view as their first argument.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.homeItem, vmActiveHome);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.categoryItem, vmActivateCategories);
        }
        // favoriteItem receives two attributes under separate masks: activated state here under
        // 0x809 and its number just below under 0x811.
        if ((dirtyFlags & 0x809L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.favoriteItem, vmActivateFavorites);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.favoriteItem, vmFavoriteCount);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.downloadItem, vmActiveDownload);
        }
        // downloadItem likewise gets its number under 0x841, separate from its activated state
        // under 0x821.
        if ((dirtyFlags & 0x841L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.downloadItem, vmDownloadCount);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.rateUsItem, vmActiveRateUs);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.feedbackItem, vmActiveFeedback);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.moreAppItem, vmActiveMoreApp);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.aboutItem, vmActiveAbout);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * The vm this listener forwards to; replaced on each pass where the vm changed.
         */
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        /**
         * Returning null for a null vm makes the item get no listener at all, instead of one whose
         * onClick would dereference a null vm.
         */
        public OnClickListenerImpl7 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here as long as this listener is only attached when setValue
            // returned this; clicks pass the clicked view through unchanged.
            this.value.onHomeClicked(view); 
        }
    }
    /**
     * Attached to categoryItem; forwards clicks to onCategoryClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCategoryClicked(view); 
        }
    }
    /**
     * Attached to downloadItem, despite having no number in its name; forwards clicks to
     * onDownloadClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDownloadClicked(view); 
        }
    }
    /**
     * Attached to favoriteItem; forwards clicks to onFavoriteClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl5 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFavoriteClicked(view); 
        }
    }
    /**
     * Attached to aboutItem; forwards clicks to onAboutClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAboutClicked(view); 
        }
    }
    /**
     * Attached to rateUsItem; forwards clicks to onRateUsClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl3 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRateUsClicked(view); 
        }
    }
    /**
     * Attached to feedbackItem; forwards clicks to onFeedbackClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl4 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeedbackClicked(view); 
        }
    }
    /**
     * Attached to moreAppItem; forwards clicks to onMoreAppClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl6 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMoreAppClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.activeHome
        flag 2 (0x4L): vm.activateCategories
        flag 3 (0x8L): vm.activateFavorites
        flag 4 (0x10L): vm.favoriteCount
        flag 5 (0x20L): vm.activeDownload
        flag 6 (0x40L): vm.downloadCount
        flag 7 (0x80L): vm.activeRateUs
        flag 8 (0x100L): vm.activeFeedback
        flag 9 (0x200L): vm.activeMoreApp
        flag 10 (0x400L): vm.activeAbout
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
