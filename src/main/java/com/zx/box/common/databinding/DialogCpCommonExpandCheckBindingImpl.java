/*
 * Binds a CpCommonConfirmCheckDialog.Builder to one TextDrawable, named content. The builder's
 * four LiveData values (check text, text colour, text size and checked state) set that view's
 * text, colour, size and left drawable, and a click on the view flips the checked state. State is
 * shared through the bit mask mDirtyFlags. setData, invalidateAll and the LiveData observers set
 * bits and request a rebind. executeBindings then takes a snapshot of the mask, clears it, and
 * reapplies only the view properties whose bits are set.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogCpCommonExpandCheckBindingImpl extends DialogCpCommonExpandCheckBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds only the tagged root at index
     * 0 and content at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and routed back to
     * _internalCallbackOnClick; it is attached to content only on a full bind (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogCpCommonExpandCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array filled by mapBindings: the root and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCpCommonExpandCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; slots 0 to 3 are the indexes used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.zx.box.common.widget.TextDrawable) bindings[1]
            );
        // The binding tags were needed only so mapBindings could locate the views; clearing them
        // leaves the views untagged, while setRootTag marks the root with this binding.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        // This runs last, after mCallback3 is assigned, because the first executeBindings attaches
        // that listener when bit 0x20 is set.
        invalidateAll();
    }

    /**
     * The mask is set to only 0x20 rather than all bits. It is still a full rebind because each
     * branch mask below contains 0x20 (for example 0x20 & 0x31 = 0x20, which is non-zero).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.data is accepted; any other id returns false so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is contained in all four branch masks (0x31, 0x32, 0x34, 0x38), so a new builder
     * causes every LiveData to be read again and registered again.
     */
    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog.Builder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is text size, 1 is colour, 2
     * is checked state and 3 is text. A true result reports a real change, which leads to a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCheckTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeDataCheckTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataCheckText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only for BR._all, which is what a LiveData change reports. The four handlers
     * differ only in their bit: 0x1, 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDataCheckTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> DataCheckTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCheckTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckText(androidx.lifecycle.MutableLiveData<java.lang.String> DataCheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and cleared under the lock, so a change that arrives during this pass sets
     * new bits for a later pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxDataIsCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsChecked = null;
        int safeUnboxDataCheckTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Float> dataCheckTextSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCheckTextColor = null;
        java.lang.String dataCheckTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCheckText = null;
        float safeUnboxDataCheckTextSizeGetValue = 0f;
        java.lang.Float dataCheckTextSizeGetValue = null;
        com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog.Builder data = mData;
        android.graphics.drawable.Drawable dataIsCheckedDrawable = null;
        java.lang.Integer dataCheckTextColorGetValue = null;
        java.lang.Boolean dataIsCheckedGetValue = null;

        // 0x3f covers bits 0 to 5, which are every bit the rest of the class sets in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a size change sets 0x1. Then 0x1 & 0x31 is non-zero, while 0x32, 0x34 and
            // 0x38 give 0, so only the size is read again and applied.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.checkTextSize
                        dataCheckTextSize = data.getCheckTextSize();
                    }
                    // This runs even when data or the LiveData is null, so slot 0 always follows
                    // what the current builder returns. A missing value unboxes to 0f.
                    updateLiveDataRegistration(0, dataCheckTextSize);


                    if (dataCheckTextSize != null) {
                        // read data.checkTextSize.getValue()
                        dataCheckTextSizeGetValue = dataCheckTextSize.getValue();
                    }


                    // read safeUnbox(data.checkTextSize.getValue())
                    safeUnboxDataCheckTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckTextSizeGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read data.checkTextColor
                        dataCheckTextColor = data.getCheckTextColor();
                    }
                    // A null colour unboxes to 0, which as an ARGB int is fully transparent.
                    updateLiveDataRegistration(1, dataCheckTextColor);


                    if (dataCheckTextColor != null) {
                        // read data.checkTextColor.getValue()
                        dataCheckTextColorGetValue = dataCheckTextColor.getValue();
                    }


                    // read safeUnbox(data.checkTextColor.getValue())
                    safeUnboxDataCheckTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckTextColorGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read data.isChecked
                        dataIsChecked = data.isChecked();
                    }
                    updateLiveDataRegistration(2, dataIsChecked);


                    // A null checked value unboxes to false, which selects ic_unselected.
                    if (dataIsChecked != null) {
                        // read data.isChecked.getValue()
                        dataIsCheckedGetValue = dataIsChecked.getValue();
                    }


                    // read safeUnbox(data.isChecked.getValue())
                    safeUnboxDataIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCheckedGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(safeUnboxDataIsCheckedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.isChecked ? @drawable/ic_cp_common_selected_tag : @drawable/ic_unselected
                    dataIsCheckedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), safeUnboxDataIsCheckedGetValue ? R.drawable.ic_cp_common_selected_tag : R.drawable.ic_unselected);
            }
            // The text is not unboxed, so a null value is passed straight to setText.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read data.checkText
                        dataCheckText = data.getCheckText();
                    }
                    updateLiveDataRegistration(3, dataCheckText);


                    if (dataCheckText != null) {
                        // read data.checkText.getValue()
                        dataCheckTextGetValue = dataCheckText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The applied values come from the locals set above; each setter runs only when its
            // own bit, 0x10 or 0x20 is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.content, dataIsCheckedDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataCheckTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.content.setTextColor(safeUnboxDataCheckTextColorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.content, safeUnboxDataCheckTextSizeGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.content.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog.Builder data = mData;
        // The click reads the live builder, not the last snapshot. A null current value counts as
        // false, so the first click passes true to setIsChecked.
        if (data != null) {
            // data.isChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsChecked = data.isChecked();
            if (dataIsChecked != null) {
                // toggle the checked state
                data.setIsChecked(!androidx.databinding.ViewDataBinding.safeUnbox(dataIsChecked.getValue()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.checkTextSize
        flag 1 (0x2L): data.checkTextColor
        flag 2 (0x4L): data.isChecked
        flag 3 (0x8L): data.checkText
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): !data.isChecked
        flag 7 (0x80L): data.isChecked
    flag mapping end*/
}
