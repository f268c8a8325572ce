/*
 * Loads a PageIcon's giftPageIcon URL into the single image view, with a fallback drawable.
 * setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and calls setImageUrl when either bit was set. The constructor's invalidateAll makes
 * the first pass run even with no item.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftPageBindingImpl extends WelfareItemGiftPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WelfareItemGiftPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, and slot 0, the root, is the ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The ImageView is the root, so setRootTag right after this clears its mapping tag and
        // then tags it as the root.
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to pass the 0x3 mask and force a full pass.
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
        // Only BR.data is accepted. Any other id returns false, and a non-PageIcon value fails at
        // the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.PageIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.PageIcon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps an update that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftPageIcon = null;
        int defaultIconRes = 0;
        com.zx.box.welfare.model.PageIcon data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // The fallback is always set when the pass runs. With null data, setImageUrl gets
                // a null url and falls back to this drawable.
                defaultIconRes = R.drawable.common_ic_default_4;

                if (data != null) {
                    // read data.giftPageIcon
                    dataGiftPageIcon = data.getGiftPageIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the url and the fallback are passed. Every other optional argument is null,
            // unlike the gift-pack row, which also passes a dp_12 value.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataGiftPageIcon, java.lang.Integer.valueOf(defaultIconRes), null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
