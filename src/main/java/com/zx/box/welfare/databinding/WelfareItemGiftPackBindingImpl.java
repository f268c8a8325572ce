/*
 * Shows a WelfareGift's icon and name in the gift-pack row. setData stores the item and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and
 * then loads the icon through ImageBindingAdapter.setImageUrl with a fallback drawable, and sets
 * the name text. The constructor calls invalidateAll, so the first pass runs before any item is
 * set.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftPackBindingImpl extends WelfareItemGiftPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout has a bound expression, so none needs a slot by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareItemGiftPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the avatar and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 mask in executeBindings, which forces a
                // full pass with whatever mData holds.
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
        // Only BR.data is handled. Other ids return false, and a value that is not a WelfareGift
        // fails at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.WelfareGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.WelfareGift Data) {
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
        // The flags are copied and cleared under the lock, so a setData that arrives mid-pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultIconRes = 0;
        com.zx.box.welfare.model.WelfareGift data = mData;
        java.lang.String dataGiftName = null;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The fallback drawable is assigned whenever the pass runs, whether or not there
                // is an item. With null data, setImageUrl receives a null url together with this
                // fallback.
                defaultIconRes = R.drawable.common_ic_default_app;

                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dp_12 dimension is converted to pixels by getDimension and passed as a Float in
            // one of the optional argument positions. The other optional positions are left null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, java.lang.Integer.valueOf(defaultIconRes), null, null, null, null, null, null, java.lang.Float.valueOf(this.ivAvatar.getResources().getDimension(R.dimen.dp_12)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
