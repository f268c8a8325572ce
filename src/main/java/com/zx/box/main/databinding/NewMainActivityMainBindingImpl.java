/*
 * Connects the main screen's layout to a NewMainViewModel. It shows or hides the cloud-online tip,
 * the bottom nav and the background view from two Boolean fields of the model, and it forwards the
 * model into the included bottom-nav binding. Setters, invalidation and observer callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them under the lock, updates only the views whose masks match, and then runs the
 * included binding's own pass.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.BR;
import com.zx.box.main.R;

public class NewMainActivityMainBindingImpl extends NewMainActivityMainBinding {

    /**
     * Describes the single include: layout new_main_layout_bottom_nav_new sits inside the view at
     * slot 2 (llBottomNav), and its binding is stored at slot 4 of the 9-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                2, new String[]{"new_main_layout_bottom_nav_new"}, new int[]{4}, new int[]{R.layout.new_main_layout_bottom_nav_new});
        // Views found by id rather than by tag go into slots 5 to 8. Slots 0 to 3 are the tagged
        // root, vBg, llBottomNav and clTipsView, which the constructor casts by those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 5);
        sViewsWithIds.put(R.id.v_bg_divider, 6);
        sViewsWithIds.put(R.id.tv_tip_text, 7);
        sViewsWithIds.put(R.id.tipKnow, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewMainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 9-slot array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NewMainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange. Each
        // cast here depends on the slot numbers fixed in the static block.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.zx.box.main.databinding.NewMainLayoutBottomNavNewBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                );
        // Tags used to locate views during mapping are cleared so they no longer sit on the views
        // afterwards.
        this.clTipsView.setTag(null);
        // Registers the included binding as observable slot 0, so its whole-object notifications
        // reach onChangeLayoutBottomNav.
        setContainedBinding(this.layoutBottomNav);
        this.llBottomNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone forces a full
                // refresh. Assigning it replaces any pending bits, which it already covers.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its icons are also recomputed on the
        // next pass.
        layoutBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if either its own flags or the included binding's flags
        // are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.main.vm.NewMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding, updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNav((com.zx.box.main.databinding.NewMainLayoutBottomNavNewBinding) object, fieldId);
            case 1 :
                return onChangeDataIsShowCloudOnlineTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsMarket((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNav(com.zx.box.main.databinding.NewMainLayoutBottomNavNewBinding LayoutBottomNav, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty; a change reported for a
        // single field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowCloudOnlineTip(androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowCloudOnlineTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMarket(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMarket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.NewMainViewModel Data) {
        // Flag 0x8 makes the next pass re-read both Boolean fields from the new model and hand the
        // model to the bottom nav.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle for its own LiveData
        // registration.
        layoutBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowCloudOnlineTip = null;
        java.lang.Boolean dataIsShowCloudOnlineTipGet = null;
        com.zx.box.main.vm.NewMainViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsMarket = null;
        java.lang.Boolean dataIsMarketGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue = false;
        boolean dataIsShowCloudOnlineTipAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValueViewVISIBLEViewGONE = false;

        // 0x1c is isMarket (0x4), data (0x8) or full refresh (0x10). For example, if isMarket
        // holds null, safeUnbox yields false, so the negated value passed for the nav root is
        // true.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (data != null) {
                    // read data.isMarket
                    dataIsMarket = data.isMarket();
                }
                // Registering slot 2 again on every pass moves observation to the model's current
                // LiveData, or passes null when there is no model.
                updateLiveDataRegistration(2, dataIsMarket);


                if (dataIsMarket != null) {
                    // read data.isMarket.getValue()
                    dataIsMarketGetValue = dataIsMarket.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMarketGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValueViewVISIBLEViewGONE = !androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue;
        }
        // 0x1a is isShowCloudOnlineTip (0x2), data or full refresh. With a null model or a null
        // field, the unboxed value stays false.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (data != null) {
                    // read data.isShowCloudOnlineTip
                    dataIsShowCloudOnlineTip = data.isShowCloudOnlineTip();
                }
                // Slot 1 observes the ObservableField itself, so a later set on it arrives through
                // onChangeDataIsShowCloudOnlineTip.
                updateRegistration(1, dataIsShowCloudOnlineTip);


                if (dataIsShowCloudOnlineTip != null) {
                    // read data.isShowCloudOnlineTip.get()
                    dataIsShowCloudOnlineTipGet = dataIsShowCloudOnlineTip.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowCloudOnlineTip.get())
                dataIsShowCloudOnlineTipAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowCloudOnlineTipGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTipsView, dataIsShowCloudOnlineTipAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet);
        }
        // 0x18 passes the model down only when the model itself changes or on a full refresh, not
        // when either Boolean field changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBottomNav.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The nav root and vBg always receive opposite values derived from the same isMarket
            // reading.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomNav.getRoot(), androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValueViewVISIBLEViewGONE);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vBg, androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue);
        }
        // Runs the included binding's pending pass right after it may have received new data, so
        // both layouts update within the same pass.
        executeBindingsOn(layoutBottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNav
        flag 1 (0x2L): data.isShowCloudOnlineTip
        flag 2 (0x4L): data.isMarket
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
