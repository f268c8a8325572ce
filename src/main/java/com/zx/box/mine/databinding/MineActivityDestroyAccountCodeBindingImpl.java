/*
 * Connects the destroy-account SMS-code screen to a DestroyAccountCodeViewModel. The view-model's
 * myPhone LiveData fills a formatted hint in tvHint. Its smsCode LiveData is handed to the
 * included SMS-code layout and makes tvNext positive once the code is non-empty, and the include's
 * delete click calls delSmsCode. setData and the LiveData callbacks routed through onFieldChange
 * only set bits in mDirtyFlags under the lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. The included layoutSmsCode is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.mine.BR;

public class MineActivityDestroyAccountCodeBindingImpl extends MineActivityDestroyAccountCodeBinding implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used. Root slot 0 contains the include layout_edit_sms_code, which
        // goes into slot 3, and its layout id comes from the common module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_edit_sms_code"},
            new int[] {3},
            new int[] {R.layout.layout_edit_sms_code});
        // tb_nav and tv_not carry no expressions, so they are found by id and put in slots 4 and
        // 5. tvHint and tvNext take slots 1 and 2 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zx.box.mine.R.id.tb_nav, 4);
        sViewsWithIds.put(com.zx.box.mine.R.id.tv_not, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityDestroyAccountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-element array laid out as in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityDestroyAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is layoutSmsCode, 1 is data.myPhone and 2
        // is data.smsCode, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.zx.box.common.databinding.LayoutEditSmsCodeBinding) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zx.box.common.widget.CommonButtonView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Links the included binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.layoutSmsCode);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags that mapBindings read are cleared now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zx.box.mine.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings also runs the one-time hint and listener
        // block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The bits are assigned rather than OR-ed. Bit 0x10 is contained in every mask
                // executeBindings tests (0x1e, 0x1a, 0x1c, 0x10), so this alone forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        layoutSmsCode.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR._all marks the include dirty (bit 0x1). Any other property id returns false and
     * changes nothing.
     */
    private boolean onChangeLayoutSmsCode(com.zx.box.common.databinding.LayoutEditSmsCodeBinding LayoutSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 1 when the myPhone LiveData emits; it sets bit 0x2.
     */
    private boolean onChangeDataMyPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataMyPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 2 when the smsCode LiveData emits; it sets bit 0x4.
     */
    private boolean onChangeDataSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout declares. Any other id returns false and leaves
        // the binding untouched.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.DestroyAccountCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountCodeViewModel Data) {
        // The field is written before bit 0x8 is set, so the scheduled executeBindings reads the
        // new view-model.
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSmsCode((com.zx.box.common.databinding.LayoutEditSmsCodeBinding) object, fieldId);
            case 1 :
                return onChangeDataMyPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers need an owner, and the include observes smsCode itself, so it
        // gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: changes that arrive while the views are updating
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSmsCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataMyPhone = null;
        boolean ifWxAgreed = false;
        android.content.res.Resources rootResources = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSmsCode = null;
        com.zx.box.mine.vm.DestroyAccountCodeViewModel data = mData;
        int dataSmsCodeGetValueLength = 0;
        java.lang.String dataMyPhoneGetValue = null;
        java.lang.String rootResourcesGetString = null;
        java.lang.String stringFormatDataMyPhoneGetValue = null;

        // 0x1a covers phone, data and init (0x2|0x8|0x10), and 0x1c covers code, data and init
        // (0x4|0x8|0x10). For example, a myPhone emission gives 0x2: 0x2&0x1a is non-zero but
        // 0x2&0x1c is zero, so only tvHint is recomputed.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.myPhone
                    dataMyPhone = data.getMyPhone();
                }
                // Called even when data is null. Passing null drops the previous observer on slot
                // 1.
                updateLiveDataRegistration(1, dataMyPhone);


                if (dataMyPhone != null) {
                    // read data.myPhone.getValue()
                    dataMyPhoneGetValue = dataMyPhone.getValue();
                }

                // read tvHint.getResources().getString(R.string.mine_destroy_account_code_hint)
                    rootResources = tvHint.getResources();
                    // The resource string is the format pattern, and the phone value is its single
                    // argument.
                    rootResourcesGetString = rootResources.getString(com.zx.box.mine.R.string.mine_destroy_account_code_hint);


                    // read String.format(tvHint.getResources().getString(R.string.mine_destroy_account_code_hint), data.myPhone.getValue())
                    stringFormatDataMyPhoneGetValue = java.lang.String.format(rootResourcesGetString, dataMyPhoneGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (data != null) {
                        // read data.smsCode
                        dataSmsCode = data.getSmsCode();
                    }
                    // Registers smsCode on slot 2, so later emissions reach onChangeDataSmsCode.
                    updateLiveDataRegistration(2, dataSmsCode);


                    if (dataSmsCode != null) {
                        // read data.smsCode.getValue()
                        dataSmsCodeGetValue = dataSmsCode.getValue();
                    }


                    // read (data.smsCode.getValue()).length()
                    if (dataSmsCodeGetValue != null) {
                        // A null or empty code leaves the length at 0, so the flag stays false.
                        // For "1234" the length is 4 and the flag is true.
                        dataSmsCodeGetValueLength = dataSmsCodeGetValue.length();
                    }


                    // read (data.smsCode.getValue()).length() > 0
                    ifWxAgreed = (dataSmsCodeGetValueLength) > 0;
            }
        }
        // Only invalidateAll sets 0x10, so the input hint and delete listener are applied once per
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.layoutSmsCode.setHint(getRoot().getResources().getString(com.zx.box.mine.R.string.mine_destroy_account_code_input_hint));
            this.layoutSmsCode.setDelClick(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands over the LiveData object itself rather than its value, so the include observes
            // it directly.
            this.layoutSmsCode.setSmsCode(dataSmsCode);
            // tvNext is marked positive only when the entered code has at least one character.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvNext, ifWxAgreed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, stringFormatDataMyPhoneGetValue);
        }
        // Runs the include's pending bindings after its new values have been pushed in.
        executeBindingsOn(layoutSmsCode);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.mine.vm.DestroyAccountCodeViewModel dataDelSmsCode = mData;
        // data != null
        boolean dataDelSmsCodeJavaLangObjectNull = false;


        // A click that arrives before setData, or after it was cleared, does nothing.
        dataDelSmsCodeJavaLangObjectNull = (dataDelSmsCode) != (null);
        if (dataDelSmsCodeJavaLangObjectNull) {


            // data.delSmsCode()
            dataDelSmsCode.delSmsCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutSmsCode
        flag 1 (0x2L): data.myPhone
        flag 2 (0x4L): data.smsCode
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
