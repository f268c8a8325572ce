/*
 * Binds an InputBuildDialog.Builder to the bottom input dialog layout, syncing the edit field both
 * ways with the builder's inputText LiveData. It also applies the builder's hint, input type,
 * regex and text gravity. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears the bits under the lock and updates only the affected views. Bits are 0x1
 * inputText, 0x2 inputHint, 0x4 a new builder, and 0x8 full setup, which also attaches the text
 * watcher and the delete-icon click listener.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.widget.dialog.InputBuildDialog;

/**
 * Acts as the Listener for the click wrapper, so a delete-icon click lands in
 * _internalCallbackOnClick.
 */
public class DialogInputBottomBindingImpl extends DialogInputBottomBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background shape needs an id lookup. It fills slot 4, and slots 1 to 3 are
        // found through their layout tags.
        sViewsWithIds.put(R.id.sv_bg, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Called on each edit; stores the field's text into data.inputText, but only when both the
     * builder and that LiveData exist.
     */
    private androidx.databinding.InverseBindingListener etTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputText.getValue()
            String dataInputTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // data
            InputBuildDialog.Builder data = mData;
            // data.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataInputText = data.getInputText();
                // data.inputText != null
                boolean dataInputTextJavaLangObjectNull = false;

                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {

                    // data.inputText.setValue(dataInputTextGetValue)
                    dataInputText.setValue(((java.lang.String) (dataInputTextGetValue)));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogInputBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, button at 1, delete icon at 2, edit field at 3, background at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData: inputText in slot 0 and inputHint in
        // slot 1.
        super(bindingComponent, root, 2
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
        );
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.ivEtDel.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        // Called after mCallback and the view fields are set, so the first pass has everything it
        // reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x8 triggers every read group, since 0xc, 0xd and 0xe all contain it.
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
        // Any variable id other than data returns false.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable InputBuildDialog.Builder Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes all three value groups rerun and re-points the LiveData observers at
            // the new builder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataInputHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputText(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText, int fieldId) {
        // Only BR._all counts as a change. It marks the inputText bit and reports true so the base
        // class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInputHint(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputHint, int fieldId) {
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
            // The snapshot and reset share one lock, so bits set by a concurrent change survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputHintGetValue = null;
        java.lang.Integer dataInputType = null;
        // !(data.inputText.getValue() != null ? data.inputText.getValue().isEmpty() : false)
        boolean dataInputTextNotEmpty = false;
        // data.inputTextGravity
        int dataInputTextGravity = 0;
        // data
        InputBuildDialog.Builder data = mData;
        // data.inputText.getValue()
        java.lang.String dataInputTextGetValue1 = null;
        // data.inputHint
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputHint1 = null;
        // data.inputText
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText1 = null;
        // data.editTextRegex
        java.lang.String dataEditTextRegex1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Regex, input type and gravity have no observers, so they refresh only when the
            // builder is replaced or on full setup.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data.editTextRegex
                        dataEditTextRegex1 = data.getEditTextRegex();
                        // read data.inputType
                        dataInputType = data.getInputType();
                        // read data.inputTextGravity
                        dataInputTextGravity = data.getInputTextGravity();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.inputText
                        dataInputText1 = data.getInputText();
                    }
                    // Called with null as well, which detaches the old inputText observer when the
                    // new builder lacks one.
                    updateLiveDataRegistration(0, dataInputText1);
                    if (dataInputText1 != null) {
                        // read data.inputText.getValue()
                        dataInputTextGetValue1 = dataInputText1.getValue();
                    }
                    // Yields true for null or non-empty text, so only an empty string disables the
                    // button and hides the icon.
                    dataInputTextNotEmpty = !((dataInputTextGetValue1) != (null) ? dataInputTextGetValue1.isEmpty() : false);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                        // read data.inputHint
                        dataInputHint1 = data.getInputHint();
                }
                // Keeps slot 1 observing the current builder's hint LiveData, or nothing.
                updateLiveDataRegistration(1, dataInputHint1);
                if (dataInputHint1 != null) {
                        // read data.inputHint.getValue()
                        dataInputHintGetValue = dataInputHint1.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Button state and delete-icon visibility both follow the same flag.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, dataInputTextGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivEtDel, dataInputTextNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Gravity is applied before the input type and the regex within the same 0xc group.
            this.et.setGravity(dataInputTextGravity);
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex1, 0);
        }
        // Only a full invalidation reaches here, so the watcher and the listener are not re-added
        // on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et
                    , null
                    , null
                    , null
                    , etTextAttrChanged);
            this.ivEtDel.setOnClickListener(mCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        InputBuildDialog.Builder data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // With no builder bound, the click is ignored.
        if (dataJavaLangObjectNull) {

            // Replaces the builder's input text with the R.string.empty resource text, looked up
            // through the icon's resources.
            data.setInputText(ivEtDel.getResources().getString(R.string.empty));
        }
    }
}
