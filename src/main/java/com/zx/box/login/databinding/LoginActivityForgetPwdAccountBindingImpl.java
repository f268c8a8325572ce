/*
 * Binds the forgot-password account layout to a LoginViewModel2. Two EditTexts show the view
 * model's forgotPwdAccount and forgotPwdPhoneNum LiveData, and two InverseBindingListeners write
 * typed text back into them. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The next-step button follows whether the phone text
 * is non-empty, while the text watchers and the isShow(false) call on layoutAccount run only on
 * the full-invalidate pass that the constructor starts.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

@SuppressWarnings("unchecked")
public class LoginActivityForgetPwdAccountBindingImpl extends LoginActivityForgetPwdAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views with no binding expression to slots 5–8 of the array that
        // mapBindings fills. Slot 0 is the root and slots 1–4 hold the views with bound
        // expressions, as the constructor's indexes show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_forget_password_tip, 7);
        sViewsWithIds.put(R.id.layout_phone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way path for edtAccount: on each text change it copies the field's text into
     * viewModel.getForgotPwdAccount(). When the view model or that LiveData is null, the typed
     * text is not stored anywhere.
     */
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getForgotPwdAccount().getValue()
            //         is viewModel.getForgotPwdAccount().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // localize variables for thread safety
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getForgotPwdAccount()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgotPwdAccount = null;
            // viewModel.getForgotPwdAccount() != null
            boolean viewModelForgotPwdAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForgotPwdAccount = viewModel.getForgotPwdAccount();

                viewModelForgotPwdAccountJavaLangObjectNull = (viewModelForgotPwdAccount) != (null);
                if (viewModelForgotPwdAccountJavaLangObjectNull) {




                    // setValue fires the binding's own LiveData observer, which sets flag 0x1. The
                    // next executeBindings then writes the same text back to edtAccount.
                    viewModelForgotPwdAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the account listener, here from edtPhone into getForgotPwdPhoneNum().
     * Through flag 0x2, each stored change also re-evaluates the next-step button.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getForgotPwdPhoneNum().getValue()
            //         is viewModel.getForgotPwdPhoneNum().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getForgotPwdPhoneNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgotPwdPhoneNum = null;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.getForgotPwdPhoneNum() != null
            boolean viewModelForgotPwdPhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForgotPwdPhoneNum = viewModel.getForgotPwdPhoneNum();

                viewModelForgotPwdPhoneNumJavaLangObjectNull = (viewModelForgotPwdPhoneNum) != (null);
                if (viewModelForgotPwdPhoneNumJavaLangObjectNull) {




                    viewModelForgotPwdPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 9-slot array: the root, four bound views and four
     * id-mapped views. The private constructor then takes them out by index.
     */
    public LoginActivityForgetPwdAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPwdAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Slot 0 watches the account LiveData and slot 1 the
        // phone LiveData, matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[8]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has located them. setRootTag then
        // stores this binding on the root, so it can be looked up from the view.
        this.edtAccount.setTag(null);
        this.edtPhone.setTag(null);
        this.layoutAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x8, the only path that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because bit 0x8 lies in both masks 0xd and 0xe, one
                // pass refreshes both fields, the button and the one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings consumes the flags.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new or null view model makes the next pass
            // re-read and re-register both LiveData fields. The watchers (bit 0x8) are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the account LiveData
        // and 1 the phone LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgotPwdAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelForgotPwdPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgotPwdAccount, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true after setting 0x1 makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgotPwdPhoneNum, int fieldId) {
        // Same as the account handler, but bit 0x2 also drives the next-step button state.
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelForgotPwdAccountGet = null;
        java.lang.String viewModelForgotPwdPhoneNumGet = null;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgotPwdAccount = null;
        java.lang.Boolean isNotPhoneEmptyJavaLangObjectJavaLangObjectNullViewModelForgotPwdPhoneNumGetLengthGreaterThanInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgotPwdPhoneNum = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the account value changed, the view model was replaced,
            // or a full invalidate was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    // read viewModel
                    // read viewModel.getForgotPwdAccount()
                    if (viewModel != null) {
                        // read viewModel.getForgotPwdAccount()
                        viewModelForgotPwdAccount = viewModel.getForgotPwdAccount();
                    }

                    // Points slot 0 at the current view model's account LiveData, or at none when
                    // it is null, so a replaced view model stops driving this field.
                    updateLiveDataRegistration(0, viewModelForgotPwdAccount);


                    if (viewModelForgotPwdAccount != null) {
                        // read viewModel.getForgotPwdAccount().getValue()
                        viewModelForgotPwdAccountGet = viewModelForgotPwdAccount.getValue();
                    }
            }
            // 0xe covers bits 1, 2 and 3: the phone value changed, a new view model was set, or a
            // full invalidate was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    // read viewModel
                    // read viewModel.getForgotPwdPhoneNum()
                    if (viewModel != null) {
                        // read viewModel.getForgotPwdPhoneNum()
                        viewModelForgotPwdPhoneNum = viewModel.getForgotPwdPhoneNum();
                    }

                    updateLiveDataRegistration(1, viewModelForgotPwdPhoneNum);


                    // With no view model or no LiveData the phone value stays null. The non-empty
                    // test then gives: null is false, "" is false, "1" is true.
                    if (viewModelForgotPwdPhoneNum != null) {
                        // read viewModel.getForgotPwdPhoneNum().getValue()
                        viewModelForgotPwdPhoneNumGet = viewModelForgotPwdPhoneNum.getValue();
                    }


                    // read viewModel.getForgotPwdPhoneNum().getValue() != null ? viewModel.getForgotPwdPhoneNum().getValue().length() > 0 : false
                    isNotPhoneEmptyJavaLangObjectJavaLangObjectNullViewModelForgotPwdPhoneNumGetLengthGreaterThanInt0 = (((viewModelForgotPwdPhoneNumGet)) != (null)) ? (((viewModelForgotPwdPhoneNumGet).length()) > (0)) : (false);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text is unchanged, which ends the two-way loop
            // after one round. A null account value is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelForgotPwdAccountGet);
        }
        // Bit 3 is set only by invalidateAll, so the watchers are attached once per full
        // invalidate, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);


            // layoutAccount always receives a constant false here, and no other binding step
            // touches it.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutAccount, false);
        }
        // The same non-empty result goes to both button adapters. For example, after the phone is
        // cleared to "", both receive false.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelForgotPwdPhoneNumGet);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvNextStep, isNotPhoneEmptyJavaLangObjectJavaLangObjectNullViewModelForgotPwdPhoneNumGetLengthGreaterThanInt0);
            com.zx.box.login.temp.isEnable(this.tvNextStep, isNotPhoneEmptyJavaLangObjectJavaLangObjectNullViewModelForgotPwdPhoneNumGetLengthGreaterThanInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forgotPwdAccount
        flag 1 (0x2L): viewModel.forgotPwdPhoneNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
