/*
 * Keeps the pop-up item's views in sync with a DiscoverGameSortVo. setData, and changes to the
 * item's isSelected observable, set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, then updates only the views whose inputs
 * changed. The selection flag drives the background's visibility and the text style, while the
 * name drives the text. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class DiscoverGameItemPopMoreBindingImpl extends DiscoverGameItemPopMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverGameItemPopMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root: index 0 is the ConstraintLayout root, 1 the
        // ShapeView and 2 the TextView, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoverGameItemPopMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the item's
        // isSelected field.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views' layout tags are needed only while mapBindings locates them, so they are
        // cleared here; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.svBg.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value; 0x4 lies inside
                // both masks tested in executeBindings (0x7 and 0x6), so both blocks run.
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
        // Any other variable id is not handled, and false tells the caller so.
        if (BR.data == variableId) {
            setData((com.zx.box.game.vo.DiscoverGameSortVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.game.vo.DiscoverGameSortVo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside both 0x7 and 0x6, so a new item rereads both the selection flag and
            // the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> DataIsSelected, int fieldId) {
        // Only a BR._all notification counts. It sets 0x1, which is inside 0x7 but not 0x6, so a
        // selection toggle restyles the views without rereading the name.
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
        // Copying and clearing in one locked step means a flag set while binding runs is kept for
        // the next pass, not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetDataBooleanIsSelectedInt0 = 0;
        java.lang.String dataGetName = null;
        com.zx.box.game.vo.DiscoverGameSortVo Data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> DataGetDataBooleanIsSelectedJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the observable null; safeUnbox then turns a missing field or
                // a null Boolean into false, so the int flag is 0.
                if (Data != null) {
                    // read Data.isSelected()
                    DataGetDataBooleanIsSelectedJavaLangObjectNull = Data.isSelected();
                }
                // Re-points slot 0 at the current item's isSelected field, replacing any earlier
                // registration; a null argument just clears the slot.
                updateRegistration(0, DataGetDataBooleanIsSelectedJavaLangObjectNull);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isSelected())
                dataGetDataBooleanIsSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(DataGetDataBooleanIsSelectedJavaLangObjectNull != null ? DataGetDataBooleanIsSelectedJavaLangObjectNull.get() : null) ? 1 : 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(dataGetDataBooleanIsSelectedInt0 != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The name is reread only when the item was replaced or everything was invalidated (0x2 or
        // 0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (Data != null) {
                    // read Data.name
                    dataGetName = Data.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same 0 or 1 drives both adapters: isShow takes it as a boolean, while
            // setTextStyle receives the int itself.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svBg, dataGetDataBooleanIsSelectedInt0 != 0);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextStyle(this.tv, dataGetDataBooleanIsSelectedInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, dataGetName stays null and the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataGetName);
        }
    }
    // dirty flag: 0x1 data.isSelected, 0x2 data, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
