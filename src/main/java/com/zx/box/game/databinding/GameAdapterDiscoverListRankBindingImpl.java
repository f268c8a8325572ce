/*
 * Concrete binding that links the rank list layout to a GameListVo and a GameDiscoverViewModel.
 * The data's game list goes to the RecyclerView. The model's loadState and pageTool LiveData go to
 * the SmartRefreshStateLayout through SmartRefreshBindingAdapter. A listener, installed once,
 * copies load-state changes from the layout back into loadState, which makes loadState two-way.
 * Setters and LiveData changes set bits in mDirtyFlags, and executeBindings clears them under the
 * lock and updates only the views those bits affect.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameAdapterDiscoverListRankBindingImpl extends GameAdapterDiscoverListRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_ad is looked up by id, into slot 3. Slots 0 to 2 hold the root, the refresh
        // layout and the RecyclerView that the constructor reads.
        sViewsWithIds.put(R.id.tv_ad, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener srlPostloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the layout's current state with getLoadState and stores it in viewModel.loadState.
        // mViewModel is read when the callback fires, so it always targets the current model. If
        // the model or its LiveData is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState.value
            //         is viewModel.loadState.setValue((LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg0 = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;
            // viewModel
            com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {




                    viewModelLoadState.setValue((com.zx.box.common.model.LoadState) ((com.zx.box.common.model.LoadState) (callbackArg0)));
                }
            }
        }
    };

    public GameAdapterDiscoverListRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameAdapterDiscoverListRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for loadState and slot 1 for pageTool.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial flag and is non-zero under every mask in executeBindings
                // (0x17, 0x15, 0x16, 0x18, 0x10). The first pass therefore reads both LiveData and
                // the game list, and installs the inverse listener.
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
        // viewModel and data are the only variables recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameDiscoverViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.common.bean.GameListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under masks 0x15 and 0x16, so both LiveData are read again from the new
            // model. It does not fall under 0x18, so the game list is not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.common.bean.GameListVo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 falls only under mask 0x18, so a new GameListVo refreshes the RecyclerView and
            // leaves the refresh layout alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        // Only a whole-value notification (BR._all) sets 0x1, which reruns the loadState read and
        // setLoadState; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        // Only BR._all sets 0x2. That flag falls under 0x16 but not 0x15, so only setPageTool runs
        // again.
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
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.common.bean.GameVo> dataGameList = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        com.zx.box.common.bean.GameListVo data = mData;

        // 0x17 groups every flag tied to the model (loadState, pageTool, viewModel and the initial
        // flag) and leaves out data (0x8).
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadState()
                        viewModelLoadState = viewModel.getLoadState();
                    }

                // Registering the current LiveData, even when null, replaces the one watched in
                // slot 0, so a replaced or cleared model stops driving rebinds.
                updateLiveDataRegistration(0, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.getLoadState().getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPageTool()
                        viewModelPageTool = viewModel.getPageTool();
                    }

                updateLiveDataRegistration(1, viewModelPageTool);


                if (viewModelPageTool != null) {
                    // read viewModel.getPageTool().getValue()
                    viewModelPageToolGetValue = viewModelPageTool.getValue();
                }
            }
        }
        // Example: setData sets 0x8, and 0x8 & 0x18 is non-zero, so the list is re-read here and
        // bound below. Because 0x8 & 0x17 is zero, the model blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (data != null) {
                        // read data.gameList
                        dataGameList = data.getGameList();
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataGameList);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        // The inverse listener is attached only on the initial flag. It reads mViewModel when it
        // fires, so it does not need reinstalling when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The value passed here is null when the model or its pageTool LiveData is missing.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.pageTool
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
