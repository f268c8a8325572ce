/*
 * Connects the points screen layout to a MyIntegralViewModel through androidx data binding. The
 * constructor maps the inflated view tree into an array, passes the views to the base class and
 * schedules a full bind. Setting the view model, or a change in any of its four observed LiveData
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-registers observers and pushes the values into the list, the
 * refresh layout and the count text. The refresh layout's inverse listener writes its load state
 * back into the view model's loadState, which makes that property two-way.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyIntegralBindingImpl extends MineActivityMyIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here. Slots 0 to 3 are
        // taken by the root and the three expression-bound views, so these entries start at slot
        // 4, and the array size of 11 passed to mapBindings covers slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tv_num_tip, 6);
        sViewsWithIds.put(R.id.tv_get, 7);
        sViewsWithIds.put(R.id.tv_exchange, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills each slot of the 11-element array with
        // the view found for it. The private constructor then picks views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData slot 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the parameter order
        // of the base constructor; for example, bindings[3] is the RecyclerView exposed as
        // rvDetail.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.zx.box.common.widget.CommonButtonView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags by which mapBindings located these views, so each tag is free
        // again once the binding exists.
        this.mboundView0.setTag(null);
        this.rvDetail.setTag(null);
        this.srlPost.setTag(null);
        this.tvNum.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets flag 0x20, which every mask in executeBindings includes, so the first pass reads
        // every value and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already selects every block in
                // executeBindings: each of the masks 0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20
                // contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidate, setViewModel or field change until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known to this layout; any other id returns false so the caller can
        // tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MyIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyIntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model (or
            // null) makes the next pass reread all four LiveData and move their observers to the
            // new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each case
        // sets bit 1 << slot. For example, an integralVo change on slot 2 sets 0x4. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralListVo((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeViewModelIntegralVo((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.IntegralInfoVo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegralListVo(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>> ViewModelIntegralListVo, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralVo(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.IntegralInfoVo> ViewModelIntegralVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock, so a change that arrives while the
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntegralVoIntegralJavaLangString = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>> viewModelIntegralListVo = null;
        com.zx.box.mine.vm.MyIntegralViewModel viewModel = mViewModel;
        com.zx.box.mine.model.IntegralInfoVo viewModelIntegralVoGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.mine.model.IntegralInfoVo> viewModelIntegralVo = null;
        java.util.List<com.zx.box.mine.model.IntegralListVo> viewModelIntegralListVoGetValue = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
        int viewModelIntegralVoIntegre = 0;

        // 0x3f is the union of all six flags, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is invalidateAll, viewModel and integralListVo together. A pageTool-only change
            // (0x2) therefore skips this block and leaves the list untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.integralListVo
                        viewModelIntegralListVo = viewModel.getIntegralListVo();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous LiveData
                    // is dropped once the view model goes away.
                    updateLiveDataRegistration(0, viewModelIntegralListVo);


                    if (viewModelIntegralListVo != null) {
                        // read viewModel.integralListVo.getValue()
                        viewModelIntegralListVoGetValue = viewModelIntegralListVo.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTool
                        viewModelPageTool = viewModel.getPageTool();
                    }
                    updateLiveDataRegistration(1, viewModelPageTool);


                    if (viewModelPageTool != null) {
                        // read viewModel.pageTool.getValue()
                        viewModelPageToolGetValue = viewModelPageTool.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integralVo
                        viewModelIntegralVo = viewModel.getIntegralVo();
                    }
                    updateLiveDataRegistration(2, viewModelIntegralVo);


                    if (viewModelIntegralVo != null) {
                        // read viewModel.integralVo.getValue()
                        viewModelIntegralVoGetValue = viewModelIntegralVo.getValue();
                    }


                    // If there is no view model or no value, the count stays 0 and the text
                    // becomes "0" instead of null.
                    if (viewModelIntegralVoGetValue != null) {
                        // read viewModel.integralVo.getValue().getIntegral()
                        viewModelIntegralVoIntegre = viewModelIntegralVoGetValue.getIntegral();
                    }

                        // Converts the int points to text; for example, an integral of 150 becomes
                        // "150".
                        viewModelIntegralVoIntegralJavaLangString = java.lang.String.valueOf(viewModelIntegralVoIntegre);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(3, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block, so an adapter only receives a value
        // that was freshly read in this pass. That value is null when the view model or LiveData
        // is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvDetail, viewModelIntegralListVoGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, viewModelLoadStateGetValue);
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidate. It reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, viewModelPageToolGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelIntegralVoIntegralJavaLangString);
        }
    }
    // callback impls
    private InverseBindingListener srlPostloadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh layout's load state back into viewModel.loadState
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // Uses whatever view model is current when the refresh layout reports a change. If
            // there is no view model or no loadState LiveData, the new state is dropped.
            // LiveData.setValue must be called on the main thread.
            com.zx.box.mine.vm.MyIntegralViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = viewModel.getLoadState();
                if (viewModelLoadState != null) {
                    viewModelLoadState.setValue(loadState);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralListVo
        flag 1 (0x2L): viewModel.pageTool
        flag 2 (0x4L): viewModel.integralVo
        flag 3 (0x8L): viewModel.loadState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
