/*
 * Binds a SystemDataVo to a root ConstraintLayout and a TextView named content. The text shows
 * data.getName(), and the text color and background follow the item's isSelect ObservableBoolean.
 * setData, the slot 0 observer and invalidateAll record bits 0x2, 0x1 and 0x4 in mDirtyFlags.
 * executeBindings takes and clears those bits, rereads only what they require, and writes the
 * results to content.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterSystemChangeDataBindingImpl extends AdapterSystemChangeDataBinding  {

    /**
     * Both tables stay null, so mapBindings works without include or id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterSystemChangeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries are mapped: index 0 is the root ConstraintLayout and index 1 the content
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSystemChangeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count: slot 0 tracks isSelect, even though two views were
        // mapped.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both tags served only to find the views during mapping and are cleared once the fields
        // hold them.
        this.clRoot.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks 0x7 and 0x6, so a full refresh rebinds name, color and
                // background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.data is the only id handled; other ids return false, and a non-SystemDataVo value
        // throws on the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.SystemDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.SystemDataVo Data) {
        // Assigned before the flag so that the next executeBindings reads this object.
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside 0x6 and 0x7, so a new object refreshes the name and the selection
            // styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; its callbacks carry the isSelect ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
        // Only BR._all sets 0x1; since 0x1 is outside 0x6, a selection change restyles content
        // without resetting its text.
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
            // Snapshot and reset are done in one locked step, so a change raced in during the view
            // updates stays flagged for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelectGet = false;
        android.graphics.drawable.Drawable contentBackground = null;
        int contentTextColor = 0;
        com.zx.box.common.model.SystemDataVo data = mData;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        java.lang.String dataName = null;

        // Example: flags 0x2 with isSelect true select bg_system_item_selected and cl_51A104, and
        // 0x2 & 0x6 also reads getName(). With flags 0x1 only, the styling is recomputed and
        // dataName stays null without being applied.
        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
                // Re-registering each pass keeps slot 0 attached to the isSelect object of
                // whatever SystemDataVo is current.
                updateRegistration(0, dataIsSelect);


                if (dataIsSelect != null) {
                    // read data.isSelect.get()
                    dataIsSelectGet = dataIsSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isSelect.get() ? @drawable/bg_system_item_selected : @drawable/bg_system_item_unselect
                contentBackground = dataIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.bg_system_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.bg_system_item_unselect);
                // read data.isSelect.get() ? @color/cl_51A104 : @color/cl_323238
                contentTextColor = dataIsSelectGet ? getColorFromResource(content, R.color.cl_51A104) : getColorFromResource(content, R.color.cl_323238);



                // The name is fetched only under 0x2 or 0x4; a null data leaves dataName null, and
                // that null is what gets set as the text.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.getName()
                            dataName = data.getName();
                        }
                }
        }
        // The text is written only when data changed or all bindings were invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataName);
        }
        // Color and background are applied for all three bits, since each can change the selection
        // state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.content.setTextColor(contentTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, contentBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
