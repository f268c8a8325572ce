/*
 * Binds the main activity layout to a MainViewModel and keeps its views in step with it. Setting
 * data, or a change in the observed isShowCloudOnlineTip field or isMarket LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the views that depend on them. The bottom navigation is a nested binding built from an
 * included layout. This class passes it the data and lifecycle owner, folds it into invalidation
 * and pending checks, and runs its bindings at the end of each pass.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.BR;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 9 binding slots; the view in slot 2 includes main_layout_bottom_nav_new,
        // and that layout's binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"main_layout_bottom_nav_new"},
            new int[] {4},
            new int[] {com.zx.box.main.R.layout.main_layout_bottom_nav_new});
        // Views that take no binding expression but are exposed as fields are found by id and
        // placed in slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zx.box.main.R.id.vp_main, 5);
        sViewsWithIds.put(com.zx.box.main.R.id.v_bg_divider, 6);
        sViewsWithIds.put(com.zx.box.main.R.id.tv_tip_text, 7);
        sViewsWithIds.put(com.zx.box.main.R.id.tipKnow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 9 objects indexed by slot; the private
        // constructor casts each one to the type the superclass field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.clTipsView.setTag(null);
        // Links the nested bottom-navigation binding to this one; changes it reports arrive as
        // local field 0 in onFieldChange.
        setContainedBinding(this.layoutBottomNav);
        this.llBottomNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings (0x1e, 0x1a, 0x18, 0x1c)
                // contains, so each branch runs on the next pass; overwriting the other bits loses
                // nothing for that reason.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        layoutBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if this binding has dirty bits or the nested binding still has
            // some.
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
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false without touching state.
        if (BR.data == variableId) {
            setData((com.zx.box.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 3 (0x8) falls inside masks 0x1a, 0x1c and 0x18, so a new view model re-reads
            // and re-registers both observables and is passed on to the bottom navigation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations made in executeBindings: 1 for isShowCloudOnlineTip, 2
        // for isMarket, and 0 for the nested binding; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNav((com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) object, fieldId);
            case 1 :
                return onChangeDataIsShowCloudOnlineTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsMarket((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNav(com.zx.box.main.databinding.MainLayoutBottomNavNewBinding LayoutBottomNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) is in none of the masks in executeBindings, so it only makes
                    // the flags non-zero; the nested views are refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowCloudOnlineTip(androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowCloudOnlineTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in masks 0x1e and 0x1a, so a tip change recomputes only
                    // clTipsView's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMarket(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMarket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies only in masks 0x1e and 0x1c, so an isMarket change refreshes only
                    // vBg and the bottom-navigation root.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes LiveData too, so it needs the same lifecycle owner to
        // receive updates.
        layoutBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.main.vm.MainViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsMarket = null;
        boolean isShow = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowCloudOnlineTip = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTip = false;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    // With null data the observable stays null, updateRegistration then drops any
                    // earlier observer, and safeUnbox turns the missing value into false.
                    if (data != null) {
                        // read data.isShowCloudOnlineTip
                        dataIsShowCloudOnlineTip = data.isShowCloudOnlineTip();
                    }
                    updateRegistration(1, dataIsShowCloudOnlineTip);


                if (dataIsShowCloudOnlineTip != null) {
                    // read data.isShowCloudOnlineTip.get()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet = dataIsShowCloudOnlineTip.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowCloudOnlineTip.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTip = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTipGet);
            }
            // For example, isMarket holding true gives vBg true and the bottom-navigation root
            // false; a null value or null data unboxes to false and gives vBg false and the root
            // true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.isMarket
                        dataIsMarket = data.isMarket();
                    }
                    // The LiveData is observed under the lifecycle owner passed to
                    // setLifecycleOwner.
                    updateLiveDataRegistration(2, dataIsMarket);


                if (dataIsMarket != null) {
                    // read data.isMarket.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGet = dataIsMarket.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket.getValue())
                isShow = !androidxDatabindingViewDataBindingSafeUnboxDataIsMarket;
            }
        }
        // Mask 0x1a covers flags 1, 3 and 4: a tip change, new data, or invalidateAll.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTipsView, androidxDatabindingViewDataBindingSafeUnboxDataIsShowCloudOnlineTip);
        }
        // Mask 0x18 has no observable bits, so the nested binding gets data only when the view
        // model itself is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBottomNav.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two views always receive opposite booleans computed from the same isMarket
            // value.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomNav.getRoot(), isShow);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vBg, androidxDatabindingViewDataBindingSafeUnboxDataIsMarket);
        }
        // Runs the nested binding's pending work after this pass, so data passed to it above is
        // applied in the same pass.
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
