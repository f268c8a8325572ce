/*
 * Binds a MenuItemVo to the menu item layout: the icon goes to the image view, the name to the
 * first text view and the observable tip to the second text view. Each change is recorded as a bit
 * in mDirtyFlags. setData, an observed tip change and invalidateAll each set a bit and request a
 * rebind. executeBindings later reads and clears the bits under the object lock and refreshes only
 * the views those bits cover. The tip field is observed through local slot 0, which is
 * re-registered on each pass so that a new item or tip object replaces the old observer.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterMenuItemBindingImpl extends AdapterMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_info has an id but no binding tag, so it is placed at index 4 of the bindings array,
        // after the four tagged views at indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 4);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AdapterMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observable tip.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before setData; with no item
        // they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which both masks in executeBindings (0x7 and 0x6) contain, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than data, so the caller can tell that the value
        // was not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog.MenuItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog.MenuItemVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 lies in both masks, so a new item refreshes the icon, the name and the tip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTip(androidx.databinding.ObservableField<java.lang.String> DataTip, int fieldId) {
        // Only a whole-field change (BR._all) marks the tip dirty. A true result tells the base
        // class to schedule a rebind.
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
            // Snapshotting and clearing under the lock keeps any bits set while binding runs for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog.MenuItemVo data = mData;
        android.graphics.drawable.Drawable dataIcon = null;
        java.lang.String dataTipGet = null;
        java.lang.String dataName = null;
        androidx.databinding.ObservableField<java.lang.String> dataTip = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.tip
                    dataTip = data.getTip();
                }
            // Moves the slot 0 observer to the current tip field. With a null item or a null tip,
            // nothing is observed and the tip text becomes null.
            updateRegistration(0, dataTip);


                // read data.tip.get()
                dataTipGet = (dataTip != null) ? dataTip.get() : null;


            // Example: a tip change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the
            // icon and name are neither read nor applied.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.setViewSrc(this.icon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        // Any of bits 0 to 2 rewrites the tip text, because the tip can change either through its
        // own field or through a new item.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.tip
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
