/*
 * Connects the choose-app screen's views to three LiveData values of ChooseAppViewModel: a
 * button-enabled flag, a button type, and the current pager index. A bit mask of dirty flags
 * records which inputs changed, with one bit per LiveData, one for the model and one for a full
 * refresh. Setters and LiveData callbacks set bits under a lock and request a rebind, and
 * executeBindings later takes and clears the mask and updates only the views whose inputs changed.
 * The constructor needs to finish with invalidateAll so the first pass fills every view.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityCloudChooseAppBindingImpl extends VmActivityCloudChooseAppBinding {

    /**
     * No included sub-layouts, so the include table stays null; the sparse array maps view ids to
     * their slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are found by id; slots 0 to 3 (root, confirm button, empty-list text and
        // an unnamed view) are the views with bound expressions, located during mapping without an
        // id entry.
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.choose_app_banner, 7);
        sViewsWithIds.put(R.id.choose_app_indicator, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
        sViewsWithIds.put(R.id.cl_app_list_empty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view at slot 3, reached only through this field; the binding pass shows it when the
     * current pager is 1.
     */
    @NonNull
    private final android.view.View mboundView3;

    public VmActivityCloudChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array of 11 slots, matching indices 0 to 10
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of LiveData slots watched, ids 0 to 2, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.zx.box.common.banner.MBanner) bindings[7]
            , (com.zx.box.common.banner.MIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, now that each one is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppListEmpty.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so views reflect the model, or defaults if none, before
        // they are drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so it replaces the initial all-ones value; bit 0x10 is in
            // every mask checked in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new model re-reads and re-registers each of
            // its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration order in executeBindings: 0 is buttonEnable, 1 is
        // buttonType, 2 is currentPager; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPager((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // A LiveData update arrives as BR._all; returning true tells the base class to schedule a
        // rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPager(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue = false;
        boolean ViewModelCurrentPager1 = false;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean ViewModelCurrentPagerInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType = null;
        int ViewModelCurrentPagerInt1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPager2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable = null;
        java.lang.Boolean ViewModelButtonEnableGetValue = null;
        java.lang.Integer ViewModelButtonTypeGetValue = null;
        java.lang.Integer ViewModelCurrentPagerGetValue = null;

        // 0x1f covers all five flag bits, so a pass with no relevant change skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: full refresh, new model, or a buttonEnable change; for
            // example, a buttonType-only change (0x02) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        ViewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // Registering with slot 0 moves the observer from any earlier LiveData to this
                    // one; with a null model a null value drops the old registration.
                    updateLiveDataRegistration(0, ViewModelButtonEnable);


                    if (ViewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        ViewModelButtonEnableGetValue = ViewModelButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelButtonEnableGetValue);
            }
            // 0x1a is 0x10 | 0x08 | 0x02; a null model or null value unboxes to 0 before being
            // passed to setBtnType.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonType
                        ViewModelButtonType = viewModel.getButtonType();
                    }
                    updateLiveDataRegistration(1, ViewModelButtonType);


                    if (ViewModelButtonType != null) {
                        // read viewModel.buttonType.getValue()
                        ViewModelButtonTypeGetValue = ViewModelButtonType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelButtonTypeGetValue);
            }
            // 0x1c is 0x10 | 0x08 | 0x04; a null pager value unboxes to 0, which makes the index-0
            // check true and the index-1 check false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPager
                        ViewModelCurrentPager2 = viewModel.getCurrentPager();
                    }
                    updateLiveDataRegistration(2, ViewModelCurrentPager2);


                    if (ViewModelCurrentPager2 != null) {
                        // read viewModel.currentPager.getValue()
                        ViewModelCurrentPagerGetValue = ViewModelCurrentPager2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPager.getValue())
                    ViewModelCurrentPagerInt1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentPagerGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPager.getValue()) == 0
                    ViewModelCurrentPagerInt0 = (ViewModelCurrentPagerInt1) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPager.getValue()) == 1
                    ViewModelCurrentPager1 = (ViewModelCurrentPagerInt1) == (1);
            }
        }
        // Both pager-driven views use the same mask as the block that computed their flags, so
        // stale false defaults are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, ViewModelCurrentPager1);
            // Index 0 passes true for the empty-list text and false for the slot 3 view, and index
            // 1 the reverse; any other index passes false to both.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAppListEmpty, ViewModelCurrentPagerInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when the enable flag was recomputed; a null LiveData value becomes false.
            com.zx.box.login.temp.isEnable(this.tvConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvConfirm.setBtnType(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel.buttonType
        flag 2 (0x4L): viewModel.currentPager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
