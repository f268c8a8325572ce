/*
 * Implements the discover-fragment binding by recording in a bit mask which view-model observables
 * changed, then pushing only the affected values into the views. Setting the view model, or any
 * registered observable firing, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the mask, reads each needed value from GameDiscoverViewModel with
 * null checks, re-registers the observables it read, and calls binding adapters on the matching
 * views. The load state runs both ways: srlPost reports its state changes through an inverse
 * listener that writes back into viewModel.loadState. mDirtyFlags is guarded by synchronized(this)
 * in every method that reads or writes it.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGameDiscoverBindingImpl extends GameFragmentGameDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Each value is the
        // view's slot in the bindings array, so cl_top, no_rank_ad_top and tv_ad land at indices
        // 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.no_rank_ad_top, 9);
        sViewsWithIds.put(R.id.tv_ad, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound text views kept privately because the abstract class exposes no field for them. Slot 3
     * shows the page total and slot 5 the sort name.
     */
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView3;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener srlPostloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when srlPost reports a load-state change from the view side. It is attached in
        // executeBindings only on a full invalidation. It copies the view's state into
        // viewModel.loadState through MutableLiveData.setValue, which must be called on the main
        // thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState.value
            com.zx.box.common.model.LoadState viewModelLoadStateValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // viewModel
            com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;
            // viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its loadState LiveData is null, the view-side change is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoadState = viewModel.getLoadState();

                boolean viewModelLoadStateJavaLangObjectNull = false;

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {

                    viewModelLoadState.setValue(viewModelLoadStateValue);
                }
            }
        }
    };

    public GameFragmentGameDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array. Indices 0 to 7 come from
        // binding tags in the layout, and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 used in
        // executeBindings and dispatched in onFieldChange. The order of bindings indices here
        // decides which view each field of the abstract class receives.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag on each tagged view once it has been captured. The id-only views
        // at slots 8 to 10 are not touched.
        this.llCount.setTag(null);
        this.llSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.NoPaddingTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.NoPaddingTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcv.setTag(null);
        this.sortRcv.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views reflect
        // view-model state before any observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit. Every mask in executeBindings includes it,
                // so all read and update blocks run. It is also the only bit that attaches the
                // inverse load-state listener. Assigning rather than OR-ing drops other pending
                // bits, which this bit already covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (BR.mDiscoverViewModel == variableId) {
            setMDiscoverViewModel((com.zx.box.game.vm.DiscoverViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMDiscoverViewModel(@Nullable com.zx.box.game.vm.DiscoverViewModel MDiscoverViewModel) {
        this.mMDiscoverViewModel = MDiscoverViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is the view-model bit and appears in every per-field mask. Swapping the view
            // model therefore re-reads and re-registers all six observables. It does not re-attach
            // the inverse listener, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property-change observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case's cast matches the observable registered at that slot. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 3 :
                return onChangeViewModelSortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.game.vo.GameCategoryVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>> ViewModelList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true tells the base
        // class to schedule a rebind. The handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryType(androidx.databinding.ObservableInt ViewModelCategoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortName(androidx.databinding.ObservableField<java.lang.String> ViewModelSortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.game.vo.GameCategoryVo>> ViewModelCategoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change that arrives during
        // this pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSortNameGet = null;
        boolean viewModelCategoryTypeInt2 = false;
        com.zx.box.game.vm.GameDiscoverViewModel viewModel = mViewModel;
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;
        java.util.List<com.zx.box.common.bean.GameVo> viewModelListGetValue = null;
        java.util.List<com.zx.box.game.vo.GameCategoryVo> viewModelCategoryListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.game.vo.GameCategoryVo>> viewModelCategoryList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortName = null;
        java.lang.String javaLangStringOfViewModelPageToolGetValueTotal = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        androidx.databinding.ObservableInt viewModelCategoryType = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        int viewModelCategoryTypeGet = 0;
        int viewModelPageToolGetValueTotal = 0;

        // Skips every view-model read when none of the field, view-model or full-invalidation bits
        // is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block pairs one field bit with 0x80 and 0x100. For example, a list change sets
            // 0x1: 0x1 & 0x181 is nonzero while 0x1 & 0x182 is zero, so only the list is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Registration runs even when the LiveData is null, which removes any observer
                    // left at slot 0 on a previous view model's list.
                    updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
            }
            // With no view model or a null categoryType the read value stays 0, so the flag is
            // false. A value of 2 makes it true, and true is then passed to isShow for both
            // llCount and llSort.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.categoryType
                        viewModelCategoryType = viewModel.getCategoryType();
                    }
                    updateRegistration(1, viewModelCategoryType);


                if (viewModelCategoryType != null) {
                    // read viewModel.categoryType.get()
                    viewModelCategoryTypeGet = viewModelCategoryType.get();
                }


                // read viewModel.categoryType.get() == 2
                viewModelCategoryTypeInt2 = (viewModelCategoryTypeGet) == (2);
            }
            // A null view model or LiveData leaves the state null, and that null is still handed
            // to setLoadState below.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }
            // A null sortName field or value leaves the text null, and that null is still set on
            // mboundView5.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sortName
                        viewModelSortName = viewModel.getSortName();
                    }
                    updateRegistration(3, viewModelSortName);


                if (viewModelSortName != null) {
                    // read viewModel.sortName.get()
                    viewModelSortNameGet = viewModelSortName.get();
                }
            }
            // The same PageTool value feeds both the total text and srlPost.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageTool
                        viewModelPageTool = viewModel.getPageTool();
                    }
                    updateLiveDataRegistration(4, viewModelPageTool);


                if (viewModelPageTool != null) {
                    // read viewModel.pageTool.getValue()
                    viewModelPageToolGetValue = viewModelPageTool.getValue();
                }


                // The total defaults to 0 when the LiveData or its value is null, so mboundView3
                // shows "0". A total of 37 becomes "37" through String.valueOf.
                if (viewModelPageToolGetValue != null) {
                    // read viewModel.pageTool.getValue().getTotal()
                    viewModelPageToolGetValueTotal = viewModelPageToolGetValue.getTotal();
                }


                    // read String.valueOf(viewModel.pageTool.getValue().getTotal())
                    javaLangStringOfViewModelPageToolGetValueTotal = java.lang.String.valueOf(viewModelPageToolGetValueTotal);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.categoryList
                        viewModelCategoryList = viewModel.getCategoryList();
                    }
                    updateLiveDataRegistration(5, viewModelCategoryList);


                if (viewModelCategoryList != null) {
                    // read viewModel.categoryList.getValue()
                    viewModelCategoryListGetValue = viewModelCategoryList.getValue();
                }
            }
        }
        // View updates reuse the values read above, and each condition mirrors its read block, so
        // only views whose source changed are touched.
        if ((dirtyFlags & 0x182L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llCount, viewModelCategoryTypeInt2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llSort, viewModelCategoryTypeInt2);
        }
        // mboundView3 and srlPost both take their values from the one pageTool read, so they
        // change together.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfViewModelPageToolGetValueTotal);
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSortNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, viewModelListGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.sortRcv, viewModelCategoryListGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only when 0x100 is set, which the constructor's invalidateAll guarantees on
            // the first pass. The listener object is a single final-once field, so later passes
            // keep the same one.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.categoryType
        flag 2 (0x4L): viewModel.loadState
        flag 3 (0x8L): viewModel.sortName
        flag 4 (0x10L): viewModel.pageTool
        flag 5 (0x20L): viewModel.categoryList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
