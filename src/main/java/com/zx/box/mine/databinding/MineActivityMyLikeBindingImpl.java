/*
 * Connects the liked-items layout to a MyLikeViewModel through androidx data binding. The
 * constructor maps the view tree into a 4-slot array and schedules a full bind. Setting the view
 * model, or a change in its list, loadState or pageTool LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, re-registers observers, and
 * feeds the RecyclerView and the refresh layout. The refresh layout's inverse listener writes its
 * load state back into the view model, which makes loadState two-way.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyLikeBindingImpl extends MineActivityMyLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, srlPost and recyclerView, which are found through their
        // binding tags, so the id-only title bar takes slot 3, the last of the 4 slots.
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityMyLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. Here loadState is slot 1 and pageTool is
        // slot 2, the reverse of the points binding, so flags must be read against this file's own
        // mapping.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask below contains, so the first pass reads all three
        // LiveData and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because the masks 0x1f, 0x19, 0x1a, 0x1c and 0x10 all
                // include that bit.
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
        // Any id other than BR.viewModel returns false, because this layout declares no other
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MyLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model (or null) rereads
            // all three LiveData and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot to its flag bit: list is slot 0 (0x1), loadState is slot 1
        // (0x2) and pageTool is slot 2 (0x4). A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>> ViewModelList, int fieldId) {
        // LiveData updates arrive as BR._all; any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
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
            // Reading and clearing in one lock means a change during this pass is kept for the
            // next pass and never wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>> viewModelList = null;
        com.zx.box.mine.vm.MyLikeViewModel viewModel = mViewModel;
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
        java.util.List<com.zx.box.mine.model.MyLikeVo> viewModelListGetValue = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;

        // 0x1f covers all five flags, so this skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidateAll, viewModel and list together. For example, a loadState-only
            // change (0x2) leaves the RecyclerView data untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Registering with a null LiveData still removes the observer from the
                    // previous one, so a view model that has been cleared stops driving the views.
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
                    // Re-registering on every pass that reaches this block keeps slot 1 pointed at
                    // the LiveData the current view model returns.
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
        // Each adapter call uses its read block's mask, so it receives the value just read, or
        // null when the view model or LiveData is absent.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        // Attached only on a full invalidate, because the listener reads mViewModel each time it
        // fires and does not need rebinding when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
    }
    // callback impls
    private InverseBindingListener srlPostloadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh layout's load state back into viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.mine.vm.MyLikeViewModel viewModel = mViewModel;
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;
            // com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost)
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);



            // Does nothing unless both the view model and its loadState LiveData exist; otherwise
            // the state reported by srlPost is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; it passes the layout's
                    // state on to the LiveData's observers.
                    viewModelLoadState.setValue(((com.zx.box.common.model.LoadState) loadState));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageTool
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
