/*
 * Binds a HomeVM to the home screen's toolbar, tab strip and view pager. The constructor maps five
 * slots: root, toolbar, tabs, pager, and the app bar found by id. It then calls invalidateAll,
 * which sets bit 0x2 for a full bind. Bit 0x1 comes from setVm or a BR._all notice. When it is
 * set, executeBindings reads the pager adapter and passes the toolbar and VM on. The tabs are tied
 * to the pager only under bit 0x2.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar has no binding expression, so mapBindings finds it by id and puts it in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots follows the layout: 1 is the toolbar, 2 the tabs, 3 the pager and
        // 4 the app bar.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both 0x3 masks contain it.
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
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM Vm) {
        // Observes the new VM as local field 0, so a BR._all notice from it reaches onChangeVm.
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties (BR._all) triggers a rebind. A change to a single
     * property is ignored here.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM Vm, int fieldId) {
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
            // The flags are copied and cleared under the lock. Bits set during this pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.adapters.HomePagerAdapter pagerAdapterVm = null;
        vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


                if (Vm != null) {
                    // read Vm.pagerAdapter
                    pagerAdapterVm = Vm.getPagerAdapter();
                }
        }
        // Runs only under 0x2, that is after construction or an explicit invalidateAll. For
        // example, setVm sets only 0x1: the reads and the adapter update run, but the tabs are not
        // tied to the pager again.
        if ((dirtyFlags & 0x2L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM.setVM(this.toolbar, Vm);
            // The adapter is null when there is no VM.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setAdapter(this.viewpager, pagerAdapterVm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
