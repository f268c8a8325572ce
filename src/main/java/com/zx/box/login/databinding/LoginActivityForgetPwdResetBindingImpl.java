/*
 * Keeps the two password fields of the reset screen in two-way sync with the view model's
 * passwordNum and passwordConfirmNum LiveData, and drives the confirm button from the password
 * length. Pending work is kept as bits in mDirtyFlags: 0x1 means the password LiveData changed,
 * 0x2 the confirm LiveData, 0x4 a new view model and 0x8 a full invalidation. Setters and
 * onFieldChange set bits and request a rebind; executeBindings takes and clears the bits under the
 * lock, then writes only the views those bits select. The two listener fields carry text edits the
 * other way, from the fields back into the LiveData.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.temp;

public class LoginActivityForgetPwdResetBindingImpl extends LoginActivityForgetPwdResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title bar and logo have ids, so they get slots 4 and 5 of the bindings array; slots 0 to
        // 3 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs on each edit of the confirm field; if no view model is set or its LiveData is null, the
     * edit is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the confirm password text back into viewModel.passwordConfirmNum
            java.lang.String viewModelPasswordConfirmNumValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.passwordConfirmNum != null
            boolean viewModelPasswordConfirmNumJavaLangObjectNull = false;
            // viewModel.passwordConfirmNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordConfirmNum = viewModel.get_passwordConfirmNum();

                viewModelPasswordConfirmNumJavaLangObjectNull = (viewModelPasswordConfirmNum) != (null);
                if (viewModelPasswordConfirmNumJavaLangObjectNull) {

                    viewModelPasswordConfirmNum.setValue(((java.lang.String) (viewModelPasswordConfirmNumValue)));
                }
            }
        }
    };
    /**
     * Same path as the confirm listener, but for the password field and passwordNum; edits made
     * before setViewModel are not recorded.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the password text back into viewModel.passwordNum
            java.lang.String viewModelPasswordNumValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtStringPassword = null;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.passwordNum != null
            boolean viewModelEtStringPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtStringPassword = viewModel.get_passwordNum();

                viewModelEtStringPasswordJavaLangObjectNull = (viewModelEtStringPassword) != (null);
                if (viewModelEtStringPasswordJavaLangObjectNull) {




                    viewModelEtStringPassword.setValue(((java.lang.String) (viewModelPasswordNumValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityForgetPwdResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indexes 0 to 5, that mapBindings fills from tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPwdResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for passwordNum and 1 for passwordConfirmNum, matching the cases
        // in onFieldChange. In the array, index 1 is the password field, 2 the confirm field and 3
        // the button.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            );
        // Tags are cleared once mapping has used them to find the views.
        this.edtConfirmPassword.setTag(null);
        this.edtPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every value and to attach both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because 0x8 falls inside both the 0xd and 0xe masks;
                // for example 0x8 & 0xd = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.login.vm.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the password branch and the confirm branch, so both LiveData are
            // fetched again from the new model. The watchers are not attached again, because that
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirmNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordNum, int fieldId) {
        // Only BR._all marks the slot dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordNumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmNum = null;
        int viewModelPasswordNumValueJavaLangStringLength = 0;
        boolean viewModelPasswordNumValueJavaLangStringLengthIntegerCompatible4 = false;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelPasswordConfirmNumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordNum = null;

        // 0xf covers all four bits, so a null check on the view model is done whenever anything is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd is 0x1 | 0x4 | 0x8: the password LiveData changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.passwordNum
                        viewModelPasswordNum = viewModel.get_passwordNum();
                    }
                    // Points slot 0 at whatever LiveData the current model gives, so changes to
                    // that instance come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPasswordNum);


                    // A null LiveData or a null value gives length 0. For example, "abc" has
                    // length 3 and gives false, while "abcd" has length 4 and gives true.
                    if (viewModelPasswordNum != null) {
                        // read viewModel.passwordNum.value
                        viewModelPasswordNumValue = viewModelPasswordNum.getValue();
                    }


                    // read viewModel.passwordNum.value.length()
                    viewModelPasswordNumValueJavaLangStringLength = ((viewModelPasswordNumValue) != null)?viewModelPasswordNumValue.length():0;


                    // read (viewModel.passwordNum.value.length()) >= (4)
                    viewModelPasswordNumValueJavaLangStringLengthIntegerCompatible4 = (viewModelPasswordNumValueJavaLangStringLength) >= (4);
            }
            // 0xe is 0x2 | 0x4 | 0x8; only these bits reload the confirm value.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.passwordConfirmNum
                        viewModelPasswordConfirmNum = viewModel.get_passwordConfirmNum();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordConfirmNum);


                    if (viewModelPasswordConfirmNum != null) {
                        // read viewModel.passwordConfirmNum.value
                        viewModelPasswordConfirmNumValue = viewModelPasswordConfirmNum.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, viewModelPasswordConfirmNumValue);
        }
        // The watchers are attached only on a full invalidation, so a new view model keeps the
        // listeners already attached, and these look up mViewModel on each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        // The button state depends only on the password length of at least four; the confirm
        // field's content does not take part.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordNumValue);
            ButtonBindingAdapter.isPositiveButton(this.tvConfirm, viewModelPasswordNumValueJavaLangStringLengthIntegerCompatible4);
            temp.isEnable(this.tvConfirm, viewModelPasswordNumValueJavaLangStringLengthIntegerCompatible4);
        }
    }
}
