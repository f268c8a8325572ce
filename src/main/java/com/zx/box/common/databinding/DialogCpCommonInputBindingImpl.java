/*
 * Binding for the input dialog. The builder's inputText LiveData is shown in the EditText et, and
 * user edits flow back into it through etandroidTextAttrChanged. inputHint becomes the hint, and
 * inputType and editTextRegex go to custom adapters. A flag derived from the text drives both the
 * positive button and the clear icon, mboundView2, whose click calls setInputText. The bits in
 * mDirtyFlags are 0x1 for inputText, 0x2 for inputHint, 0x4 for data and 0x8 for a full bind.
 * executeBindings applies only the views whose bits are set.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogCpCommonInputBindingImpl extends DialogCpCommonInputBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Source id 1 is routed to _internalCallbackOnClick; this listener is attached to mboundView2
     * only on a full bind (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputText
            java.lang.String et = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DialogCpCommonInputBindingImpl.this.et);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                // data.inputText
                androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
                // data.inputText != null
                boolean dataInputTextJavaLangObjectNull = false;

                dataInputText = data.getInputText();

                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {




                    dataInputText.setValue(((java.lang.String) et));
                }
            }
        }
    };

    public DialogCpCommonInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the tagged views 0 to 3 plus the id-mapped views 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCpCommonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for inputText and 1 for inputHint.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only 0x8 is set, yet every branch runs, because 0xc, 0xd and 0xe all contain 0x8.
     */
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
        if (BR.data == variableId) {
            setData((com.zx.box.common.widget.dialog.InputBuildDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is contained in all three branch masks, so a new builder causes every value to be
     * read again and the LiveData registrations to be updated.
     */
    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 sets 0x1 and slot 1 sets 0x2, but only for BR._all; any other slot returns false.
     */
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
        // The mask is read and cleared under the lock, so a change made during this pass schedules
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEditTextRegex = null;
        java.lang.String dataInputHintGetValue = null;
        java.lang.String dataInputTextGetValue = null;
        boolean dataInputTextGetValueStringIsEmpty = false;
        boolean dataInputTextGetValueJavaLangObjectNull = false;
        boolean dataInputTextGetValueStringIsEmpty1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputHint = null;
        java.lang.Integer dataInputType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The regex and input type are plain values with no observer, so they are read again
            // only when the builder is replaced or on a full bind.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (data != null) {
                        // read data.editTextRegex
                        dataEditTextRegex = data.getEditTextRegex();
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // Example: for "abc", isEmpty() is false, so the flag is true. For "", the flag is
            // false. For a null value, isEmpty() is skipped, dataInputTextGetValueStringIsEmpty1
            // stays false, and the flag is true.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (data != null) {
                        // read data.inputText
                        dataInputText = data.getInputText();
                    }
                    updateLiveDataRegistration(0, dataInputText);


                    if (dataInputText != null) {
                        // read data.inputText.getValue()
                        dataInputTextGetValue = dataInputText.getValue();
                    }


                    // read data.inputText.getValue() != null
                    dataInputTextGetValueJavaLangObjectNull = (dataInputTextGetValue) != (null);
                    // read data.inputText.getValue().isEmpty()
                    if (dataInputTextGetValueJavaLangObjectNull) {

                        dataInputTextGetValueStringIsEmpty1 = dataInputTextGetValue.isEmpty();
                    }
                    // read !data.inputText.getValue().isEmpty()
                    dataInputTextGetValueStringIsEmpty = !dataInputTextGetValueStringIsEmpty1;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (data != null) {
                        // read data.inputHint
                        dataInputHint = data.getInputHint();
                    }
                    // Registration is updated even when the LiveData is null, so slot 1 follows
                    // the current builder.
                    updateLiveDataRegistration(1, dataInputHint);


                    if (dataInputHint != null) {
                        // read data.inputHint.getValue()
                        dataInputHintGetValue = dataInputHint.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The same negated flag is given to both isPositiveButton and isShow.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextGetValueStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, dataInputTextGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataInputTextGetValueStringIsEmpty);
        }
        // A null hint value is passed straight to setHint.
        if ((dirtyFlags & 0xeL) != 0) {
            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // dataInputType stays a boxed Integer and may be null when data is null.
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex, 0);
        }
        // Both the text watcher and the clear icon's listener are attached once, on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), etandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        // Nothing happens when no builder is set; otherwise the input text is set to the string
        // resource R.string.empty.
        if (data != null) {
            // clear the input text
            data.setInputText(mboundView2.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.inputText
        flag 1 (0x2L): data.inputHint
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
