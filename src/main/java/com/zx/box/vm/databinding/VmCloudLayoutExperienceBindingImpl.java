/*
 * Applies a CloudVMViewModel to the experience layout by writing its trialPeriod value as text
 * into an untagged TextView. setData stores the model and sets flag 0x2. executeBindings later
 * reads the model's trialPeriod LiveData and registers it in observable slot 0, so that a later
 * value change reaches onFieldChange and sets flag 0x1, and then writes the text. The dirty flags
 * are state shared between threads under a lock on this: setters and change callbacks set bits and
 * ask for a rebind, and executeBindings takes and clears the bits in one step.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmCloudLayoutExperienceBindingImpl extends VmCloudLayoutExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to fixed indices in the bindings array; indices 0 and 1 stay for the
        // root and the TextView that receives the text.
        sViewsWithIds.put(R.id.sv_free_experience, 2);
        sViewsWithIds.put(R.id.tv_free_experience, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VmCloudLayoutExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the bound TextView and the two id'd views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmCloudLayoutExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled with the trialPeriod LiveData in executeBindings.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text shows even if setData is never called; with no
        // model it reads "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because executeBindings tests
                // the mask 0x7.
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
        // Only the data variable is accepted; any other id returns false and changes nothing.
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
            // 0x2 marks the model as changed; the LiveData it exposes is re-registered only when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Defers the view update to executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use, so other ids return false.
                return onChangeDataTrialPeriod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTrialPeriod(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTrialPeriod, int fieldId) {
        // Only the whole-object change id sets the trialPeriod bit; other field ids return false.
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
            // Reading and clearing under one lock means a change that arrives while the views are
            // written sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTrialPeriodJavaLangObjectNullData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataTrialPeriod = null;
        java.lang.Integer dataTrialPeriodGetValue = null;
        com.zx.box.vm.cloud.vm.CloudListViewModel data = mData;

        // Any of the three bits recomputes everything; a LiveData change alone gives 0x1 & 0x7 =
        // 1, so the model is read again as well.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.trialPeriod
                    dataTrialPeriod = data.getTrialPeriod();
                }
                // Runs even with null, so a replaced model or LiveData has its old LiveData
                // dropped from slot 0.
                updateLiveDataRegistration(0, dataTrialPeriod);


                // A null model, LiveData or value leaves this null; safeUnbox then gives 0, so the
                // text reads "0", while a value of 7 gives "7".
                if (dataTrialPeriod != null) {
                    // read data.trialPeriod.getValue()
                    dataTrialPeriodGetValue = dataTrialPeriod.getValue();
                }


                // read safeUnbox(data.trialPeriod.getValue())
                dataTrialPeriodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTrialPeriodGetValue);
            // read ("")+(safeUnbox(data.trialPeriod.getValue()))
            dataTrialPeriodJavaLangObjectNullData = ("")+(dataTrialPeriodGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as above, so the text is written on every pass that recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTrialPeriodJavaLangObjectNullData);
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
