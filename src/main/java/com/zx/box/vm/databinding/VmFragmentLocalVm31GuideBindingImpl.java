/*
 * Binds the Android 12–14 local VM guide layout to a VM31GuideViewModel and keeps three groups of
 * guide widgets in step with it. Changes arrive through setModel, invalidateAll or the observed
 * currentModel LiveData, and each one sets bits in mDirtyFlags before asking for a rebind.
 * executeBindings then takes those bits and reads the device name, hasWirelessDebug and
 * overAndroid13. It shows the name in the first TextView and toggles the wireless-debug group, the
 * no-wireless-debug group and the Android 14 group through CommonBindingAdapter.isShow.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

@SuppressWarnings("unchecked")
public class VmFragmentLocalVm31GuideBindingImpl extends VmFragmentLocalVm31GuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take array slots 11–13, after the tagged
        // views in slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tool, 11);
        sViewsWithIds.put(R.id.btn_select_more, 12);
        sViewsWithIds.put(R.id.layout_next, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the inflated tree into a 14-slot array, so the largest slot used, 13, must
     * stay below that size.
     */
    public VmFragmentLocalVm31GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmFragmentLocalVm31GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the currentModel LiveData, and
        // each cast relies on the slot numbers matching the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[2]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[8]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (com.zx.box.common.widget.WrapViewPager) bindings[4]
            , (com.zx.box.common.widget.WrapViewPager) bindings[10]
            , (com.zx.box.common.widget.WrapViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags after the views are captured leaves the views' tags free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stepView.setTag(null);
        this.stepViewAndroid14.setTag(null);
        this.stepViewNoHasWirelessDebug.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenAndroid14.setTag(null);
        this.tvOpenNoHasWirelessDebug.setTag(null);
        this.viewPager.setTag(null);
        this.viewPagerAndroid14.setTag(null);
        this.viewPagerNoHasWirelessDebug.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which lies inside both the 0x7 and 0x6 masks, so every
     * read and every setter block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in both the 0x7 and 0x6 masks, so swapping the model re-reads currentModel and
     * overAndroid13 and refreshes all three widget groups.
     */
    @Override
    public void setModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that the change affects this layout, so it schedules a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentModel((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentModel(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> ModelCurrentModel, int fieldId) {
        // Only a change of the LiveData's whole value (BR._all) marks bit 0x1, and any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelOverAndroid13 = false;
        boolean modelCurrentModelHasWirelessDebug = false;
        boolean modelCurrentModelHasWirelessDebugAndNotOverAndroid13 = false;
        java.lang.String modelCurrentModelName = null;
        boolean modelCurrentModelHasWirelessDebugInverseAndNotOverAndroid13 = false;

        com.zx.box.vm.local.viewmodel.VM31GuideViewModel model = mModel;
        com.zx.box.common.bean.PhoneModelVo modelCurrentModelGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PhoneModelVo> modelCurrentModel = null;
        boolean modelOverAndroid13Inverse = false;
        boolean modelCurrentModelHasWirelessDebugInverse = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.currentModel
                    modelCurrentModel = model.getCurrentModel();
                }
                // Re-registers the observer in slot 0 on the current LiveData, so replacing the
                // model or its LiveData moves the observation to the new object.
                updateLiveDataRegistration(0, modelCurrentModel);


                if (modelCurrentModel != null) {
                    // read model.currentModel.getValue()
                    modelCurrentModelGetValue = modelCurrentModel.getValue();
                }


                if (modelCurrentModelGetValue != null) {
                    // read model.currentModel.getValue().hasWirelessDebug
                    modelCurrentModelHasWirelessDebug = modelCurrentModelGetValue.getHasWirelessDebug();
                    // read model.currentModel.getValue().name
                    modelCurrentModelName = modelCurrentModelGetValue.getName();
                }
            // Records which branch the hasWirelessDebug value took as bit 0x10 (true) or 0x8
            // (false), so later blocks can test for it.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelCurrentModelHasWirelessDebug) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !model.currentModel.getValue().hasWirelessDebug
                modelCurrentModelHasWirelessDebugInverse = !modelCurrentModelHasWirelessDebug;
            // A false hasWirelessDebug sets 0x40 here, and a true one has already set 0x10, so
            // after any 0x7 pass one of the 0x50 bits is set.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelCurrentModelHasWirelessDebugInverse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {





                if (model != null) {
                    // read model.overAndroid13
                    modelOverAndroid13 = model.isOverAndroid13();
                }
        }
        // When only the LiveData changed (bits 0x1), the 0x6 block is skipped, but one of the 0x50
        // bits is set, so overAndroid13 is still read here for the combined flags below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (model != null) {
                    // read model.overAndroid13
                    modelOverAndroid13 = model.isOverAndroid13();
                }

                // read !model.overAndroid13
                modelOverAndroid13Inverse = !modelOverAndroid13;
        }

        // With a null model, hasWirelessDebug is false and overAndroid13 is false, so the
        // no-wireless-debug group gets true and the wireless-debug group gets false. With
        // hasWirelessDebug true and overAndroid13 true, both groups get false.
        if ((dirtyFlags & 0x7L) != 0) {



                // read model.currentModel.getValue().hasWirelessDebug && !model.overAndroid13
                modelCurrentModelHasWirelessDebugAndNotOverAndroid13 = modelCurrentModelHasWirelessDebug ? modelOverAndroid13Inverse : false;
                // read !model.currentModel.getValue().hasWirelessDebug && !model.overAndroid13
                modelCurrentModelHasWirelessDebugInverseAndNotOverAndroid13 = modelCurrentModelHasWirelessDebugInverse ? modelOverAndroid13Inverse : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentModelName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepView, modelCurrentModelHasWirelessDebugAndNotOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverseAndNotOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpen, modelCurrentModelHasWirelessDebugAndNotOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverseAndNotOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPager, modelCurrentModelHasWirelessDebugAndNotOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverseAndNotOverAndroid13);
        }
        // The Android 14 group depends only on the model, so a LiveData-only change (0x1) leaves
        // these three views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewAndroid14, modelOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenAndroid14, modelOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerAndroid14, modelOverAndroid13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentModel
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): model.currentModel.getValue().hasWirelessDebug is false
        flag 4 (0x10L): model.currentModel.getValue().hasWirelessDebug is true
        flag 5 (0x20L): !model.currentModel.getValue().hasWirelessDebug is false
        flag 6 (0x40L): !model.currentModel.getValue().hasWirelessDebug is true
    flag mapping end*/
}
