/*
 * Drives the input dialog's views from an InputBuildDialog.Builder. The edit text shows inputText
 * and inputHint and takes its input type and regex from the builder. The positive button and an
 * ImageView follow one test on whether the text is empty. Typed text flows back into the inputText
 * LiveData through an inverse-binding listener, and a click on the ImageView calls setInputText
 * with a string resource. setData and the LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings applies only the matching updates.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.generated.callback.OnClickListener;

public class DialogInputBindingImpl extends DialogInputBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id at binding array indices 4 to 8;
        // indices 0 to 3 hold the root, the edit text, the ImageView and the positive button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shares the non-empty test with the positive button through CommonBindingAdapter.isShow, and
     * on click replaces inputText.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when et's text changes. It copies the text into data.inputText with setValue and
        // skips the copy when the builder or its LiveData is null. An observed setValue then
        // reaches onChangeDataInputText, whose 0x1 flag schedules a pass that recomputes the
        // non-empty test and writes the text back into et.
        @Override
        public void onChange() {
            // Inverse of data.inputText
            //         is data.inputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String dataInputText = null;
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
            // data.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText1 = null;
            // data.inputText != null
            boolean dataInputTextJavaLangObjectNull = false;

            //         is callbackArg_0
            dataInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.inputText
                dataInputText1 = data.getInputText();

                dataInputTextJavaLangObjectNull = (dataInputText1) != (null);
                if (dataInputTextJavaLangObjectNull) {


                    dataInputText1.setValue(((java.lang.String)(dataInputText)));
                }
            }
        }
    };

    public DialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the tagged views at 0 to 3 plus the five id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, 0 for inputText and 1 for inputHint, matching onFieldChange.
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
        mCallback2 = new OnClickListener(this, 1);
        // Without this first pass, the text watcher and click listener are never installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask used below (0xc, 0xd, 0xe, 0x8), so a full invalidation
            // refreshes every property and installs both listeners.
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

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in 0xc, 0xd and 0xe, so a new builder re-reads the regex, the input type and
            // both LiveData values but does not reinstall the listeners, which need 0x8.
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
    private boolean onChangeDataInputText(androidx.lifecycle.MutableLiveData<String> DataInputText, int fieldId) {
        // Only BR._all marks a bit: 0x1 for inputText here and 0x2 for inputHint in the next
        // handler; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInputHint(androidx.lifecycle.MutableLiveData<String> DataInputHint, int fieldId) {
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
            // Zeroing inside the same lock lets a change made during this pass set bits for
            // another pass rather than be cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> inputHint = null;
        java.lang.String inputHintValue = null;
        boolean textViewInputerTextnullJavaLangStringNullBooleanInputTextValueIsEmpty = false;
        java.lang.String dataEditTextRegex = null;
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        java.lang.Integer dataInputType = null;
        androidx.lifecycle.LiveData<java.lang.String> inputText = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // The regex and input type are plain getters with no observer, so they refresh only
            // when the builder is replaced or everything is invalidated; a later change on the
            // same builder shows only then.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data.EditTextRegex
                        dataEditTextRegex = data.getEditTextRegex();
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
                // The test computed below works as follows: a null text gives !false = true, a
                // zero-length string gives false, and "ab" gives true.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (data != null) {
                            // read data.inputText
                            inputText = data.getInputText();
                        }
                        updateLiveDataRegistration(0, inputText);


                        if (inputText != null) {
                            // read data.inputText.getValue()
                            inputTextValue = inputText.getValue();
                        }


                        // read !((data.inputText.getValue() != null) ? data.inputText.getValue().isEmpty() : false)
                        textViewInputerTextnullJavaLangStringNullBooleanInputTextValueIsEmpty = !((inputTextValue) != (null) ? inputTextValue.isEmpty() : false);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (data != null) {
                            // read data.inputHint
                            inputHint = data.getInputHint();
                        }
                        // Observes the hint LiveData in slot 1; a null hint LiveData or value
                        // reaches setHint as null.
                        updateLiveDataRegistration(1, inputHint);


                        if (inputHint != null) {
                            // read data.inputHint.getValue()
                            inputHintValue = inputHint.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The button and the ImageView get the same boolean, so they always switch together
            // when the text or the builder changes.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, textViewInputerTextnullJavaLangStringNullBooleanInputTextValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, inputTextValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, textViewInputerTextnullJavaLangStringNullBooleanInputTextValueIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.et.setHint(inputHintValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs etandroidTextAttrChanged as the text-attribute listener with no other
            // callbacks. This happens only on a full invalidation and is what carries typed text
            // into inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;



        // sourceId is not checked because mCallback2 is the only callback. A null builder makes
        // the click do nothing; otherwise inputText is set to the R.string.empty resource, read
        // through the ImageView's resources.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // data.setInputText(@string/empty)
            data.setInputText(this.mboundView2.getResources().getString(R.string.empty));
        }
    }

    /* flag mapping
        flag 0 (0x1L): data.inputText
        flag 1 (0x2L): data.inputHint
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
