/*
 * Binds a MyDynamicViewModel to a layout whose root ConstraintLayout holds a
 * SmartRefreshStateLayout (srlPost) wrapping a RecyclerView. The view model's list, loadState and
 * pageTool LiveData are watched under local ids 0, 1 and 2. A change to any of them sets a bit in
 * mDirtyFlags, and executeBindings later takes those bits and pushes only the affected values into
 * the views. Load state also flows back: when srlPost reports a new state, the inverse listener
 * writes it into viewModel.loadState. setViewModel and invalidateAll only mark bits and ask for a
 * rebind; views change only inside executeBindings.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.BR;
import com.zx.box.mine.model.MyDynamicVo;
import com.zx.box.mine.vm.MyDynamicViewModel;

import java.util.List;

public class MineFragmentMessageInteractiveBindingImpl extends MineFragmentMessageInteractiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener srlPostloadStateAttrChanged = new InverseBindingListener() {
        // Runs when srlPost reports a load-state change: it reads the state back from the view and
        // stores it with setValue, so it has to run on the main thread. If the view model or its
        // loadState LiveData is null, the change is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState.value
            //         is viewModel.loadState.setValue(((LoadState) loadState))
            LoadState loadState = SmartRefreshBindingAdapter.getLoadState(srlPost);
            // localize variables for thread safety
            // viewModel
            RefreshLoadMoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState
            MutableLiveData<LoadState> viewModelLoadState = null;
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {




                    viewModelLoadState.setValue(loadState);
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 list, 0x2 loadState, 0x4 pageTool changed, 0x8 view model replaced,
     * 0x10 full invalidate. It starts at -1 (every bit set), so the binding counts as pending
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentMessageInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 views of the layout into an array; the casts below fix the
        // order: index 0 root ConstraintLayout, 1 refresh layout, 2 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentMessageInteractiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable local fields and matches ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (SmartRefreshStateLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tags, since each view is now held in a field.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which gives the views their starting values and attaches
        // the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every update test in
                // executeBindings includes that bit (0x19, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted, and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read and re-register all three LiveData from the new
            // model. It does not re-attach the inverse listener, because 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData<List<MyDynamicVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTool((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData<List<MyDynamicVo>> ViewModelList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; any other field id leaves the
        // flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(MutableLiveData<LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(MutableLiveData<PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside one lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MyDynamicVo> viewModelListGetValue = null;
        LoadState viewModelLoadStateGetValue = null;
        PageTool viewModelPageToolGetValue = null;
        MyDynamicViewModel viewModel = mViewModel;
        MutableLiveData<List<MyDynamicVo>> viewModelList = null;
        MutableLiveData<LoadState> viewModelLoadState = null;
        MutableLiveData<PageTool> viewModelPageTool = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a loadState change alone leaves 0x2, and 0x2 & 0x19 is 0, so the list is
            // neither re-read nor sent to the RecyclerView.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Re-registers id 0 against the current LiveData. With no view model, null is
                // passed, which drops the old observation so a replaced model stops updating this
                // view.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageTool
                    viewModelPageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(2, viewModelPageTool);


                if (viewModelPageTool != null) {
                    // read viewModel.pageTool.getValue()
                    viewModelPageToolGetValue = viewModelPageTool.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When the view model, its list or the list's value is null, the adapter receives
            // null.
            RecyclerViewBindingAdapter.data(this.recyclerView, viewModelListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        // Attached only on a full invalidate (0x10), that is the first bind or an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
    }
}
