/*
 * Binds a ShareApp model to a four-view row: an icon image, a shape background and a text view
 * inside a ConstraintLayout root. setData and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags under the object lock, reads name,
 * bgColor and icon from the model, and pushes them to the views through the common binding
 * adapters. The constructor's invalidateAll call schedules the first full bind.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class ItemShareAppBindingImpl extends ItemShareAppBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * only by id, so every bound view is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShareAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array indexed by each view's binding tag;
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched. Slot 0 is the root, slot 1
        // the background, slot 2 the icon and slot 3 the text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            );
        // Clears the tags that the layout used to locate views. setRootTag then stores this
        // binding on the root so it can be looked up again from the view.
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.svBg.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already means rebind everything, so
                // earlier bits add nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable id this layout accepts. Any other id returns false so the
        // caller can tell the variable does not belong here.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.ShareApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.ShareApp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // frame are merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered; changes inside a
        // ShareApp are not seen until setData or invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A setter that runs
        // during binding then sets its bit after the clear and triggers another pass, so its
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.zx.box.common.model.ShareApp data = mData;
        java.lang.Integer dataBgColor = null;
        boolean dataIconNotNull = false;
        java.lang.Integer dataIcon = null;

        // Mask 0x3 covers a new data value (0x1) and a full rebind (0x2). When data is null, name,
        // color and icon all stay null and dataIconNotNull is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.bgColor
                    dataBgColor = data.getBgColor();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                // read (data.icon) != (null)
                dataIconNotNull = (dataIcon) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes whether the icon is non-null to isShow. For example, a model with a null icon
            // passes false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivIcon, dataIconNotNull);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, null, null, null, null, null, null, null, null, null, null);
            // The background is given the dp_24 dimension resource, read from the view's
            // resources, together with the model's color, which may be null.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.svBg, this.svBg.getResources().getDimension(R.dimen.dp_24), dataBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
