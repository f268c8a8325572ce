/*
 * Implements two-way binding between a MutableLiveData<String> and the edit text, and also sets
 * the hint and the delete icon's visibility and click listener. Typed text goes into the LiveData
 * through an inverse listener. The LiveData is registered as observed slot 0, so its changes come
 * back through onFieldChange and set dirty bit 0x1. Each setter ORs its own bit (0x1 code, 0x2
 * delete click, 0x4 hint), while invalidateAll sets 0x8. executeBindings then updates only the
 * views whose masks match the bits taken.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class LayoutEditSmsCodeBindingImpl extends LayoutEditSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_send has no bound expressions, so it is found by id and placed in array slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 3);
    }

    /**
     * Called by the text watcher when the edit text changes. It copies the text into the LiveData,
     * which fires onChangeSmsCode and a rebind. TextViewBindingAdapter.setText leaves the view
     * alone when the text is unchanged, which stops this from looping.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSmsCode.getValue()
            String text = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // mSmsCode != null
            boolean smsCodeNotNull = false;
            // mSmsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mSmsCode = LayoutEditSmsCodeBindingImpl.this.mSmsCode;

            // The field is first copied into a local, so a concurrent setSmsCode cannot turn it
            // null between this check and the setValue call.
            smsCodeNotNull = (mSmsCode) != (null);
            if (smsCodeNotNull) {

                mSmsCode.setValue(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutEditSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEditSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the LiveData. Slot 0 is the ShapeLinearLayout root,
        // slot 1 the edit text, slot 2 the delete icon and slot 3 the send view.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[0]
                , (com.zx.box.common.widget.SmsCodeTextView) bindings[3]
        );
        // tvSend is not cleared because it was found by id, not by a binding tag.
        this.etSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.sl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only flag that attaches the text watcher, and only this method sets
            // it.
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
        if (BR.delClick == variableId) {
            setDelClick((android.view.View.OnClickListener) variable);
        } else if (BR.smsCode == variableId) {
            setSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDelClick(@Nullable android.view.View.OnClickListener DelClick) {
        this.mDelClick = DelClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delClick);
        super.requestRebind();
    }

    @Override
    public void setSmsCode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SmsCode) {
        // Registers the new LiveData in slot 0 before storing it, so its later value changes reach
        // onFieldChange with local id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) SmsCode);
        this.mSmsCode = SmsCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.smsCode);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> SmsCode, int fieldId) {
        // LiveData updates arrive as BR._all, so only that id marks the code dirty; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener delClick = mDelClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> smsCode = mSmsCode;
        java.lang.String hint = mHint;
        java.lang.String smsCodeGetValue = null;
        boolean showDelete = false;
        // Mask 0x9 means the code changed or a full rebind. For "" isEmpty is true, so showDelete
        // becomes false. For "12" it becomes true. A null value or a null LiveData leaves it false
        // before the negation, so the icon is shown.
        if ((dirtyFlags & 0x9L) != 0) {

            // read smsCode.getValue()
            if (smsCode != null) {
                smsCodeGetValue = smsCode.getValue();
            }

            // shown unless the value is an empty string
            if (smsCodeGetValue != null) {
                showDelete = smsCodeGetValue.isEmpty();
            }
            showDelete = !showDelete;
        }
        // Mask 0xc means a new hint or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.etSearch.setHint(hint);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, smsCodeGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDelete, showDelete);
        }
        // Only the full-rebind bit reaches here, so the inverse listener is attached on the first
        // bind and not again on every code change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
        }
        // Mask 0xa means a new click listener or a full rebind; a null listener is passed to the
        // view as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivDelete.setOnClickListener(delClick);
        }
    }

    /* flag mapping
        flag 0 (0x1L): smsCode
        flag 1 (0x2L): delClick
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
