/*
 * Concrete binding for a game item row that shows the game's icon, name and a played marker, and
 * switches the row background and name color by the item's selection state. setData and changes to
 * the isSelect ObservableField set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only the views those bits affect. Bits 0x1, 0x2
 * and 0x4 stand for isSelect, data and a full invalidate, while 0x8/0x20 and 0x10/0x40 are local
 * unselected and selected branch bits.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareAdapterGameItemBindingImpl extends WelfareAdapterGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed; the five slots are the views whose tags the constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public WelfareAdapterGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: root, background LinearLayout, icon, name TextView and played marker
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareAdapterGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, observes data.isSelect.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 tests, so the first bind fills every view.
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
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.WelfareGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.WelfareGameData Data) {
        // Assigned before flagging, so the scheduled rebind reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> DataIsSelect, int fieldId) {
        // Only BR._all marks isSelect dirty; returning true asks the base class for a rebind.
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
            // Snapshot and clear under the lock, so a toggle arriving mid-bind sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsSelectIntColor = 0;
        java.lang.String dataPlayedEqualsIntOneDataName = null;
        android.graphics.drawable.Drawable backgroundColorBg = null;
        java.lang.String dataIcon = null;
        int dataPlayedEqualsInt1 = 0;
        boolean dataPlayedEqualsIntOne = false;
        com.zx.box.welfare.model.WelfareGameData data = mData;
        java.lang.Boolean dataIsSelectGet = null;
        boolean dataIsSelect = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsSelect1 = null;

        // A change to isSelect, to data or an invalidate recomputes the selection-dependent color
        // and background.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isSelect
                    dataIsSelect1 = data.isSelect();
                }
            // Re-registering on each pass keeps the observer on the current item's isSelect, so
            // the row stops reacting to the previous item's field.
            updateRegistration(0, dataIsSelect1);


                // A null item, field or value unboxes to false, so the row is drawn unselected.
                if (dataIsSelect1 != null) {
                    // read data.isSelect.get()
                    dataIsSelectGet = dataIsSelect1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSelect.get())
                dataIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSelectGet);
            // Selected adds 0x10 and 0x40, unselected adds 0x8 and 0x20, to the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSelect.get()) ? @color/color_FF6611 : @color/color_323238
                dataIsSelectIntColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, dataIsSelect ? R.color.color_FF6611 : R.color.color_323238);


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isSelect.get()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_game_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_game_item_unselect)
                backgroundColorBg = dataIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_game_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_game_item_unselect);
        }
        // Icon, name and played are read only when data or invalidate is flagged; a toggle alone
        // sets 0x1, and 0x1 & 0x6 is 0, so the image isn't reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item the icon and name stay null and played stays 0.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.played
                    dataPlayedEqualsInt1 = data.getPlayed();
                    // read data.name
                    dataPlayedEqualsIntOneDataName = data.getName();
                }


                // read data.played == 1
                dataPlayedEqualsIntOne = (dataPlayedEqualsInt1) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the icon URL, passing the dp_6 dimension, converted to pixels by getDimension,
            // as the only non-null option.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.iv, dataIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(iv.getResources().getDimension(R.dimen.dp_6)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPlayedEqualsIntOneDataName);
            // Example: played 1 gives true; played 0 or 2 gives false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, dataPlayedEqualsIntOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selected rows get bg_game_item_select and color_FF6611 text; unselected rows get
            // bg_game_item_unselect and color_323238.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundColorBg);
            this.mboundView3.setTextColor(dataIsSelectIntColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: data.isSelect
        1: data
        flag mapping end*/
}
