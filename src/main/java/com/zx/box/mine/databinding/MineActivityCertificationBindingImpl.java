/*
 * Keeps the name and code edit texts two-way bound to the CertificationViewModel's nameLiveData
 * and idNumLiveData, and computes canSubmit for the submit button from their lengths. Typing fires
 * an inverse listener that writes the text into the matching LiveData; that LiveData, observed as
 * local field 0 or 1, sets a dirty bit through onFieldChange, and executeBindings pushes the
 * values back to the views. Bits 0x1, 0x2, 0x4 and 0x8 mark a name change, an id change, a new
 * view model and a full invalidation. Setter masks such as 0xd and 0xe skip work that a given
 * change cannot affect.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.login.temp;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.CertificationViewModel;

public class MineActivityCertificationBindingImpl extends MineActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take slots 4 to 10, after slots 0 to 3 for
        // the root, the two edit texts and the button.
        sViewsWithIds.put(R.id.tb_nav, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.tv_name_tag, 7);
        sViewsWithIds.put(R.id.view_name, 8);
        sViewsWithIds.put(R.id.tv_code_tag, 9);
        sViewsWithIds.put(R.id.view_code, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MineActivityCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineActivityCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: the name LiveData at id 0 and the id-number LiveData at id
        // 1.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[5]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TitleBar) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (CommonButtonView) bindings[3]
                , (ShapeView) bindings[10]
                , (ShapeView) bindings[8]
        );
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the text watchers, so a full invalidation
            // reinstalls them and also refreshes every value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CertificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside every setter mask, so a new model refreshes both texts and the
            // button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls: 0 for the name and 1 for the id
        // number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdNumLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameLiveData(MutableLiveData<String> ViewModelNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdNumLiveData(MutableLiveData<String> ViewModelIdNumLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change during binding triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIdNumLiveDataGetValue = null;
        MutableLiveData<String> viewModelNameLiveData = null;
        boolean nameLongEnough = false;
        MutableLiveData<String> viewModelIdNumLiveData = null;
        CertificationViewModel viewModel = mViewModel;
        String viewModelNameLiveDataGetValue = null;
        boolean idNumComplete = false;
        boolean canSubmit = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameLiveData
                    viewModelNameLiveData = viewModel.getNameLiveData();
                }
            updateLiveDataRegistration(0, viewModelNameLiveData);

            if (viewModelNameLiveData != null) {
                // read viewModel.nameLiveData.getValue()
                viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
            }

            // read viewModel.nameLiveData.getValue().length() > 1
            nameLongEnough = (viewModelNameLiveDataGetValue != null ? viewModelNameLiveDataGetValue.length() : 0) > 1;

        if ((dirtyFlags & 0xfL) != 0) {
            if(nameLongEnough) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Mask 0xe leaves out the name-only bit, so a name change alone does not re-read the
            // id number here; the 0x20 block below reads it when the name is long enough.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumLiveData
                        viewModelIdNumLiveData = viewModel.getIdNumLiveData();
                    }
                updateLiveDataRegistration(1, viewModelIdNumLiveData);

                if (viewModelIdNumLiveData != null) {
                    // read viewModel.idNumLiveData.getValue()
                    viewModelIdNumLiveDataGetValue = viewModelIdNumLiveData.getValue();
                }
            }
        }

        // 0x20 is set only when nameLongEnough is true, so the 18-character check runs only then;
        // with a short name idNumComplete stays false. For example, name "A" with an 18-character
        // code still leaves canSubmit false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idNumLiveData
                    viewModelIdNumLiveData = viewModel.getIdNumLiveData();
                }
            // Registering again at id 1 keeps the observer on the current id LiveData even when
            // only the name changed.
            updateLiveDataRegistration(1, viewModelIdNumLiveData);

            if (viewModelIdNumLiveData != null) {
                // read viewModel.idNumLiveData.getValue()
                viewModelIdNumLiveDataGetValue = viewModelIdNumLiveData.getValue();
            }

            // read viewModel.idNumLiveData.getValue().length() == 18
            idNumComplete = (viewModelIdNumLiveDataGetValue != null ? viewModelIdNumLiveDataGetValue.length() : 0) == 18;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // enabled only when the name is longer than one char and the id number has 18 chars
            if(nameLongEnough) {
                    // For example, "Li" (2 characters) with an 18-character code gives true; a
                    // null value counts as length 0 and gives false.
                    canSubmit = idNumComplete;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the LiveData echo of typed text does not set it again and loop back through the
            // watcher.
            TextViewBindingAdapter.setText(this.etCode, viewModelIdNumLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full invalidation (bit 0x8); each one calls its
            // inverse listener after every text change.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Mask 0xd leaves out the id-change bit, so typing in the code field does not reset the
        // name field.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both adapters receive the same canSubmit value, which is recomputed on any trigger
            // bit.
            ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, canSubmit);
            temp.isEnable(this.tvPhoneLogin, canSubmit);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the code field's text into idNumLiveData; the observer at id 1 then sets bit 0x2
        // and feeds the value back through executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumLiveData.getValue()
            //         is viewModel.idNumLiveData.setValue(text)
            String text = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idNumLiveData != null
            boolean viewModelIdNumLiveDataJavaLangObjectNull = false;
            // viewModel.idNumLiveData
            MutableLiveData<String> viewModelIdNumLiveData = null;
            // viewModel
            CertificationViewModel viewModel = mViewModel;

            // With no view model or a null LiveData, the typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdNumLiveData = viewModel.getIdNumLiveData();

                viewModelIdNumLiveDataJavaLangObjectNull = (viewModelIdNumLiveData) != (null);
                if (viewModelIdNumLiveDataJavaLangObjectNull) {

                    viewModelIdNumLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same path for the name field into nameLiveData; the resulting bit 0x1 re-evaluates canSubmit
     * and sets the name text only through mask 0xd.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLiveData.getValue()
            //         is viewModel.nameLiveData.setValue(text)
            String text = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            CertificationViewModel viewModel = mViewModel;
            // viewModel.nameLiveData
            MutableLiveData<String> viewModelNameLiveData = null;
            // viewModel.nameLiveData != null
            boolean viewModelNameLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameLiveData = viewModel.getNameLiveData();

                viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {

                    viewModelNameLiveData.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
