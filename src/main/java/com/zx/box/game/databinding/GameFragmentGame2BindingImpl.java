/*
 * Binds a GameTabViewModel to a layout whose root ConstraintLayout holds a SmartRefreshStateLayout
 * and a RecyclerView. It pushes the view model's load state, page tool and game list into those
 * views, and writes load-state changes from the refresh layout back into the view model. Setting
 * the view model, or a change in one of its three observed LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers the observers, and updates only the views whose bits are set. Every read and write
 * of mDirtyFlags is done under the instance lock.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGame2BindingImpl extends GameFragmentGame2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one id-only view, bgView, takes slot 3 of the array built by mapBindings; slots 0 to
        // 2 hold the root, the refresh layout and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.SmartRefreshStateLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the reverse direction of the load-state binding. It reads the state the refresh
        // layout currently holds and stores it into the view model's loadState LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState
            com.zx.box.common.model.LoadState viewModelLoadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;



            // Nothing is written back when there is no view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getLoadState()
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadStateGetValue = viewModel.getLoadState();
                // viewModel.getLoadState() != null
                boolean viewModelLoadStateGetValueJavaLangObjectNull = false;

                viewModelLoadStateGetValueJavaLangObjectNull = (viewModelLoadStateGetValue) != (null);
                // Nothing is written back when the view model has no loadState LiveData.
                if (viewModelLoadStateGetValueJavaLangObjectNull) {



                    viewModelLoadStateGetValue.setValue(((com.zx.box.common.model.LoadState) (viewModelLoadState)));
                }
            }
        }
    };

    /**
     * mapBindings walks root into a four-slot array that the private constructor unpacks by index.
     */
    public GameFragmentGame2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameFragmentGame2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, which matches onFieldChange cases 0
        // to 2. Slot 3 is bgView and slot 2 is the RecyclerView.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags in the layout serve only for mapping, so they are cleared once each view has
        // been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so every view receives its first value and the inverse
        // listener is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The 0x10 bit alone is in every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. An object that is not a
        // GameTabViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new view model makes executeBindings
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the game list, 1 the
        // load state and 2 the page tool. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllGameList((androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllGameList(androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo>> ViewModelAllGameList, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit. Returning true tells the base class the
        // binding needs another pass.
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
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.zx.box.game.vm.GameTabViewModel viewModel = mViewModel;
        // viewModel.allGameList.getValue()
        java.util.concurrent.CopyOnWriteArrayList viewModelAllGameList = null;
        // viewModel.loadState.getValue()
        com.zx.box.common.model.LoadState viewModelLoadState = null;
        // viewModel.pageTool.getValue()
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;

        // Example: if only the load state changed, dirtyFlags is 0x2. Then 0x2 & 0x1a is nonzero,
        // so only the load-state LiveData is re-read and setLoadState called. Both 0x2 & 0x19 and
        // 0x2 & 0x1c are zero, so the list and page tool are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.allGameList
                androidx.lifecycle.LiveData viewModelAllGameListLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getAllGameList()
                    viewModelAllGameListLiveData = viewModel.getAllGameList();
                }
                // Points observer slot 0 at the current LiveData, or clears it when there is no
                // view model, so later list changes reach onChangeViewModelAllGameList.
                updateLiveDataRegistration(0, viewModelAllGameListLiveData);
                if (viewModelAllGameListLiveData != null) {
                    // read viewModel.allGameList.getValue()
                    viewModelAllGameList = (java.util.concurrent.CopyOnWriteArrayList) viewModelAllGameListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.loadState
                androidx.lifecycle.LiveData viewModelLoadState1 = null;
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState1 = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState1);
                if (viewModelLoadState1 != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadState = (com.zx.box.common.model.LoadState) viewModelLoadState1.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.pageTool
                androidx.lifecycle.LiveData viewModelPageTool = null;
                if (viewModel != null) {
                    // read viewModel.getPageTool()
                    viewModelPageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(2, viewModelPageTool);
                if (viewModelPageTool != null) {
                    // read viewModel.getPageTool().getValue()
                    viewModelPageToolGetValue = (com.zx.box.common.model.PageTool) viewModelPageTool.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or LiveData, null is passed as the load state.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.mboundView1, viewModelLoadState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is installed only on a full invalidation. It reads mViewModel each time
            // it fires, so a new view model needs no new listener.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.mboundView1, (androidx.databinding.InverseBindingListener)loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.mboundView1, viewModelPageToolGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list, possibly null, goes to RecyclerViewBindingAdapter.data.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelAllGameList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allGameList
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageTool
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
