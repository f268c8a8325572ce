/*
 * Binds a MyLikeViewModel to a layout whose root is the SmartRefreshStateLayout (srlPost) itself,
 * with a RecyclerView inside. The model's list, loadState and pageTool LiveData are observed under
 * local ids 0, 1 and 2. Each change sets a bit in mDirtyFlags, and executeBindings turns the
 * collected bits into view updates. In the other direction, the inverse listener copies the state
 * srlPost reports back into viewModel.loadState. Setters and invalidateAll only set bits and
 * request a rebind.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zx.box.mine.model.MyLikeVo;
import com.zx.box.mine.vm.MyLikeViewModel;

import java.util.List;

public class MineFragmentMessageLikeBindingImpl extends MineFragmentMessageLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener srlPostloadStateAttrChanged = new InverseBindingListener() {
        // Fired by srlPost when its load state changes. It reads the state back from the view and
        // writes it through setValue. If either the view model or its loadState LiveData is
        // missing, nothing is stored.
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
     * Bits: 0x1 list, 0x2 loadState, 0x4 pageTool, 0x8 new view model, 0x10 full invalidate. The
     * -1 start value keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentMessageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 views are mapped: by the casts below, index 0 is the root refresh layout and
        // index 1 the list, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed LiveData (ids 0 to 2), not the view count of 2 used
        // above.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SmartRefreshStateLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        // Starts with a full bind, which fills the views and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 is part of every mask tested in
                // executeBindings, so it covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a bit set after the last pass, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Returns false for any variable other than viewModel; a non-MyLikeViewModel value
            // throws at the cast.
            setViewModel((MyLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks all three LiveData for re-reading on the next pass, but does not re-attach the
            // inverse listener, since 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; an id outside 0 to 2 is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData<List<MyLikeVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTool((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(MutableLiveData<List<MyLikeVo>> ViewModelList, int fieldId) {
        // Ignores changes to any field other than BR._all, returning false so no rebind is
        // triggered.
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
            // Copies and resets the flags under the lock; bits set while this pass runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MyLikeVo> viewModelListGetValue = null;
        LoadState viewModelLoadStateGetValue = null;
        PageTool viewModelPageToolGetValue = null;
        MyLikeViewModel viewModel = mViewModel;
        MutableLiveData<List<MyLikeVo>> viewModelList = null;
        MutableLiveData<LoadState> viewModelLoadState = null;
        MutableLiveData<PageTool> viewModelPageTool = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x19 is 0x8, so the list is
            // re-read from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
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
                // Moves observation of id 1 to the current loadState LiveData; null (no model)
                // ends the previous registration.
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

            RecyclerViewBindingAdapter.data(this.recyclerView, viewModelListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both a model-driven change (0x2) and a model swap (0x8) push the state into srlPost;
            // a null model sends null.
            SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when bit 0x10 is set: on the first bind and after invalidateAll.
            SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a pageTool change alone gives 0x4, and 0x4 & 0x1c is 0x4, so only the page
            // tool is sent.
            SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
    }
}
