/*
 * Renders one pop-up menu row from a PopMoreVo. It sets the root's padding, the icon's visibility,
 * size and image, the text, and the divider's visibility. setData and invalidateAll set dirty bits
 * under the lock and request a rebind. executeBindings then takes and clears the bits, reads every
 * vo property into locals and applies them all at once. The private constructor takes four views
 * from the mapped array and calls invalidateAll so the first pass binds everything.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.BR;

public class ItemPopMoreBindingImpl extends ItemPopMoreBinding {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a data change and 0x2 a full invalidation. Both run the same single pass,
     * since every view depends on the one vo.
     */
    private long mDirtyFlags = -1L;

    public ItemPopMoreBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setData that lands during the
        // pass stays pending for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPaddingStart = 0;
        int dataIconSize = 0;
        com.zx.box.common.model.PopMoreVo mData = null;
        boolean dataShowDivider = false;
        int dataPaddingBottom = 0;
        int dataPaddingTop = 0;
        java.lang.String dataContent = null;
        int dataPaddingEnd = 0;
        boolean ivIconIsShow = false;
        int dataIcon = 0;

        mData = this.mData;

        // With null data the locals keep their defaults: padding 0, icon size 0, no divider, null
        // content and icon id 0. For example, data with icon = 0 gives ivIconIsShow = false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mData != null) {
                // read data.paddingStart
                dataPaddingStart = mData.getPaddingStart();
                // read data.iconSize
                dataIconSize = mData.getIconSize();
                // read data.showDivider
                dataShowDivider = mData.isShowDivider();
                // read data.paddingBottom
                dataPaddingBottom = mData.getPaddingBottom();
                // read data.paddingTop
                dataPaddingTop = mData.getPaddingTop();
                // read data.content
                dataContent = mData.getContent();
                // read data.paddingEnd
                dataPaddingEnd = mData.getPaddingEnd();
                // read data.icon
                dataIcon = mData.getIcon();
            }


                // read data.icon != 0
                ivIconIsShow = dataIcon != 0;
        }
        // The icon id is passed to isShow as a boolean (nonzero or not) and also passed raw to
        // setImageUrl, even when it is 0.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingStart(this.clRoot, dataPaddingStart);
            ViewBindingAdapter.setPaddingTop(this.clRoot, dataPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.clRoot, dataPaddingEnd);
            ViewBindingAdapter.setPaddingBottom(this.clRoot, dataPaddingBottom);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivIcon, ivIconIsShow);
            // The same iconSize is passed as both dimension arguments.
            com.zx.box.common.util.binding.ImageBindingAdapter.setLayout(this.ivIcon, dataIconSize, dataIconSize);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            // The divider's visibility follows data.showDivider, which is false when the data is
            // null.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vDivider, dataShowDivider);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: the binding was built with zero local fields, so it watches no observable
        // field.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final java.lang.Object variable) {
        boolean variableSet = true;
        // Any id other than BR.data returns false, which tells callers this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.PopMoreVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable final com.zx.box.common.model.PopMoreVo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the views change only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Mapped slots 0 to 3 follow the superclass parameter order: root, icon, content, divider.
     */
    private ItemPopMoreBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (android.view.View) bindings[3]
        );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.tvContent.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings applies every view even if setData is never
        // called.
        invalidateAll();
    }

}
