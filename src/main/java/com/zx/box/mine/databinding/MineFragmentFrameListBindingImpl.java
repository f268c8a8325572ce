/*
 * Keeps the frame list views in step with a FrameListViewModel by observing its exclusive and rare
 * LiveData lists. On each rebind it shows each list's RecyclerView and TextDrawable title only
 * when that list has items, and shows the ConstraintLayout mboundView1 only when both lists are
 * empty. setData, invalidateAll and the two LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Every read and write of mDirtyFlags is synchronized on this instance.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineFragmentFrameListBindingImpl extends MineFragmentFrameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id, and each number is the view's
        // slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 means the exclusive list value changed, 0x2 the rare list value changed, 0x4 the
     * data variable was replaced and 0x8 a full invalidation. Bits 0x10 and 0x20 are set only
     * inside executeBindings, to record which branch of the empty-exclusive check was taken. The
     * constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public MineFragmentFrameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped. Slots 6 and 7 come from sViewsWithIds, and the rest are located
        // through the layout's binding markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineFragmentFrameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the exclusive list LiveData
        // and slot 1 the rare list LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are reset to null once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvFrameExclusive.setTag(null);
        this.rcvFrameRare.setTag(null);
        this.tvFrameExclusive.setTag(null);
        this.tvFrameRare.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view even before setData is called.
        // With no model, both lists count as empty, so the hint layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already matches the 0xf, 0xd and
                // 0xe masks tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only the data variable belongs to this layout, and any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.FrameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FrameListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable data property, then schedules the rebind that reads
        // the new model.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the slots passed to updateLiveDataRegistration in
                // executeBindings, and a true result makes the base class schedule a rebind.
                return onChangeDataExclusiveList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.FrameVo>>) object, fieldId);
            case 1 :
                return onChangeDataRareList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.FrameVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataExclusiveList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.FrameVo>> DataExclusiveList, int fieldId) {
        // Only a whole-value change (BR._all) marks the exclusive list dirty; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRareList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.FrameVo>> DataRareList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being updated set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.FrameVo>> dataExclusiveList = null;
        int dataExclusiveListSizeInt0_Int0 = 0;
        boolean dataExclusiveListSizeInt0 = false;
        boolean dataExclusiveListEmpty = false;
        java.util.List<com.zx.box.common.model.FrameVo> dataExclusiveListGetValue = null;
        boolean dataRareListSizeInt0 = false;
        boolean dataRareListEmpty = false;
        boolean showHint = false;
        com.zx.box.mine.vm.FrameListViewModel data = mData;
        java.util.List<com.zx.box.common.model.FrameVo> dataRareListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.FrameVo>> dataRareList = null;
        int dataRareListSizeInt0_Int0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if (data != null) {
                // read data.exclusiveList
                dataExclusiveList = data.getExclusiveList();
            }
            // The observer for slot 0 is registered again on every pass, so it follows whichever
            // LiveData the current model returns.
            updateLiveDataRegistration(0, dataExclusiveList);


            if (dataExclusiveList != null) {
                // read data.exclusiveList.getValue()
                dataExclusiveListGetValue = dataExclusiveList.getValue();
            }


            // A missing model, a missing LiveData or a null value all leave the size at 0, so each
            // of them counts as an empty list.
            if (dataExclusiveListGetValue != null) {
                // read data.exclusiveList.getValue().size()
                dataExclusiveListSizeInt0_Int0 = dataExclusiveListGetValue.size();
            }


            if ((dirtyFlags & 0xdL) != 0) {
                // read data.exclusiveList.getValue().size() > 0
                dataExclusiveListSizeInt0 = (dataExclusiveListSizeInt0_Int0) > (0);
            }
            // read data.exclusiveList.getValue().size() == 0
            dataExclusiveListEmpty = (dataExclusiveListSizeInt0_Int0) == (0);
            // the rare list only has to be checked for the hint when the exclusive list is empty
            if (dataExclusiveListEmpty) {
                // For example, an exclusive list of 3 items gives size 3 and empty false, so 0x10
                // is set, the rare-empty block under 0x20 is skipped and showHint ends false.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            // Runs when the rare list or the whole model changed, and it re-registers slot 1 so
            // that later rare list changes keep arriving.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.rareList
                    dataRareList = data.getRareList();
                }
                updateLiveDataRegistration(1, dataRareList);


                if (dataRareList != null) {
                    // read data.rareList.getValue()
                    dataRareListGetValue = dataRareList.getValue();
                }


                if (dataRareListGetValue != null) {
                    // read data.rareList.getValue().size()
                    dataRareListSizeInt0_Int0 = dataRareListGetValue.size();
                }


                // read data.rareList.getValue().size() > 0
                dataRareListSizeInt0 = (dataRareListSizeInt0_Int0) > (0);
            }
        }
        // Runs only when the exclusive list is empty. It reads the rare list even if only the
        // exclusive list changed (0x1), because the hint needs to know whether the rare list is
        // empty too.
        if ((dirtyFlags & 0x20L) != 0) {


                if (data != null) {
                    // read data.rareList
                    dataRareList = data.getRareList();
                }
                updateLiveDataRegistration(1, dataRareList);


                if (dataRareList != null) {
                    // read data.rareList.getValue()
                    dataRareListGetValue = dataRareList.getValue();
                }


                if (dataRareListGetValue != null) {
                    // read data.rareList.getValue().size()
                    dataRareListSizeInt0_Int0 = dataRareListGetValue.size();
                }


                // read data.rareList.getValue().size() == 0
                dataRareListEmpty = (dataRareListSizeInt0_Int0) == (0);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // the hint is shown only when both lists are empty
            showHint = dataExclusiveListEmpty ? dataRareListEmpty : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // For example, an empty exclusive list with a rare list of 2 items gives true ?
                // false, so this layout is hidden while the rare section shows.
                CommonBindingAdapter.isShow(this.mboundView1, showHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The mask 0xd leaves out 0x2, so a change to the rare list alone never touches
                // the exclusive adapter or its visibility.
                RecyclerViewBindingAdapter.data(this.rcvFrameExclusive, dataExclusiveListGetValue);
                CommonBindingAdapter.isShow(this.rcvFrameExclusive, dataExclusiveListSizeInt0);
                CommonBindingAdapter.isShow(this.tvFrameExclusive, dataExclusiveListSizeInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Likewise, 0xe leaves out 0x1, so a change to the exclusive list alone leaves the
                // rare adapter data and visibility as they were.
                RecyclerViewBindingAdapter.data(this.rcvFrameRare, dataRareListGetValue);
                CommonBindingAdapter.isShow(this.rcvFrameRare, dataRareListSizeInt0);
                CommonBindingAdapter.isShow(this.tvFrameRare, dataRareListSizeInt0);
        }
    }
}
