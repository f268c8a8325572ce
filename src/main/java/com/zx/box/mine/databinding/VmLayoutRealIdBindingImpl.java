package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class VmLayoutRealIdBindingImpl extends VmLayoutRealIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_shape, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VmLayoutRealIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmLayoutRealIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zx.box.common.widget.ClearEditText) bindings[1]
            , (com.zx.box.common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCode.setTag(null);
        this.etName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.zx.box.mine.vm.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdNumLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdNumLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdNumLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLiveData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumLiveData = null;
        java.lang.String viewModelIdNumLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;
        java.lang.String viewModelNameLiveDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.idNumLiveData
                    viewModelIdNumLiveData = viewModel.getIdNumLiveData();
                }
                updateLiveDataRegistration(0, viewModelIdNumLiveData);
                if (viewModelIdNumLiveData != null) {
                    viewModelIdNumLiveDataGetValue = viewModelIdNumLiveData.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelIdNumLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameLiveData
                    viewModelNameLiveData = viewModel.getNameLiveData();
                }
                updateLiveDataRegistration(1, viewModelNameLiveData);
                if (viewModelNameLiveData != null) {
                    viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumLiveData.getValue()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumLiveData = viewModel.getIdNumLiveData();
                if ((viewModelIdNumLiveData) != (null)) {
                    viewModelIdNumLiveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLiveData.getValue()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = viewModel.getNameLiveData();
                if ((viewModelNameLiveData) != (null)) {
                    viewModelNameLiveData.setValue(value);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idNumLiveData
        flag 1 (0x2L): viewModel.nameLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
