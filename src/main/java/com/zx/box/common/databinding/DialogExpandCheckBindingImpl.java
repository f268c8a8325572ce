/*
 * Binds one TextDrawable in a dialog to a ConfirmCheckDialog.Builder, so that its text, text
 * colour, text size and left drawable follow four LiveData values on the builder. The drawable is
 * either a selected or an unselected icon. setData and the LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view properties whose bits are set. A click on the view passes the negated
 * checked value back to the builder through setIsChecked.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogExpandCheckBindingImpl extends DialogExpandCheckBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 checkTextSize, 0x2
     * checkTextColor, 0x4 isChecked, 0x8 checkText, 0x10 a new builder, 0x20 full invalidation.
     * Starting at -1 (all bits set) keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;


    public DialogExpandCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a two-slot array, with slot 0 the root ConstraintLayout
        // and slot 1 the TextDrawable; no id table or included layouts are needed for that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogExpandCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each LiveData watched, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.zx.box.common.widget.TextDrawable) bindings[1]
        );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback8 = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it nothing is bound and the click listener is never
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
            // executeBindings contains 0x20, so all properties are recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; the layout has no included child bindings to
            // ask.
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
            setData((com.zx.box.common.widget.dialog.ConfirmCheckDialog.Builder) variable);
        }
        else {
            // Any id other than BR.data returns false, so the caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.ConfirmCheckDialog.Builder Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every property mask, so a new builder (or null) makes the next pass
            // re-read all four LiveData values and move the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // return means the change needs a rebind.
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
    private boolean onChangeDataCheckTextSize(androidx.lifecycle.MutableLiveData<Float> DataCheckTextSize, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit, here 0x1; the three handlers below
        // follow the same rule with 0x2, 0x4 and 0x8, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckTextColor(androidx.lifecycle.MutableLiveData<Integer> DataCheckTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChecked(androidx.lifecycle.MutableLiveData<Boolean> DataIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckText(androidx.lifecycle.MutableLiveData<String> DataCheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCheckTextDataCheckText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsChecked = null;
        int dataCheckTextColorJavaLangIntegerDataCheckTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dataCheckTextColor = null;
        float dataCheckTextSizeJavaLangFloatDataCheckTextSize = 0f;
        android.graphics.drawable.Drawable contentDataIsCheckedContentGetContextDataIsCheckedR1 = null;
        com.zx.box.common.widget.dialog.ConfirmCheckDialog.Builder data = mData;
        androidx.lifecycle.LiveData<java.lang.String> dataCheckText = null;
        androidx.lifecycle.LiveData<java.lang.Float> dataCheckTextSize = null;
        boolean javaLangBooleanSafeUnboxDataIsChecked = false;

        // 0x3f covers all six flags. For example, if only isChecked changed, dirtyFlags is 0x4, so
        // 0x31, 0x32 and 0x38 all test zero, only 0x34 matches, and only the left drawable is
        // rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.checkTextSize
                            dataCheckTextSize = data.getCheckTextSize();
                        }
                        // Moves the slot 0 observer to the current LiveData, or drops it when data
                        // or its getter gave null, so an old builder's LiveData stops causing
                        // rebinds. safeUnbox then turns a null value into 0f.
                        updateLiveDataRegistration(0, dataCheckTextSize);


                        // read safeUnbox(data.checkTextSize)
                        dataCheckTextSizeJavaLangFloatDataCheckTextSize = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckTextSize != null ? dataCheckTextSize.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (data != null) {
                            // read data.checkTextColor
                            dataCheckTextColor = data.getCheckTextColor();
                        }
                        // A null colour LiveData or value unboxes to 0, and that 0 is what
                        // setTextColor receives.
                        updateLiveDataRegistration(1, dataCheckTextColor);


                        // read safeUnbox(data.checkTextColor)
                        dataCheckTextColorJavaLangIntegerDataCheckTextColor = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckTextColor != null ? dataCheckTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (data != null) {
                            // read data.isChecked
                            dataIsChecked = data.isChecked();
                        }
                        // A null or unset checked value unboxes to false, which selects the
                        // ic_unselected drawable.
                        updateLiveDataRegistration(2, dataIsChecked);


                        // read safeUnbox(data.isChecked)
                        javaLangBooleanSafeUnboxDataIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(dataIsChecked != null ? dataIsChecked.getValue() : null);            if((dirtyFlags & 0x34L) != 0) {
                if(javaLangBooleanSafeUnboxDataIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(data.isChecked) ? @drawable/ic_selected_tag : @drawable/ic_unselected
            contentDataIsCheckedContentGetContextDataIsCheckedR1 = javaLangBooleanSafeUnboxDataIsChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.ic_selected_tag) : androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.ic_unselected);
            }
                // Unlike the other three values, the text is not unboxed, so a null value reaches
                // setText as null.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (data != null) {
                            // read data.checkText
                            dataCheckText = data.getCheckText();
                        }
                        updateLiveDataRegistration(3, dataCheckText);


                        if (dataCheckText != null) {
                            // read data.checkText.getValue()
                            dataCheckTextDataCheckText = dataCheckText.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Guarded by the same 0x34 mask as the branch that builds the drawable, so the
            // variable read here has always been set in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.content, contentDataIsCheckedContentGetContextDataIsCheckedR1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataCheckTextDataCheckText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.content.setTextColor(dataCheckTextColorJavaLangIntegerDataCheckTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.content, dataCheckTextSizeJavaLangFloatDataCheckTextSize);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation (0x20) attaches the listener; mCallback8 never changes, so
            // a data change has no reason to reattach it.
            this.content.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.common.widget.dialog.ConfirmCheckDialog.Builder data = mData;



        // sourceId is not checked because mCallback8 is the only callback. Without a builder the
        // click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // data.isChecked
            androidx.lifecycle.LiveData<java.lang.Boolean> dataIsChecked = data.isChecked();
            // data.isChecked != null
            boolean dataIsCheckedJavaLangObjectNull = false;



            dataIsCheckedJavaLangObjectNull = (dataIsChecked) != (null);
            // Flips the current value: true becomes false, while false or null becomes true, since
            // safeUnbox maps null to false. If isChecked returns null, the click is dropped.
            if (dataIsCheckedJavaLangObjectNull) {


                // data.setIsChecked(!safeUnbox(data.isChecked.getValue()))
                data.setIsChecked(!androidx.databinding.ViewDataBinding.safeUnbox(dataIsChecked.getValue()));
            }
        }
    }
}
