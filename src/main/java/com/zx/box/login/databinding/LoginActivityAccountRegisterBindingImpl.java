/*
 * Keeps the account register screen in step with LoginViewModel2 in both directions: account and
 * password text, the clear and show-password icons, the agreement text, and whether the register
 * button is enabled. Changes to three observed LiveData values and calls to setViewModel set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, clears them,
 * recomputes only the values whose inputs changed and pushes them to the views. Typing flows the
 * other way through the two inverse listeners, which write the text back into the view model's
 * LiveData, which in turn marks that field dirty.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.temp;

public class LoginActivityAccountRegisterBindingImpl extends LoginActivityAccountRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar and logo are mapped by id, to slots 10 and 11. The other bound views
        // fill slots 1 to 9, which is why the constructor reads them by those indexes.
        sViewsWithIds.put(R.id.tb_nav, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account EditText changes, through the text watcher installed in
        // executeBindings, and copies the typed text into accountRegisterNum. If the view model or
        // its LiveData is null, the text stays only in the EditText and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegisterNum.get()
            //         is viewModel.accountRegisterNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // localize variables for thread safety
            // viewModel.accountRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
            // viewModel.accountRegisterNum != null
            boolean viewModelAccountRegisterNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();

                viewModelAccountRegisterNumJavaLangObjectNull = (viewModelAccountRegisterNum) != (null);
                if (viewModelAccountRegisterNumJavaLangObjectNull) {




                    // Because the LiveData is registered as slot 0, this setValue comes back
                    // through onFieldChange as dirty bit 0x1 and schedules another binding pass.
                    viewModelAccountRegisterNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the account listener for the password EditText: it writes into
     * passwordRegisterNum, which both the show-password toggle and the register check read.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRegisterNum.get()
            //         is viewModel.passwordRegisterNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel.passwordRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;
            // viewModel.passwordRegisterNum != null
            boolean viewModelPasswordRegisterNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();

                viewModelPasswordRegisterNumJavaLangObjectNull = (viewModelPasswordRegisterNum) != (null);
                if (viewModelPasswordRegisterNumJavaLangObjectNull) {




                    viewModelPasswordRegisterNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginActivityAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 for the root, 1 to 9 for the bound views, and 10 and 11 for the title
        // bar and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots. It matches ids 0 to 2, which are used with
        // updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountHave.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs the one-time setup block
        // and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit. It is part of every mask tested in
                // executeBindings, so it forces each block to run.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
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
            // Bit 0x8 is in each value mask (0x1b, 0x19, 0x1a, 0x1c) but is not 0x10. A new view
            // model therefore re-reads all three LiveData values without repeating the one-time
            // setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for account text, 1 for
        // password text, 2 for password visibility. The caller rebinds only when this returns
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountRegisterNum, int fieldId) {
        // Only a whole-value change (BR._all) marks the account text dirty as bit 0x1. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRegisterNum, int fieldId) {
        // Same rule for the password text, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
        // Same rule for the visibility value, using bit 0x4.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while the views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4 = false;
        boolean viewModelAccountRegisterNumGetValueLengthLength0 = false;
        java.lang.String viewModelPasswordRegisterNumGetValue = null;
        // Reads mViewModel once, so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        boolean viewModelPasswordRegisterNumGetValueLengthGreaterThan0 = false;
        java.lang.String viewModelAccountRegisterNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasswordVisibleData = null;
        java.lang.Boolean viewModelPasswordVisibleDataGetValue = null;
        boolean viewModelPasswordVisibleDataGetValueJavaLangBooleanFalsePasswordVisibleS = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
        boolean viewModelAccountRegisterNumGetValueLengthGreaterThan0 = false;
        int viewModelPasswordRegisterNumGetValueLength0 = 0;
        android.graphics.drawable.Drawable ivPasswordVisibleAndroidDrawableIcPasswordVisibleIvPasswordVisible = null;
        int viewModelPasswordRegisterNumGetValueLength = 0;
        int viewModelAccountRegisterNumGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;

        // 0x1f covers the five base bits. Bits 0x20 and above are only added to the local copy
        // below, to pick branches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means account, password, view model or all. The password bit is included
            // because the register check combines both fields.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountRegisterNum
                        viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();
                    }
                    // Points slot 0 at the current LiveData, so switching view models moves
                    // observation to the new one. With no view model, the text stays null and its
                    // length counts as 0.
                    updateLiveDataRegistration(0, viewModelAccountRegisterNum);


                    if (viewModelAccountRegisterNum != null) {
                        // read viewModel.accountRegisterNum.getValue()
                        viewModelAccountRegisterNumGetValue = viewModelAccountRegisterNum.getValue();
                    }

                    // read viewModel.accountRegisterNum.getValue().length()
                    viewModelAccountRegisterNumGetValueLength = (viewModelAccountRegisterNumGetValue != null) ? viewModelAccountRegisterNumGetValue.length() : 0;
                    // read viewModel.accountRegisterNum.getValue().length() != 0
                    viewModelAccountRegisterNumGetValueLengthLength0 = (viewModelAccountRegisterNumGetValueLength) != (0);
                // Records in the local copy only whether the account is empty (0x20) or not
                // (0x40). The 0x40 block below then evaluates the password.
                if((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelAccountRegisterNumGetValueLengthLength0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // 0x19 means account, view model or all. The greater-than-zero test feeds only the
                // clear-account icon.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.accountRegisterNum.getValue().length() > 0
                        viewModelAccountRegisterNumGetValueLengthGreaterThan0 = (viewModelAccountRegisterNumGetValueLength) > (0);
                }
            }


            // 0x1a means password, view model or all. Reads the password for its EditText and for
            // the show-password toggle.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordRegisterNum
                        viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


                    if (viewModelPasswordRegisterNum != null) {
                        // read viewModel.passwordRegisterNum.getValue()
                        viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
                    }


                    // read viewModel.passwordRegisterNum.getValue().length()
                    viewModelPasswordRegisterNumGetValueLength = (viewModelPasswordRegisterNumGetValue != null) ? viewModelPasswordRegisterNumGetValue.length() : 0;
                    // read viewModel.passwordRegisterNum.getValue().length() > 0
                    viewModelPasswordRegisterNumGetValueLengthGreaterThan0 = (viewModelPasswordRegisterNumGetValueLength) > (0);
            }


            // 0x1c means visibility, view model or all. A null Boolean counts as hidden: null or
            // false picks ic_password_invisible, and true picks ic_password_visible.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPasswordVisibleData()
                        viewModelPasswordVisibleData = viewModel.getPasswordVisibleData();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordVisibleData);


                    if (viewModelPasswordVisibleData != null) {
                        // read viewModel.getPasswordVisibleData().getValue()
                        viewModelPasswordVisibleDataGetValue = viewModelPasswordVisibleData.getValue();
                    }


                    // read viewModel.getPasswordVisibleData().getValue(), null counts as false
                    viewModelPasswordVisibleDataGetValueJavaLangBooleanFalsePasswordVisibleS = (((viewModelPasswordVisibleDataGetValue) != (null)) ? (viewModelPasswordVisibleDataGetValue.booleanValue()) : (false));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPasswordVisibleDataGetValueJavaLangBooleanFalsePasswordVisibleS) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // visible ? ic_password_visible : ic_password_invisible
                ivPasswordVisibleAndroidDrawableIcPasswordVisibleIvPasswordVisible = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), (viewModelPasswordVisibleDataGetValueJavaLangBooleanFalsePasswordVisibleS) ? (R.drawable.ic_password_visible) : (R.drawable.ic_password_invisible));
            }
        }


        // Runs only when the account is non-empty in this pass. It takes the password length,
        // falling back to the length found above if the value is null, and requires at least 4:
        // "123" gives false and "1234" gives true.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordRegisterNum
                    viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                }
                    updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


                if (viewModelPasswordRegisterNum != null) {
                    // read viewModel.passwordRegisterNum.getValue()
                    viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
                }


                // read viewModel.passwordRegisterNum.getValue().length()
                viewModelPasswordRegisterNumGetValueLength0 = (viewModelPasswordRegisterNumGetValue != null) ? viewModelPasswordRegisterNumGetValue.length() : viewModelPasswordRegisterNumGetValueLength;
                // read viewModel.passwordRegisterNum.getValue().length() >= 4
                viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4 = (viewModelPasswordRegisterNumGetValueLength0) >= (4);
        }

        // Register is allowed only with a non-empty account and a password of at least 4
        // characters. Account "ab" with password "1234" gives true. An empty account gives false
        // whatever the password, because the 0x40 block is skipped and the flag keeps its false
        // default.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.accountRegisterNum.getValue().length() != 0 && viewModel.passwordRegisterNum.getValue().length() >= 4
                viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4 = ((viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4) && (viewModelAccountRegisterNumGetValueLengthLength0)) ? (true) : (false);
        }
        // One-time setup that runs only after invalidateAll. It hides the divider, the
        // have-account view and the mobile-login view, installs the text watchers that call the
        // inverse listeners, and sets the agreement text.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountHave, false);
                android.widget.CheckedTextView tvAgreementJavaLangObjectNull = null;
                // regular field
                tvAgreementJavaLangObjectNull = tvAgreement;

                // Fills the two placeholders of the login_agreement string with two protocol page
                // addresses.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAgreementJavaLangObjectNull, tvAgreementJavaLangObjectNull.getResources().getString(R.string.login_agreement, "https://api.example/protocol/info/146", "https://api.example/protocol/info/147"));
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        // Pushes the account text, and shows the clear-account icon only when that text has at
        // least one character.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountRegisterNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountRegisterNumGetValueLengthGreaterThan0);
        }
        // Pushes the password text, and shows the show-password toggle only once a password has
        // been typed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordRegisterNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelPasswordRegisterNumGetValueLengthGreaterThan0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the drawable picked from the visibility value above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, ivPasswordVisibleAndroidDrawableIcPasswordVisibleIvPasswordVisible);
        }
        // The same combined result drives both the button style and temp.isEnable for tvRegister.
        if ((dirtyFlags & 0x1bL) != 0) {

            ButtonBindingAdapter.isPositiveButton(this.tvRegister, viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4);
            temp.isEnable(this.tvRegister, viewModelPasswordRegisterNumGetValueLengthGreaterThanOrViewModelAccountRegisterNumGetValueLengthLength4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountRegisterNum
        flag 1 (0x2L): viewModel.passwordRegisterNum
        flag 2 (0x4L): viewModel.passwordVisibleData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.accountRegisterNum.getValue() is empty
        flag 6 (0x40L): viewModel.accountRegisterNum.getValue() is not empty
        flag 7 (0x80L): password hidden
        flag 8 (0x100L): password visible
    flag mapping end*/
}
