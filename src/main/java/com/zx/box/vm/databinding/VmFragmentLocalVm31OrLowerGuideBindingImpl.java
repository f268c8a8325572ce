/*
 * Binds the Android 12-or-lower local VM guide layout to a VM31GuideViewModel. Here the guide
 * groups are chosen only by the selected phone model's hasWirelessDebug value, with no Android
 * version check. setModel, invalidateAll and changes to the observed currentModel LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings reads the phone model's name into the
 * first TextView and toggles the wireless-debug and no-wireless-debug groups through
 * CommonBindingAdapter.isShow.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

@SuppressWarnings("unchecked")
public class VmFragmentLocalVm31OrLowerGuideBindingImpl extends VmFragmentLocalVm31OrLowerGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 8–11, after the tagged views in slots 0–7.
        sViewsWithIds.put(R.id.ll_tool, 8);
        sViewsWithIds.put(R.id.btn_select_more, 9);
        sViewsWithIds.put(R.id.nsv_root, 10);
        sViewsWithIds.put(R.id.layout_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VmFragmentLocalVm31OrLowerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot per mapped view up to slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmFragmentLocalVm31OrLowerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and it is the currentModel LiveData that is observed in
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[2]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (com.zx.box.common.widget.WrapViewPager) bindings[4]
            , (com.zx.box.common.widget.WrapViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stepView.setTag(null);
        this.stepViewNoHasWirelessDebug.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenNoHasWirelessDebug.setTag(null);
        this.viewPager.setTag(null);
        this.viewPagerNoHasWirelessDebug.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first pass treats every view as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next executeBindings re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, from the model, the LiveData or invalidateAll, counts as pending
        // work.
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
        // Only the model variable belongs to this layout, and any other id returns false without
        // changes.
        if (BR.model == variableId) {
            setModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marking bit 0x2 makes the next pass re-fetch currentModel from the new model and
            // move the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentModel((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentModel(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> ModelCurrentModel, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) is treated as dirty, and returning
        // true makes the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the bits inside the lock keeps a concurrent setModel or LiveData
            // update from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCurrentModelHasWirelessDebug = false;
        boolean modelCurrentModelHasWirelessDebugInverse = false;
        java.lang.String modelCurrentModelName = null;
        com.zx.box.vm.local.viewmodel.VM31GuideViewModel model = mModel;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PhoneModelVo> modelCurrentModel = null;
        com.zx.box.common.bean.PhoneModelVo modelCurrentModelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.currentModel
                modelCurrentModel = model.getCurrentModel();
            }
            // A null LiveData here removes the observer from slot 0, so a model without
            // currentModel stops triggering rebinds.
            updateLiveDataRegistration(0, modelCurrentModel);


            if (modelCurrentModel != null) {
                // read model.currentModel.getValue()
                modelCurrentModelGetValue = modelCurrentModel.getValue();
            }


            // With no current phone model value, hasWirelessDebug stays false and the name stays
            // null, so the text is cleared and the no-wireless-debug group is picked.
            if (modelCurrentModelGetValue != null) {
                // read model.currentModel.getValue().hasWirelessDebug
                modelCurrentModelHasWirelessDebug = modelCurrentModelGetValue.getHasWirelessDebug();
                // read model.currentModel.getValue().name
                modelCurrentModelName = modelCurrentModelGetValue.getName();
            }


            // read !model.currentModel.getValue().hasWirelessDebug
            modelCurrentModelHasWirelessDebugInverse = !modelCurrentModelHasWirelessDebug;
        }

        // All the views share one dependency mask, so any change refreshes the name and both
        // groups together. For example, with hasWirelessDebug true, stepView, tvOpen and viewPager
        // get true and the three NoHasWirelessDebug views get false.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentModelName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepView, modelCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpen, modelCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPager, modelCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerNoHasWirelessDebug, modelCurrentModelHasWirelessDebugInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentModel
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
