/*
 * Concrete binding for the list item that copies a MineListItemVo's icon, tips text, content text
 * and tips visibility into its views. setDataBean stores the item, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads the
 * item once and writes all four values together. A null item leaves every value at its default, so
 * both texts are set to null, the icon to null and the tips visibility to false.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class LayoutMineListItemBindingImpl extends LayoutMineListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background view is looked up by id, into binding slot 4. Slots 0 to 3 hold the
        // root and the data-bound views, which fills the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.bg_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutMineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means the item is never registered for change callbacks.
        // Edits to its fields only reach the views after setDataBean is called again or
        // invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces the initial all-ones value. The next
                // executeBindings then sees the full-rebind bit and refreshes every view.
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
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare that variable.
        if (BR.dataBean == variableId) {
            setDataBean((com.zx.box.mine.model.MineListItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable com.zx.box.mine.model.MineListItemVo DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBeanShowTips = false;
        com.zx.box.mine.model.MineListItemVo dataBean = mDataBean;
        java.lang.String stringDataBeanTips = null;
        java.lang.String dataBeanTvString = null;
        android.graphics.drawable.Drawable stringDataBeanGetIcon = null;

        // Mask 0x3 covers both flags. After setDataBean the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the item is read. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.showTips
                    dataBeanShowTips = dataBean.getShowTips();
                    // read dataBean.tips
                    stringDataBeanTips = dataBean.getTips();
                    // read dataBean.tvString
                    dataBeanTvString = dataBean.getTvString();
                    // read dataBean.icon
                    stringDataBeanGetIcon = dataBean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the icon drawable reaches the image adapter; every other argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView1, stringDataBeanGetIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringDataBeanTips);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView3, dataBeanShowTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataBeanTvString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
