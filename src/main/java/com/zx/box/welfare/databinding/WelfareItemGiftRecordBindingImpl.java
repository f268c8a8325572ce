/*
 * Binds one GiftReceiveRecordGroup to a group row: a date TextView and a RecyclerView that holds
 * the group's records. setData (reached directly or through setVariable) stores the group and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings
 * later takes and clears the dirty mask under the object lock, then pushes the group's day text
 * and record list into the two views. The constructor maps three views from the inflated tree,
 * clears their binding tags and forces a first full bind.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;

public class WelfareItemGiftRecordBindingImpl extends WelfareItemGiftRecordBinding {

    /**
     * Both are null: this layout has no included layouts and no id-only views, so mapBindings
     * finds all three views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareItemGiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 the date
        // text and slot 2 the list, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because the only variable is a plain object; no listener
        // is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces a first bind even without setData; with data null the list gets null and the date
        // comes from getDayText(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already makes executeBindings
                // redo everything through its 0x3 test.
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
        // Only BR.data is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftReceiveRecordGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftReceiveRecordGroup Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the mask.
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
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change made during binding
            // sets a fresh bit and gets its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataRecordListDateText = null;
        java.lang.String dataTime = null;
        java.util.List<com.zx.box.welfare.model.GiftReceiveRecord> androidxDatabindingAdaptersRecyclerViewBindingAdapterData = null;
        com.zx.box.welfare.model.GiftReceiveRecordGroup data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.recordList
                    androidxDatabindingAdaptersRecyclerViewBindingAdapterData = data.getRecordList();
                }


                // read TimeUtils.getDayText(data.time)
                dataRecordListDateText = com.zx.box.common.util.TimeUtils.getDayText(dataTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, androidxDatabindingAdaptersRecyclerViewBindingAdapterData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataRecordListDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
