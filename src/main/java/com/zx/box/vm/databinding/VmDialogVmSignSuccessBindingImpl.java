/*
 * Binds the sign-success dialog layout to three observables: a reward string, a check-type int and
 * a gain-time int. Each setter stores its observable, registers a listener under local field id 0,
 * 1 or 2, sets a dirty bit and requests a rebind. onFieldChange routes later changes from those
 * observables back to the same bits. executeBindings takes and clears the shared mDirtyFlags under
 * synchronized(this), then recomputes and pushes only the texts and visibilities whose bit, or the
 * 0x8 invalidate bit, is set.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogVmSignSuccessBindingImpl extends VmDialogVmSignSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id are mapped to slots 6–8 of the 9-slot bindings array. Slots
        // 0–5 are filled by mapBindings from the views the layout tags for binding, which is why
        // the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog, 6);
        sViewsWithIds.put(R.id.ic_sign_success, 7);
        sViewsWithIds.put(R.id.ic_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public VmDialogVmSignSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array, which the private
        // constructor then casts slot by slot. The count 9 must cover the highest slot index used
        // here, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmDialogVmSignSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three registration ids (0, 1, 2) used by the setters
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCumulativeReward.setTag(null);
        this.tvGainReward.setTag(null);
        this.tvSignSuccess.setTag(null);
        setRootTag(root);
        // This queues the first binding pass. mDirtyFlags already holds its all-ones initializer,
        // because field initializers run before this constructor body, but invalidateAll
        // overwrites it with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x8 bit is part of every mask in
                // executeBindings (0x9, 0xa, 0xc), so this single bit recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any set bit. Bits 0x10 and 0x20 are only ever set on
            // executeBindings' local copy, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell that the
     * variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cumulativeReward == variableId) {
            setCumulativeReward((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.checkType == variableId) {
            setCheckType((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.gainTime == variableId) {
            setGainTime((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCumulativeReward(@Nullable androidx.databinding.ObservableField<java.lang.String> CumulativeReward) {
        // The registration moves the listener from the previous observable in slot 0 to the new
        // one. Passing null leaves slot 0 with nothing observed.
        updateRegistration(0, CumulativeReward);
        this.mCumulativeReward = CumulativeReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cumulativeReward);
        super.requestRebind();
    }
    public void setCheckType(@Nullable androidx.databinding.ObservableInt CheckType) {
        updateRegistration(1, CheckType);
        this.mCheckType = CheckType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkType);
        super.requestRebind();
    }
    public void setGainTime(@Nullable androidx.databinding.ObservableInt GainTime) {
        updateRegistration(2, GainTime);
        this.mGainTime = GainTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gainTime);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in the setters: 0 is the reward, 1 is
     * the check type and 2 is the gain time. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCumulativeReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGainTime((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCumulativeReward(androidx.databinding.ObservableField<java.lang.String> CumulativeReward, int fieldId) {
        // ObservableField and ObservableInt report set() through BR._all, so only that marks the
        // reward dirty. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckType(androidx.databinding.ObservableInt CheckType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainTime(androidx.databinding.ObservableInt GainTime, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> cumulativeReward = mCumulativeReward;
        java.lang.String cumulativeRewardJavaLangObjectNull = null;
        androidx.databinding.ObservableInt checkType = mCheckType;
        androidx.databinding.ObservableInt gainTime = mGainTime;
        boolean isEmptyObjectCumulativeReward = false;
        boolean notEmptyCumulativeReward = false;
        int checkTypeValue = 0;
        boolean checkTypeEqualsOne = false;
        int integerObjectGainTimeZero = 0;
        java.lang.String androidStringVmSignSuccessJavaLangObject = null;
        java.lang.String tvGainRewardAndroidStringVmSignGainTimeRewardInvokeGainTime = null;

        // 0x9 is the reward bit 0x1 or the invalidate bit 0x8. A null observable, or one holding
        // null or "", yields isEmpty true and notEmpty false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (cumulativeReward != null) {
                    // read cumulativeReward.get()
                    cumulativeRewardJavaLangObjectNull = cumulativeReward.get();
                }

                // read TextUtils.isEmpty(cumulativeReward.get())
                isEmptyObjectCumulativeReward = android.text.TextUtils.isEmpty(cumulativeRewardJavaLangObjectNull);

                // read !TextUtils.isEmpty(cumulativeReward.get())
                notEmptyCumulativeReward = !isEmptyObjectCumulativeReward;
        }
        // 0xa is the check-type bit 0x2 or 0x8. A null ObservableInt leaves checkTypeValue at 0,
        // which does not equal 1.
        if ((dirtyFlags & 0xaL) != 0) {

                if (checkType != null) {
                    // read checkType.get()
                    checkTypeValue = checkType.get();
                }

                // read checkType.get() == 1
                checkTypeEqualsOne = checkTypeValue == 1;
            // The chosen branch is recorded only in the local dirtyFlags copy, as flag 5 (0x20)
            // for true and flag 4 (0x10) for false.
            if((dirtyFlags & 0xaL) != 0) {
                if(checkTypeEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read checkType.get() == 1 ? @string/vm_sign_success : @string/vm_re_sign_success
                androidStringVmSignSuccessJavaLangObject = checkTypeEqualsOne ? tvSignSuccess.getResources().getString(R.string.vm_sign_success) : tvSignSuccess.getResources().getString(R.string.vm_re_sign_success);
        }
        // 0xc is the gain-time bit 0x4 or 0x8. A null observable formats Integer 0 into the
        // vm_sign_gain_time_reward pattern.
        if ((dirtyFlags & 0xcL) != 0) {

                if (gainTime != null) {
                    // read gainTime.get()
                    integerObjectGainTimeZero = gainTime.get();
                }

                // read String.format(@string/vm_sign_gain_time_reward, gainTime.get())
                tvGainRewardAndroidStringVmSignGainTimeRewardInvokeGainTime = java.lang.String.format(tvGainReward.getResources().getString(R.string.vm_sign_gain_time_reward), java.lang.Integer.valueOf(integerObjectGainTimeZero));
        }

        // View writes happen only after all values are computed, using the same masks. For an
        // empty reward, mboundView2 gets isShow(true), while mboundView1 and tvCumulativeReward
        // get isShow(false); a non-empty reward gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, notEmptyCumulativeReward);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, isEmptyObjectCumulativeReward);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCumulativeReward, notEmptyCumulativeReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCumulativeReward, cumulativeRewardJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGainReward, tvGainRewardAndroidStringVmSignGainTimeRewardInvokeGainTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignSuccess, androidStringVmSignSuccessJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cumulativeReward
        flag 1 (0x2L): checkType
        flag 2 (0x4L): gainTime
        flag 3 (0x8L): null
        flag 4 (0x10L): checkType.get() == 1 is false
        flag 5 (0x20L): checkType.get() == 1 is true
    flag mapping end*/
}
