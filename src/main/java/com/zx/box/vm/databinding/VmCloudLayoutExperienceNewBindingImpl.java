/*
 * Applies a CloudVMViewModel to the newer experience layout: the model's trialPeriod value is
 * turned into a String, placed into the string resource vm_get_free_cloud_phone_every_day as a
 * format argument, and shown in the one untagged TextView. setData stores the model and sets flag
 * 0x2. executeBindings reads the trialPeriod LiveData, registers it in slot 0 so later value
 * changes reach onFieldChange and set flag 0x1, and writes the formatted text. The flags are
 * guarded by a lock on this and are taken and cleared in one step per pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmCloudLayoutExperienceNewBindingImpl extends VmCloudLayoutExperienceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take indices 2 to 4; index 0 is the root and index 1 the TextView that gets
        // the formatted text.
        sViewsWithIds.put(R.id.view_space, 2);
        sViewsWithIds.put(R.id.sv_free_experience, 3);
        sViewsWithIds.put(R.id.tv_free_experience, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public VmCloudLayoutExperienceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound TextView and the three id'd views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmCloudLayoutExperienceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the trialPeriod LiveData; the root goes into clFreeRoot, so no
        // separate root field is kept.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[3]
            , (com.zx.box.common.widget.ShaderTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Tags are cleared once the views are held in fields.
        this.clFreeRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no model the resource is formatted with "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone passes the 0x7 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the model as changed; its LiveData is re-registered only on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use; other ids return false.
                return onChangeDataTrialPeriod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTrialPeriod(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTrialPeriod, int fieldId) {
        // Only the whole-object change id sets the trialPeriod bit.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> dataTrialPeriod = null;
        java.lang.Integer dataTrialPeriodGetValue = null;
        com.zx.box.vm.cloud.vm.CloudListViewModel data = mData;
        java.lang.String javaLangStringFormatForDatumDataTrialPeriodGetValueJavaLangObjectNullData = null;

        // Any of the three bits recomputes the text; a LiveData change alone gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.trialPeriod
                    dataTrialPeriod = data.getTrialPeriod();
                }
                // Runs even with null, so a replaced model or LiveData has its old LiveData
                // dropped from slot 0.
                updateLiveDataRegistration(0, dataTrialPeriod);


                // A null model, LiveData or value ends as 0 after safeUnbox, and the argument
                // passed to the format is "0"; a value of 5 passes "5". The argument is always a
                // String, so the resource needs a placeholder that accepts one, such as %s; a %d
                // would throw IllegalFormatConversionException. The pattern is read through the
                // TextView's resources, so it follows that view's context.
                if (dataTrialPeriod != null) {
                    // read data.trialPeriod.getValue()
                    dataTrialPeriodGetValue = dataTrialPeriod.getValue();
                }


                // read safeUnbox(data.trialPeriod.getValue())
                dataTrialPeriodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTrialPeriodGetValue);


                // read (""+safeUnbox(data.trialPeriod.getValue()))
                javaLangStringFormatForDatumDataTrialPeriodGetValueJavaLangObjectNullData = java.lang.String.format(this.mboundView1.getResources().getString(
                    R.string.vm_get_free_cloud_phone_every_day)
                    , ("")+(dataTrialPeriodGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as above, so the text is written on every pass that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatForDatumDataTrialPeriodGetValueJavaLangObjectNullData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.trialPeriod
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
