/*
 * Binds one network-config list item. A CpNetworkInfoVo variable drives the text and background of
 * tvNetworkName, which sits inside a LinearLayoutCompat root. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and writes only the view properties whose inputs changed. The item's isSelected
 * ObservableBoolean is watched through registration slot 0, so toggling it refreshes the
 * background without a new setItem call.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCpNetworkConfigBindingImpl extends VmItemCpNetworkConfigBinding {

    /**
     * There are no included layouts and no id-only views, so every view here is found through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public VmItemCpNetworkConfigBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VmItemCpNetworkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and it is used for item.isSelected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags used to locate the views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvNetworkName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the -1 set above with only the invalidateAll
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x4 alone falls inside both the 0x7 and
                // 0x6 masks, so every bound property is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id leaves state alone and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CpNetworkInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.zx.box.vm.cloud.model.CpNetworkInfoVo Item) {
        // The field is set before the flag, so the bind queued by requestRebind reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item itself, which passes both the background mask and the text
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSelected observable registered in executeBindings; no other slot exists
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // Only a whole-object change event sets 0x1, and returning true tells the base class a
        // rebind is needed. ObservableBoolean.set reports BR._all, so its toggles land here.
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
        // Copying and clearing under the lock means a change arriving during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueItemName = null;
        com.zx.box.vm.cloud.model.CpNetworkInfoVo item = mItem;
        boolean itemIsSelectedGet = false;
        java.lang.String itemName = null;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        android.graphics.drawable.Drawable tvNetworkNameAndroidDrawableBgTelriBexSelectedTvNetworkNameAndroidDrawableBgTelriBexNotSelected = null;

        // 0x7 covers selection, item and invalidateAll. The background depends on item.isSelected,
        // so any of the three recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves isSelected null, which unregisters slot 0 and yields false,
                // so the not-selected drawable is used.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Re-points slot 0 at the current item's observable, so a replaced item stops
                // driving this row.
                updateRegistration(0, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppCompatResources.getDrawable(tvNetworkName.getContext(), itemIsSelectedGet ? R.drawable.bg_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected)
                tvNetworkNameAndroidDrawableBgTelriBexSelectedTvNetworkNameAndroidDrawableBgTelriBexNotSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNetworkName.getContext(), itemIsSelectedGet ? R.drawable.bg_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected);
        }
        // 0x6 leaves out the selection bit. A pure isSelected toggle (flags 0x1) skips reading the
        // name and keeps the current text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }


                // read (item.name)
                stringValueItemName = (itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is applied under the same mask it was computed under, so the initial
            // null is never written without being computed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNetworkName, tvNetworkNameAndroidDrawableBgTelriBexSelectedTvNetworkNameAndroidDrawableBgTelriBexNotSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setItem sets 0x2, which passes both 0x7 and 0x6, so the background and the
            // text are both written in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkName, stringValueItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.isSelected
        0x2L: item
        0x4L: invalidateAll
        0x8L, 0x10L: item.isSelected.get() ? R.drawable.bg_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected
    flag mapping end*/
}
