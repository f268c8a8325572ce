/*
 * Binds the daily task list and the more task list of `BoxVipViewModel` to `rvDailyTask` and
 * `rvMoreTask`. The containers and titles are only looked up and exposed. Dirty bits are 0x1 for
 * the daily list, 0x2 for the more list, 0x4 for a new view model and 0x8 for a full invalidation.
 * Each list's mask also includes 0x4 and 0x8: 0xd for the daily list and 0xe for the more list. A
 * change to one list therefore re-reads only that list, while a new view model or an invalidation
 * refreshes both.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineFragmentVipExpressBindingImpl extends MineFragmentVipExpressBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two titles and two containers have no binding expressions, so they are found by id
        // and stored in slots 3 to 6.
        sViewsWithIds.put(R.id.tv_daily_task, 3);
        sViewsWithIds.put(R.id.cl_daily_task, 4);
        sViewsWithIds.put(R.id.tv_more_task, 5);
        sViewsWithIds.put(R.id.cl_more_task, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MineFragmentVipExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root `ScrollView`, 1 and 2 are the daily and more RecyclerViews,
        // and 3 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFragmentVipExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the daily list LiveData and slot 1 is the more list
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root `ScrollView` is held here because the base class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDailyTask.setTag(null);
        this.rvMoreTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xd and 0xe, so a full invalidation rebinds both lists.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.BoxVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.BoxVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks, so a new or null view model re-observes both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the daily list and slot 1 to the more list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyTaskList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreTaskList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDailyTaskList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>> ViewModelDailyTaskList, int fieldId) {
        // Only `BR._all`, the signal sent by LiveData, marks the daily list dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreTaskList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>> ViewModelMoreTaskList, int fieldId) {
        // Same rule for the more list, which uses its own bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock, so updates during this pass trigger another one.
            mDirtyFlags = 0;
        }
        // field variables
        com.zx.box.mine.vm.BoxVipViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>> viewModelDailyTaskList = null;
        java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem> viewModelMoreTaskListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem>> viewModelMoreTaskList = null;
        java.util.List<com.zx.box.mine.model.VipTaskInfoVoItem> viewModelDailyTaskListGetValue = null;

        // 0xf covers all four bits, so the reads are skipped only when nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the daily LiveData emits and sets 0x1. 0x1 & 0xd is nonzero, but 0x1 &
            // 0xe is zero, so only the daily list is re-read and re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.dailyTaskList
                    viewModelDailyTaskList = (viewModel != null) ? viewModel.getDailyTaskList() : null;
                    // Moves the slot 0 observer to the current daily LiveData, or drops it when
                    // none exists.
                    updateLiveDataRegistration(0, viewModelDailyTaskList);


                    if (viewModelDailyTaskList != null) {
                        // read viewModel.dailyTaskList.getValue()
                        viewModelDailyTaskListGetValue = viewModelDailyTaskList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.moreTaskList
                    viewModelMoreTaskList = (viewModel != null) ? viewModel.getMoreTaskList() : null;
                    // Does the same for slot 1, so an old view model's more list stops triggering
                    // rebinds.
                    updateLiveDataRegistration(1, viewModelMoreTaskList);


                    if (viewModelMoreTaskList != null) {
                        // read viewModel.moreTaskList.getValue()
                        viewModelMoreTaskListGetValue = viewModelMoreTaskList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData hands a null list to the adapter.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvDailyTask, viewModelDailyTaskListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses mask 0xe, the same one used to read the more list, so the value applied here is
            // the one just read.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvMoreTask, viewModelMoreTaskListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dailyTaskList
        flag 1 (0x2L): viewModel.moreTaskList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
