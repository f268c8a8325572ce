/*
 * Binds the landscape bottom input dialog layout to an InputBuildDialog.Builder held in mData.
 * Setting the Builder, or a change in its inputText or inputHint LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the Builder values whose bits
 * are dirty and pushes them into the edit text, the positive button and the delete icon. Edits
 * flow back the other way: the text watcher's inverse listener writes typed text into inputText,
 * and the delete icon's click callback resets inputText through the Builder.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.generated.callback.OnClickListener;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeView;

public class DialogInputBottomBindingLandImpl extends DialogInputBottomBinding implements OnClickListener.Listener {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the sv_bg view id to slot 4 of the bindings array, so mapBindings can find it by id.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 4);
    }

    // views
    @NonNull private final ConstraintLayout boundView;
    // listeners
    @Nullable private final android.view.View.OnClickListener callback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInputBottomBindingLandImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout and slots 1 to 4 are the
        // views passed to the superclass below.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputBottomBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable local fields: slot 0 tracks data.inputText and slot 1 tracks
        // data.inputHint, matching the switch in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (CommonButtonView) bindings[1],
                (AppCompatEditText) bindings[3],
                (ImageView) bindings[2],
                (ShapeView) bindings[4]);
        // Clears the tags on the bound views once their slots have been resolved.
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.ivEtDel.setTag(null);
        this.boundView = (ConstraintLayout) bindings[0];
        this.boundView.setTag(null);

        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 inputText changed, 0x2 inputHint changed, 0x4 data replaced, 0x8
            // full refresh. Setting only 0x8 still refreshes everything, because every mask tested
            // in executeBindings (0xc, 0xd, 0xe, 0x8) includes it.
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
        // Any other variable id returns false, so the caller knows that this layout does not use
        // that variable.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable InputBuildDialog.Builder Data) {
        this.mData = Data;
        synchronized (this) {
            // A new Builder dirties every value derived from it, since the 0x4 bit is part of the
            // 0xc, 0xd and 0xe masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts the changed object according to the slot it was registered under. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataInputText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDataInputHint((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataInputText(MutableLiveData<String> DataInputText, int fieldId) {
        // Only the whole-object notification counts as a change. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataInputHint(MutableLiveData<String> DataInputHint, int fieldId) {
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
        // Takes a snapshot of the flags and clears them inside the lock, so that a change arriving
        // during the binding pass schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputTextGetValue = null;
        int dataInputTextGravity = 0;
        java.lang.String dataEditTextRegex = null;
        java.lang.String dataInputHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
        java.lang.Integer dataInputType = null;
        boolean hasInputText = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputHint = null;
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means data was replaced or a full refresh is pending. With a null Builder, the
            // regex and input type stay null and the gravity falls back to 0.
            if ((dirtyFlags & 0xcL) != 0) {

                // read data.editTextRegex
                dataEditTextRegex =
                        ((data != null) ? data.getEditTextRegex() : null);
                // read data.inputType
                dataInputType = ((data != null) ? data.getInputType() : null);
                // read data.inputTextGravity
                dataInputTextGravity =
                        ((data != null)
                                ? data.getInputTextGravity()
                                : 0);
            }
            // 0xd covers an inputText change, a new Builder and a full refresh. For example, flags
            // 0x4 give 0x4 & 0xd = 0x4, so the text is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                // read data.inputText
                dataInputText = ((data != null) ? data.getInputText() : null);
                // Moves the slot 0 observer to the current inputText LiveData, dropping any
                // LiveData that an earlier Builder registered.
                updateLiveDataRegistration(0, dataInputText);

                if (dataInputText != null) {
                    // read data.inputText.getValue()
                    dataInputTextGetValue = dataInputText.getValue();
                }

                // true unless the input text is empty
                hasInputText =
                        !(((dataInputTextGetValue != null)
                                ? dataInputTextGetValue.isEmpty()
                                : false));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read data.inputHint
                dataInputHint = ((data != null) ? data.getInputHint() : null);
                // Moves the slot 1 observer to the current inputHint LiveData.
                updateLiveDataRegistration(1, dataInputHint);

                if (dataInputHint != null) {
                    // read data.inputHint.getValue()
                    dataInputHintGetValue = dataInputHint.getValue();
                }
            }
        }
        // Applies the same hasInputText flag to two views: the positive-button adapter and the
        // visibility of the delete icon.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(
                    this.btnPositive,
                    hasInputText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.et, dataInputTextGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(
                    this.ivEtDel,
                    hasInputText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.et.setGravity(dataInputTextGravity);
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(
                    this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(
                    this.et, dataEditTextRegex, 0);
        }
        // Runs only on a full refresh, so the text watcher and the click listener are attached
        // once rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    this.et,
                    null,
                    null,
                    null,
                    etTextAttrChanged);
            this.ivEtDel.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Reads the field into a local, so the null check and the call that follows act on the
        // same Builder.
        InputBuildDialog.Builder mData = this.mData;
        // clears the input text when data is set
        boolean hasData = false;

        hasData = (mData) != (null);
        if (hasData) {

            // Resets inputText to the R.string.empty resource, looked up through the delete icon's
            // resources. The LiveData observer then rebinds the edit text.
            mData.setInputText(ivEtDel.getResources().getString(R.string.empty));
        }
    }

    /**
     * Fired by the text watcher attached in executeBindings each time the edit text changes.
     */
    private InverseBindingListener etTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of data.inputText: writes the edited text back into the LiveData
                    java.lang.String textString =
                            androidx.databinding.adapters.TextViewBindingAdapter
                                    .getTextString(et);
                    com.zx.box.common.widget.dialog.InputBuildDialog.Builder mData =
                            DialogInputBottomBindingLandImpl.this.mData;
                    // data.inputText != null
                    boolean hasInputText = false;
                    // data != null
                    boolean hasData = false;
                    // data.inputText
                    androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;

                    hasData = (mData) != (null);
                    // With a null Builder or a null inputText, the typed text is dropped and not
                    // stored anywhere.
                    if (hasData) {

                        dataInputText = mData.getInputText();

                        hasInputText = (dataInputText) != (null);
                        if (hasInputText) {

                            // Writing the value back can, through the slot 0 registration, set bit
                            // 0x1 and schedule another rebind of the text.
                            dataInputText
                                    .setValue(
                                            textString);
                        }
                    }
                }
            };
}
