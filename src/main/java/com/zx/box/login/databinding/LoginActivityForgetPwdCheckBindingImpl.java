/*
 * Implements the check-screen binding. It observes one LiveData, the view model's verify code, and
 * marks tvConfirm positive and enabled only when that code has exactly six characters.
 * setViewModel, LiveData callbacks and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock. On any bit it re-reads the code and
 * sends one true/false to ButtonBindingAdapter.isPositiveButton and temp.isEnable.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

@SuppressWarnings("unchecked")
public class LoginActivityForgetPwdCheckBindingImpl extends LoginActivityForgetPwdCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views take slots 2–7 of the mapped array. Slot 0 is the root and slot 1 is
        // tvConfirm, the one view with a bound expression.
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_send_code, 4);
        sViewsWithIds.put(R.id.tv_send_code_tip, 5);
        sViewsWithIds.put(R.id.tv_send_code_timing, 6);
        sViewsWithIds.put(R.id.verification_code_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityForgetPwdCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, tvConfirm and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPwdCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the verify-code LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.VerificationCodeView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvConfirm carry binding tags that need clearing.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in mask 0x7, so the first pass evaluates
                // the confirm button.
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
            // Bit 0x2 lies in 0x7 too, so a new or null view model re-registers the verify-code
            // observer on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the verify-code LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // LiveData reports BR._all. Setting 0x1 and returning true schedules a rebind.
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
            // Snapshot and reset under the lock, so changes made during the pass are handled by a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.Boolean isPhoneNumLengthEiqual6JavaLangObjectJavaLangObjectNullViewModelVerifyCodeGetLength6Int6 = false;

        // Every flag bit falls inside 0x7, so any pending change recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                // read viewModel
                // read viewModel.get_verifyCode()
                if (viewModel != null) {
                    // read viewModel.get_verifyCode()
                    viewModelVerifyCode = viewModel.get_verifyCode();
                }

                // Points slot 0 at the current view model's verify-code LiveData, or at none when
                // the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelVerifyCode);


                // Requires exactly six characters: null gives false, "12345" false, "123456" true
                // and "1234567" false.
                if (viewModelVerifyCode != null) {
                    // read viewModel.get_verifyCode().getValue()
                    viewModelVerifyCodeGet = viewModelVerifyCode.getValue();
                }


                // read viewModel.get_verifyCode().getValue() != null ? viewModel.get_verifyCode().getValue().length() == 6 : false
                isPhoneNumLengthEiqual6JavaLangObjectJavaLangObjectNullViewModelVerifyCodeGetLength6Int6 = (((viewModelVerifyCodeGet)) != (null)) ? (((viewModelVerifyCodeGet).length()) == (6)) : (false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive the same flag, so their states move together.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvConfirm, isPhoneNumLengthEiqual6JavaLangObjectJavaLangObjectNullViewModelVerifyCodeGetLength6Int6);
            com.zx.box.login.temp.isEnable(this.tvConfirm, isPhoneNumLengthEiqual6JavaLangObjectJavaLangObjectNullViewModelVerifyCodeGetLength6Int6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
