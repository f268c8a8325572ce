/*
 * Binds an input dialog layout to an InputBuildDialog.Builder held in mData. The builder's
 * inputText and inputHint LiveData drive the edit text, its clear icon and the positive button,
 * and its input type and regex configure the edit text. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the object lock and updates only the views whose bits are set. Edits flow the other way
 * too: a text watcher installed on a full bind calls etandroidTextAttrChanged, which writes typed
 * text into inputText, and taps on the clear icon reach the builder through
 * _internalCallbackOnClick.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogCpCommonInputBindingLandImpl extends DialogCpCommonInputBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 4 to 8 of the array mapBindings
        // fills; slots 0 to 3 hold the root, edit text, clear icon and positive button, which the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearView;
    /**
     * Created with source id 1 so taps on the clear icon arrive in _internalCallbackOnClick; it is
     * the only listener this binding creates.
     */
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit through the text watcher: it copies et's current text into
        // data.inputText, and does nothing if the builder or its inputText LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.inputText.getValue()
            //         is data.inputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // data.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.inputText != null
            boolean dataInputTextJavaLangObjectNull = false;
            // data
            com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataInputText = data.getInputText();

                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {




                    // Setting the value fires the observer registered under field id 0, which sets
                    // bit 0x1 and schedules a rebind that pushes the text back into et and
                    // refreshes the clear icon and button.
                    dataInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 inputText changed, 0x2 inputHint changed, 0x4 data replaced, 0x8 full refresh; the
     * all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCpCommonInputBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCpCommonInputBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching local field ids 0 (inputText) and 1
        // (inputHint) used in executeBindings and onFieldChange.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearView = (android.widget.ImageView) bindings[2];
        this.clearView.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone matches every mask in
                // executeBindings (0xc, 0xd, 0xe, 0x8), so all views refresh.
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

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder Data) {
        // Sets bit 0x4 so the next pass rereads regex, input type, text and hint from the new
        // builder and re-registers both LiveData observers; a null builder makes all those reads
        // null.
        this.mData = Data;
        synchronized(this) {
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
        // Only a whole-object change (BR._all) sets bit 0x1; returning true lets the library
        // schedule a rebind.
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
        // Snapshotting and zeroing under the lock means a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getEditTextRegex()
        java.lang.String dataGetEditTextRegex = null;
        // data.inputType
        java.lang.Integer dataInputType = null;
        // data.inputHint.getValue()
        java.lang.String dataInputHintGetValue = null;
        // data.inputText
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
        // data.inputHint
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputHint = null;
        // data.inputText.getValue()
        java.lang.String dataInputTextGetValue = null;
        // data
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        // data.inputText.getValue().isEmpty()
        boolean dataInputTextGetValueIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.getEditTextRegex()
                    dataGetEditTextRegex = data.getEditTextRegex();
                    // read data.inputType
                    dataInputType = data.getInputType();
                }
            }

            // Example: a new inputText value sets only 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xc
            // and 0x1 & 0xe are zero, so only text, clear icon and button are touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.inputText
                    dataInputText = data.getInputText();
                }
                // Registering under id 0 even with a null value drops the observer on any previous
                // LiveData; LiveData observation through the library needs a lifecycle owner set
                // on the binding.
                updateLiveDataRegistration(0, dataInputText);


                if (dataInputText != null) {
                    // read data.inputText.getValue()
                    dataInputTextGetValue = dataInputText.getValue();
                }


                // The flag ends up meaning "has text": for "abc" isEmpty is false and the negation
                // below makes it true; for zero-length text it ends false.
                if (dataInputTextGetValue != null) {
                    // read data.inputText.getValue().isEmpty()
                    dataInputTextGetValueIsEmpty = dataInputTextGetValue.isEmpty();
                }


                // read !data.inputText.getValue().isEmpty()
                dataInputTextGetValueIsEmpty = !dataInputTextGetValueIsEmpty;
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.inputHint
                    dataInputHint = data.getInputHint();
                }
                updateLiveDataRegistration(1, dataInputHint);


                if (dataInputHint != null) {
                    // read data.inputHint.getValue()
                    dataInputHintGetValue = dataInputHint.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The positive button adapter and the clear icon's isShow adapter receive the same
            // has-text flag computed above.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, dataInputTextGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clearView, dataInputTextGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reached only when the builder is replaced or on a full refresh, so LiveData updates
            // never reapply the input type or regex.
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataGetEditTextRegex, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Neither the watcher nor the clear listener depends on data, so they are installed
            // only on a full refresh such as the one the constructor requests.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.clearView.setOnClickListener(this.clearClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId is not checked since clearClickListener, id 1, is the only source; with no
        // builder set the tap does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // Passes the R.string.empty resource text, read through clearView's resources, to the
            // builder's setInputText.
            data.setInputText(clearView.getResources().getString(R.string.empty));
        }
    }
}
