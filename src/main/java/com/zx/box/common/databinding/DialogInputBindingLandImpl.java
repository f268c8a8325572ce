/*
 * Binds an InputBuildDialog.Builder to a dialog layout that holds an edit field, a positive button
 * and a delete icon, and keeps the field in two-way sync with the builder's inputText LiveData.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then pushes only the affected values into the
 * views. Bits are 0x1 inputText, 0x2 inputHint, 0x4 a new builder, and 0x8 full setup. Typed text
 * flows back through etTextAttrChanged, and a delete-icon click resets the text through
 * _internalCallbackOnClick.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.widget.dialog.InputBuildDialog;

/**
 * Implements the Listener interface so the click wrapper built in the constructor can route
 * delete-icon clicks back into _internalCallbackOnClick.
 */
public class DialogInputBindingLandImpl extends DialogInputBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions take slots 4 to 8 of the bindings array, and
        // the private constructor casts those slots into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIvEtDel;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Copies the edit field's current text into data.inputText on every text change. When the
     * builder or its inputText LiveData is null, the typed text goes nowhere.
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
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogInputBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are views whose tags the layout carries, and 4 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogInputBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData slots that onFieldChange
        // handles: 0 for inputText and 1 for inputHint.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.zx.box.common.widget.CommonButtonView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIvEtDel = (android.widget.ImageView) bindings[2];
        this.mIvEtDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including mCallback, is assigned before the first binding
        // pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough to refresh everything, because each group mask in
                // executeBindings (0xc, 0xd, 0xe) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No layouts are included, so this binding's own flags are the only pending state to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised. Any other id returns false and leaves the binding
        // untouched.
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
            // Bit 0x4 matches masks 0xc, 0xd and 0xe, so a new builder rereads every value and
            // re-points both LiveData observers at it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with inputText and slot 1 with inputHint in
                // executeBindings, so each cast matches what was registered there.
                return onChangeDataInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataInputHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputText(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true marks the binding as needing a
        // rebind, and any other id is ignored.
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
            // Taking and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputHintGetValue = null;
        java.lang.Integer dataInputType = null;
        // !(data.inputText.getValue() != null ? data.inputText.getValue().isEmpty() : false)
        boolean dataInputTextNotEmpty = false;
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
            // Mask 0xc covers only a new builder or full setup. editTextRegex and inputType are
            // plain getters with no observer, so they are reread only then.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data.editTextRegex
                        dataEditTextRegex1 = data.getEditTextRegex();
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // Mask 0xd matches an inputText change, a new builder, or full setup.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.inputText
                        dataInputText1 = data.getInputText();
                    }
                    // Runs even when the LiveData is null, which drops the observer left on a
                    // previous builder's LiveData.
                    updateLiveDataRegistration(0, dataInputText1);
                    if (dataInputText1 != null) {
                        // read data.inputText.getValue()
                        dataInputTextGetValue1 = dataInputText1.getValue();
                    }
                    // Despite the name, this is true for null as well as non-empty text. For
                    // example, null gives true, "" gives false and "ab" gives true.
                    dataInputTextNotEmpty = !((dataInputTextGetValue1) != (null) ? dataInputTextGetValue1.isEmpty() : false);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                        // read data.inputHint
                        dataInputHint1 = data.getInputHint();
                }
                // The same re-registration applies to slot 1 for the hint LiveData.
                updateLiveDataRegistration(1, dataInputHint1);
                if (dataInputHint1 != null) {
                        // read data.inputHint.getValue()
                        dataInputHintGetValue = dataInputHint1.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // One flag drives both the positive button and the delete icon's visibility. After the
            // text is cleared to "", both receive false.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, dataInputTextGetValue1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mIvEtDel, dataInputTextNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The hint stays null when the builder or its hint LiveData is absent.
            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex1, 0);
        }
        // Bit 0x8 is set only by invalidateAll, so the text watcher and the click listener are
        // attached once per invalidation rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et
                    , null
                    , null
                    , null
                    , etTextAttrChanged);
            this.mIvEtDel.setOnClickListener(mCallback);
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
        // With no builder bound, the click does nothing.
        if (dataJavaLangObjectNull) {

            // Hands the builder the text of the R.string.empty resource, looked up through the
            // icon's resources.
            data.setInputText(mIvEtDel.getResources().getString(R.string.empty));
        }
    }
}
