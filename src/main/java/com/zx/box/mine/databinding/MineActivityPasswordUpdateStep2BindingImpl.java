/*
 * Binds the second password step to an UpdatePasswordStep2ViewModel in both directions. The
 * password LiveData fills the EditText, and EditText edits are copied back into it. The confirm
 * button is switched on only once the password reaches four characters. Changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the model, observes the LiveData
 * through slot 0, and updates the views in one pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.login.temp;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityPasswordUpdateStep2BindingImpl extends MineActivityPasswordUpdateStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar is mapped by id to slot 3. Slots 0 to 2 hold the root, the EditText and
        // the confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Copies the EditText text into model.password on every change, skipping the write while the
     * model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            //         is model.getPassword().setValue((java.lang.String) passwordText)
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model
            com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
            // model.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // The write wakes the slot 0 observer, which rebinds and sets the same text
                    // again. setText skips equal text, so this settles after one round.
                    modelPassword.setValue(((java.lang.String) (passwordText)));
                }
            }
        }
    };

    public MineActivityPasswordUpdateStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityPasswordUpdateStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 is model.password.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[2]
            );
        this.edtPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass both binds values and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation also re-reads the
                // password.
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
        // Returns false for any id other than BR.model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zx.box.mine.vm.UpdatePasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordStep2ViewModel Model) {
        // Null is allowed; the next pass then binds null text and a false button flag.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, separately from bit 0x1 for its password
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot returns false and causes no rebind.
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids return false and cause no
        // rebind.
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
            // Flags are read and zeroed under the lock, so changes that arrive mid-pass are kept
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
        java.lang.String modelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        boolean modelPasswordGetValueLength4 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
                // Slot 0 is registered again on every pass; a null LiveData clears the previous
                // registration.
                updateLiveDataRegistration(0, modelPassword);


                if (modelPassword != null) {
                    // read model.password.getValue()
                    modelPasswordGetValue = modelPassword.getValue();
                }


                // read model.password.getValue().length()
                modelPasswordGetValueLength4 = ((modelPasswordGetValue) != null ? (modelPasswordGetValue.length() >= 4) : false);
        }
        // The threshold is four characters. For example, "abc" gives false, "abcd" gives true, and
        // a null value gives false. isPositiveButton and temp.isEnable both receive that flag.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, modelPasswordGetValue);
            ButtonBindingAdapter.isPositiveButton(this.tvConfirm,modelPasswordGetValueLength4);
            temp.isEnable(this.tvConfirm,modelPasswordGetValueLength4);
        }
        // The watcher is attached only when bit 0x4 is set, which only invalidateAll does.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
