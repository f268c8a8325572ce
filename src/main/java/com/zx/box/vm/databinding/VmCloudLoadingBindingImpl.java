/*
 * Shows a loading indicator: the image is set to the common_loading drawable and the text follows
 * the loadingText LiveData. Unlike the experience bindings, setLoadingText registers the LiveData
 * in slot 0 straight away, so a value posted to it reaches onFieldChange, sets flag 0x1 and causes
 * a rebind. Bit 0x2 is set only by invalidateAll, so executeBindings writes the drawable on the
 * first pass or after a full invalidate, while the text is rewritten whenever either bit is set.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.vm.BR;

public class VmCloudLoadingBindingImpl extends VmCloudLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-based mapping: all three views are found at indices 0 to 2 by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeLinearLayout mboundView0;

    public VmCloudLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ShapeLinearLayout root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmCloudLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the loadingText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are held in fields.
        this.ivLoading.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit that sets the drawable.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loadingText variable is accepted; any other id returns false.
        if (BR.loadingText == variableId) {
            setLoadingText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> LoadingText) {
        // Registering first moves the observer to the new LiveData, and null drops the old one, so
        // only the current LiveData can mark the text dirty.
        updateLiveDataRegistration(0, LoadingText);
        this.mLoadingText = LoadingText;
        synchronized(this) {
            // Bit 0x1 alone rewrites the text but leaves the image as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use; other ids return false.
                return onChangeLoadingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingText(androidx.lifecycle.MutableLiveData<java.lang.String> LoadingText, int fieldId) {
        // Only the whole-object change id marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        int vmCloudLoadingCommonLoadingDrawable = 0;
        androidx.lifecycle.LiveData<java.lang.String> loadingText = mLoadingText;
        java.lang.String loadingTextGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value leaves the string null, and setText then
                // receives null.
                if (loadingText != null) {
                    // read loadingText.getValue()
                    loadingTextGetValue = loadingText.getValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read R.drawable.common_loading
                vmCloudLoadingCommonLoadingDrawable = R.drawable.common_loading;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A text change alone gives dirtyFlags 0x1: 0x1 & 0x2 = 0 skips this call, while 0x1 &
            // 0x3 = 1 still rewrites the text below.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivLoading, vmCloudLoadingCommonLoadingDrawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so the first pass also shows whatever value the LiveData holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoading, loadingTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingText
        flag 1 (0x2L): null
    flag mapping end*/
}
