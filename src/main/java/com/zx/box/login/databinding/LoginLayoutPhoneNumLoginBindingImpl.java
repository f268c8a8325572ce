/*
 * Binds a phone-number login layout to a LoginViewModel2 in both directions. executeBindings reads
 * the view model's phoneNum and verifyCode LiveData and sets the edit texts' text, start icons,
 * backgrounds and enabled states. Two inverse listeners copy typed text back into the same
 * LiveData. The shared state is the bit mask mDirtyFlags: setViewModel, invalidateAll and the
 * LiveData change callbacks set bits under a lock and request a rebind. executeBindings takes and
 * clears the mask, then updates only the views whose bits are set.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.login.BR;
import com.zx.box.login.R;

/**
 * Dirty bits have these meanings: 0x1 means verifyCode changed, 0x2 means phoneNum changed, 0x4
 * means a new view model, and 0x8 means a full invalidate. The mask 0xd selects the verifyCode
 * work and 0xe the phoneNum work, since each LiveData bit is combined with the two bits that force
 * every read.
 */
public class LoginLayoutPhoneNumLoginBindingImpl extends LoginLayoutPhoneNumLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id. Their values 8 to 10 are slots in the
        // bindings array after the tagged views in slots 0 to 7, so mapBindings is asked for 11
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_default_login, 9);
        sViewsWithIds.put(R.id.tv_gradient_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public LoginLayoutPhoneNumLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an 11-slot array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginLayoutPhoneNumLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches the two LiveData slots registered in
        // executeBindings and switched on in onFieldChange: 0 is verifyCode and 1 is phoneNum.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (com.zx.box.common.widget.ShaderTextView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that mapBindings used to locate these views are cleared now that references to
        // them are held.
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.ivClearPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvPhoneLogin.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial mask with 0x8, so the first pass binds every view and attaches the text
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already satisfies the 0xd, 0xe
                // and 0x8 checks, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work is just a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Other ids return false so the caller can tell the variable
        // does not belong to this layout, and a value not of type LoginViewModel2 fails the cast.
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
        // The field is written outside the lock and 0x4 is set inside it. requestRebind then
        // schedules executeBindings, which re-reads both LiveData from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is 0x1 set, so the verifyCode
        // branch reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Works the same as the verifyCode callback, with bit 0x2 selecting the phoneNum branch.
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
            // The mask is taken and cleared under the lock. A change that lands while views are
            // being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or zero. A missing view model or LiveData therefore flows
        // through as an empty value instead of throwing.
        boolean viewModelPhoneNumPhoneNumberNull = false;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        android.graphics.drawable.Drawable edtPhoneAndroidDrawableEnableEtIcPhoneMViewModelPhoneNumPhoneNumberNullEdtPhoneGetContextDrawableLoginEnableEtIcPhoneEdtPhoneGetContextDrawableLoginIcPhone = null;
        java.lang.String viewModelVerifyCodeValue = null;
        android.graphics.drawable.Drawable tvPhoneLoginAndroidDrawableBgBtnLoginEnabledTvPhoneLoginAndroidDrawableBgBtnLoginDisabled = null;
        boolean viewModelPhoneNumPhoneNumberLengthInt11 = false;
        boolean viewModelPhoneNumPhoneNumberLengthGt0 = false;
        int viewModelPhoneNumPhoneNumberLengthInt0 = 0;
        int viewModelVerifyCodeValueInt0 = 0;
        android.graphics.drawable.Drawable edtCodeAndroidDrawableEnableEtIcCode = null;
        java.lang.String viewModelPhoneNumPhoneNumber = null;
        boolean viewModelPhoneNumPhoneNumberNotNull = false;
        boolean viewModelVerifyCodeValueLengthIs6 = false;
        boolean viewModelVerifyCodeValueLengthGt0 = false;

        // This is true if any of the four dirty bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.get_verifyCode();
                }
                // Registering slot 0 with the current LiveData, or with null, replaces any earlier
                // observation. After a view model swap, only the new view model's verifyCode is
                // observed.
                updateLiveDataRegistration(0, viewModelVerifyCode);

                // A null value counts as length 0. For example, "12345" has length 5: that is not
                // 6, so the disabled background is used and the enable flag is false; it is above
                // 0, so the enabled code icon is used.
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.value
                    viewModelVerifyCodeValue = viewModelVerifyCode.getValue();
                }

                // read viewModel.verifyCode.value.length()
                viewModelVerifyCodeValueInt0 = (viewModelVerifyCodeValue!= null) ? viewModelVerifyCodeValue.length() : 0;

                // read viewModel.verifyCode.value.length() == 6
                viewModelVerifyCodeValueLengthIs6 = (viewModelVerifyCodeValueInt0) == (6);
                // read viewModel.verifyCode.value.length() > 0
                viewModelVerifyCodeValueLengthGt0 = (viewModelVerifyCodeValueInt0) > (0);

                // Bits 0x10 to 0x200 record the branch chosen, but only in the local copy; they
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVerifyCodeValueLengthIs6) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.verifyCode.value.length() == 6 ? @drawable/bg_btn_login_enabled : @drawable/bg_btn_login_disabled
                tvPhoneLoginAndroidDrawableBgBtnLoginEnabledTvPhoneLoginAndroidDrawableBgBtnLoginDisabled = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelVerifyCodeValueLengthIs6 ? R.drawable.bg_btn_login_enabled : R.drawable.bg_btn_login_disabled);

                if((dirtyFlags & 0xdL) != 0) {
                    if(!viewModelVerifyCodeValueLengthGt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.verifyCode.value.length() > 0 ? @drawable/login_enable_et_ic_code : @drawable/login_ic_code
                edtCodeAndroidDrawableEnableEtIcCode = AppCompatResources.getDrawable(edtCode.getContext(), viewModelVerifyCodeValueLengthGt0 ? R.drawable.login_enable_et_ic_code : R.drawable.login_ic_code);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.get_phoneNum();
                }
                // Slot 1 is registered the same way for phoneNum, so replacing the view model
                // moves the observation to its phoneNum.
                updateLiveDataRegistration(1, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.value
                    viewModelPhoneNumPhoneNumber = viewModelPhoneNum.getValue();
                }

                // When the phone value is null, isEmpty is never called and the empty flag stays
                // false, so the clear icon's show flag comes out true. The length stays 0, which
                // gives the plain phone icon and a false get-code flag.
                if (viewModelPhoneNumPhoneNumber != null) {
                    // read viewModel.phoneNum.value.isEmpty()
                    viewModelPhoneNumPhoneNumberNull = viewModelPhoneNumPhoneNumber.isEmpty();
                    // read viewModel.phoneNum.value.length()
                    viewModelPhoneNumPhoneNumberLengthInt0 = viewModelPhoneNumPhoneNumber.length();
                }

                // read !viewModel.phoneNum.value.isEmpty()
                viewModelPhoneNumPhoneNumberNotNull = !viewModelPhoneNumPhoneNumberNull;
                // read viewModel.phoneNum.value.length() > 0
                viewModelPhoneNumPhoneNumberLengthGt0 = (viewModelPhoneNumPhoneNumberLengthInt0) > (0);
                // read viewModel.phoneNum.value.length() == 11
                viewModelPhoneNumPhoneNumberLengthInt11 = (viewModelPhoneNumPhoneNumberLengthInt0) == (11);

                // For example, a 10-character number gives Gt0 true and Int11 false: the active
                // icon shows but get-code gets false. An 11th character flips the flag for
                // tvGetVerifyCode to true.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPhoneNumPhoneNumberLengthGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.phoneNum.value.length() > 0 ? @drawable/login_enable_ic_phone : @drawable/login_ic_phone
                edtPhoneAndroidDrawableEnableEtIcPhoneMViewModelPhoneNumPhoneNumberNullEdtPhoneGetContextDrawableLoginEnableEtIcPhoneEdtPhoneGetContextDrawableLoginIcPhone = AppCompatResources.getDrawable(edtPhone.getContext(), viewModelPhoneNumPhoneNumberLengthGt0 ? R.drawable.login_enable_ic_phone : R.drawable.login_ic_phone);
            }
        }
        // Runs when verifyCode changed, the view model changed, or everything was invalidated. The
        // single LengthIs6 flag drives mboundView6, the background of mboundView7, and both the
        // positive style and the enabled state of tvPhoneLogin.
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setDrawableStart(this.edtCode, edtCodeAndroidDrawableEnableEtIcCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelVerifyCodeValue);
                com.zx.box.login.temp.isEnable(this.mboundView6, viewModelVerifyCodeValueLengthIs6);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, tvPhoneLoginAndroidDrawableBgBtnLoginEnabledTvPhoneLoginAndroidDrawableBgBtnLoginDisabled);
                com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, viewModelVerifyCodeValueLengthIs6);
                com.zx.box.login.temp.isEnable(this.tvPhoneLogin, viewModelVerifyCodeValueLengthIs6);
        }
        // Watchers are attached only on a full invalidate. The listener fields read mViewModel
        // when they fire, so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , edtPhoneandroidTextAttrChanged);
        }
        // Runs when phoneNum changed, the view model changed, or everything was invalidated. It
        // applies the phone icon, text, clear-button visibility and get-code state computed above.
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setDrawableStart(this.edtPhone, edtPhoneAndroidDrawableEnableEtIcPhoneMViewModelPhoneNumPhoneNumberNullEdtPhoneGetContextDrawableLoginEnableEtIcPhoneEdtPhoneGetContextDrawableLoginIcPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneNumPhoneNumber);
                    com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearPhoneNum, viewModelPhoneNumPhoneNumberNotNull);
                com.zx.box.login.temp.isEnable(this.tvGetVerifyCode, viewModelPhoneNumPhoneNumberLengthInt11);
        }
    }

    /**
     * This is the inverse binding for edtCode. Each text change reads the field's text and stores
     * it in the current view model's verifyCode through setValue, which LiveData requires on the
     * main thread. The change returns through onFieldChange slot 0 and triggers a rebind. If the
     * view model or its LiveData is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.value
            //         is viewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.verifyCode
                viewModelVerifyCode = viewModel.get_verifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip for edtPhone into phoneNum, returning through slot 1. It updates
     * the phone icon, clear button and get-code state as the user types.
     */
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.value
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.get_phoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
