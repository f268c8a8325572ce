/*
 * Fills a dialog list row from a BaseListDialogVo. The vo's four padding values go onto the root,
 * its selected flag picks the selected or unselected drawable, and its name is shown as is or, for
 * the current row, formatted through R.string.vm_current_devices. setData and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the vo, adds a branch bit for each conditional and applies every value to the views. The
 * private constructor takes the views from a three-slot mapped array and forces a full first bind.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.BaseListDialogVo;

public class ItemDialogListBindingImpl extends ItemDialogListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the data changed and 0x2 means invalidate all. executeBindings adds 0x4/0x8
     * for selected false/true and 0x10/0x20 for isCurrent false/true, but only to its local copy.
     * The field starts at -1, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDialogListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListDialogVo mData = null;
        boolean dataSelected = false;
        Drawable ivSelectDataSelectedDrawable = null;
        int dataPaddingStart = 0;
        boolean mDataIsCurrent = false;
        int dataPaddingBottom = 0;
        int dataPaddingTop = 0;
        int dataPaddingEnd = 0;
        java.lang.String stringFormatVmCurrentDevicesDataName = null;
        java.lang.String tvNameDataIsCurrentStringFormatTvNameContextGetResourcesGetStringRStringVmCurrentDevicesDataName = null;
        java.lang.String dataName = null;

        mData = this.mData;

        // Runs only when the data changed or everything was invalidated. With null data every
        // value keeps its default: padding 0, not selected and not current.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mData != null) {
                // read data.selected
                dataSelected = mData.isSelected();
                // read data.paddingStart
                dataPaddingStart = mData.getPaddingStart();
                // read data.isCurrent
                mDataIsCurrent = mData.isCurrent();
                // read data.paddingBottom
                dataPaddingBottom = mData.getPaddingBottom();
                // read data.paddingTop
                dataPaddingTop = mData.getPaddingTop();
                // read data.paddingEnd
                dataPaddingEnd = mData.getPaddingEnd();
            }
            // Records which side of data.selected is taken. For example, selected = true turns a
            // snapshot of 0x3 into 0x3 | 0x8 = 0xB.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // True adds 0x20, which later allows the formatted text. False adds 0x10, which needs
            // only the plain name.
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataIsCurrent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read data.selected ? @drawable/ic_selected_tag_list : @drawable/ic_unselected
            ivSelectDataSelectedDrawable = AppCompatResources.getDrawable(ivSelect.getContext(), dataSelected ? R.drawable.ic_selected_tag_list : R.drawable.ic_unselected);
        }
        // Either isCurrent bit needs data.name, so the name is read on both branches, and it stays
        // null when the data is null.
        if ((dirtyFlags & 0x30L) != 0) {


            if (mData != null) {
                // read data.name
                dataName = mData.getName();
            }
            // For a row that is not current the local copy has 0x10 but not 0x20, so the format
            // resource is never loaded or formatted.
            if ((dirtyFlags & 0x20L) != 0) {
                // read String.format(@string/vm_current_devices, data.name)
                stringFormatVmCurrentDevicesDataName = String.format(tvName.getResources().getString(R.string.vm_current_devices), dataName);
            }
        }
        // Chooses the formatted text for the current row and the plain name otherwise. With null
        // data both sources are null, so the text set is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.isCurrent ? String.format(@string/vm_current_devices, data.name) : data.name
            tvNameDataIsCurrentStringFormatTvNameContextGetResourcesGetStringRStringVmCurrentDevicesDataName = mDataIsCurrent ? stringFormatVmCurrentDevicesDataName : dataName;
        }

        // All views are updated together from one read of the vo, so padding, icon and text always
        // come from the same data.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingStart(this.clRoot, dataPaddingStart);
            ViewBindingAdapter.setPaddingTop(this.clRoot, dataPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.clRoot, dataPaddingEnd);
            ViewBindingAdapter.setPaddingBottom(this.clRoot, dataPaddingBottom);
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectDataSelectedDrawable);
            TextViewBindingAdapter.setText(this.tvName, tvNameDataIsCurrentStringFormatTvNameContextGetResourcesGetStringRStringVmCurrentDevicesDataName);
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
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the value for BR.data is not a
            // BaseListDialogVo. Any other id returns false, which tells callers this layout has no
            // such variable.
            setData((BaseListDialogVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable final BaseListDialogVo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the views change only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private ItemDialogListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // In the mapped array the TextView is at index 1 and the ImageView at index 2, so the
        // casts here do not follow parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.clRoot.setTag(null);
        this.ivSelect.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies padding, icon and text even if setData is never
        // called.
        invalidateAll();
    }
}
