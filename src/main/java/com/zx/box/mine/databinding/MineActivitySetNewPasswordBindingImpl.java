/*
 * Binds the set-new-password screen to UpdatePasswordStep2ViewModel in both directions. The
 * model's password LiveData fills the password field, a text watcher writes edits back, and the
 * confirm button is styled and enabled from the password length. Dirty bits are set by three
 * methods: onFieldChange sets 0x1 (password changed), setModel sets 0x2 (new model) and
 * invalidateAll sets 0x4 (full invalidate). executeBindings takes and clears these bits under the
 * lock before updating the views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivitySetNewPasswordBindingImpl extends MineActivitySetNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no expression, so it takes slot 3 of the bindings array.
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // Edits are dropped when there is no model or no password LiveData.
            com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = model.getPassword();
                if (modelPassword != null) {
                    modelPassword.setValue(textString);
                }
            }
        }
    };

    public MineActivitySetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 the password field, 2 the confirm
        // button and 3 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivitySetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the password LiveData.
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
        // Sets bit 0x4 so the first pass attaches the watcher and computes the button state.
        invalidateAll();
    }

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
            setModel((com.zx.box.mine.vm.UpdatePasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordStep2ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read password from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGetValue = null;
        boolean modelPasswordGetValueLengthGreaterThanEqual4 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;

        // 0x7 covers every bit, so any change re-reads the password and redoes the length check.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read model.password
                    modelPassword = (model != null) ? model.getPassword() : null;

                    // Moves the slot 0 observer to the current model's LiveData, or clears it when
                    // the model or its LiveData is null.
                    updateLiveDataRegistration(0, modelPassword);


                // A null value counts as length 0. "abc" gives false, while "abcd" or longer gives
                // true, so the confirm button needs at least four characters.
                if (modelPassword != null) {
                    // read model.password.getValue()
                    modelPasswordGetValue = modelPassword.getValue();
                }


                    // read ((model.password.getValue() != null) ? (model.password.getValue().length()) : (0)) >= (4)
                    modelPasswordGetValueLengthGreaterThanEqual4 = (((modelPasswordGetValue != null) ? (modelPasswordGetValue.length()) : (0)) >= (4));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, modelPasswordGetValue);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvConfirm, modelPasswordGetValueLengthGreaterThanEqual4);
            com.zx.box.login.temp.isEnable(this.tvConfirm, modelPasswordGetValueLengthGreaterThanEqual4);
        }
        // The watcher is attached only when 0x4 is set, which the constructor ensures for the
        // first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
