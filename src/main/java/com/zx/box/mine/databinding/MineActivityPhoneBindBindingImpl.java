/*
 * Keeps the phone-binding screen and MineViewModel in step in both directions. The view model's
 * phoneNum and verifyCode LiveData fill the two text fields, and text watchers write each edit
 * back. A long of dirty bits records what changed: 0x1 is verifyCode, 0x2 is phoneNum, 0x4 is the
 * view model itself and 0x8 is a full invalidate. onFieldChange, setViewModel and invalidateAll
 * set these bits and lead to a rebind. executeBindings then takes and clears the bits under the
 * lock, recomputes only the values whose bits are set and pushes them into the views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityPhoneBindBindingImpl extends MineActivityPhoneBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and time label have ids but no binding expressions, so they map to slots 6
        // and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.verifyCode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // If the view model or its verifyCode LiveData is null, the typed text is dropped and
            // nothing is stored.
            com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = viewModel.get_verifyCode();
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.setValue(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phoneNum
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = viewModel.get_phoneNum();
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 8 views. Slots 0 to 5 come from tagged
     * views, and slots 6 and 7 come from sViewsWithIds.
     */
    public MineActivityPhoneBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineActivityPhoneBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is verifyCode and slot 1 is
        // phoneNum, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.ivClearPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvPhoneLogin.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings installs the text watchers and computes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside the 0xd, 0xe and 0x8 masks, so
                // every block of executeBindings runs on the next pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, which tells the caller this
            // layout does not use that variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 recomputes both the verifyCode and phoneNum branches, since each reads its
            // LiveData from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // LiveData reports its changes with BR._all. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerifyCodeIsEqualTo6 = false;
        boolean viewModelPhoneNumIsEqualTo11 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelVerifyCodeGetValue = null;
        java.lang.String viewModelPhoneNumGetValue = null;
        boolean viewModelPhoneNumGetValueIsNotEmpty = false;
        int viewModelPhoneNumGetValueLength = 0;
        com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: a new verifyCode value, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.verifyCode
                    viewModelVerifyCode = (viewModel != null) ? viewModel.get_verifyCode() : null;

                    // Moves the slot 0 observer to the current LiveData, or clears it when the
                    // LiveData is null. LiveData only calls back while a lifecycle owner is set on
                    // this binding.
                    updateLiveDataRegistration(0, viewModelVerifyCode);


                // A null value counts as length 0, and the check is exact equality. "123456" gives
                // true, while "12345" and "1234567" both give false.
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }


                    // read ((viewModel.verifyCode.getValue() != null) ? (viewModel.verifyCode.getValue().length()) : (0)) == (6)
                    viewModelVerifyCodeIsEqualTo6 = (((viewModelVerifyCodeGetValue != null) ? (viewModelVerifyCodeGetValue.length()) : (0)) == (6));
            }
            // 0xe is 0x2, 0x4 or 0x8, the phoneNum counterpart of the block above.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.phoneNum
                    viewModelPhoneNum = (viewModel != null) ? viewModel.get_phoneNum() : null;

                    updateLiveDataRegistration(1, viewModelPhoneNum);


                // For a null value, isEmpty is taken as false, so the non-empty flag is true, and
                // the length is 0. For "13812345678" the length is 11 and the get-code check is
                // true; for "1381234" the length is 7 and the check is false.
                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.getValue()
                    viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                }


                    // read !(viewModel.phoneNum.getValue().isEmpty())
                    viewModelPhoneNumGetValueIsNotEmpty = !(((viewModelPhoneNumGetValue != null) ? viewModelPhoneNumGetValue.isEmpty() : false));


                    // read viewModel.phoneNum.getValue().length()
                    viewModelPhoneNumGetValueLength = ((viewModelPhoneNumGetValue != null) ? (viewModelPhoneNumGetValue.length()) : (0));


                    // read (viewModel.phoneNum.getValue().length()) == (11)
                    viewModelPhoneNumIsEqualTo11 = ((viewModelPhoneNumGetValueLength) == (11));
            }
        }
        // TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
        // value echoed back from the watcher does not reset the field. The six-character flag
        // drives both the login button's positive style and the temp.isEnable call.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelVerifyCodeGetValue);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, viewModelVerifyCodeIsEqualTo6);
            com.zx.box.login.temp.isEnable(this.tvPhoneLogin, viewModelVerifyCodeIsEqualTo6);
        }
        // Watchers are attached only when bit 0x8 is set, which the constructor does through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
        // The clear icon follows the non-empty flag, and the get-code button follows the
        // eleven-character check.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearPhoneNum, viewModelPhoneNumGetValueIsNotEmpty);
            com.zx.box.login.temp.isEnable(this.tvGetVerifyCode, viewModelPhoneNumIsEqualTo11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
