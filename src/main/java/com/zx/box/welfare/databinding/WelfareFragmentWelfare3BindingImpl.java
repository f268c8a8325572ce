/*
 * Concrete binding for welfare_fragment_welfare3 that keeps the game list and one plain View in
 * step with WelfareViewModel3. Setting the view model, or a change in either observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the affected LiveData values, and pushes them through the
 * common binding adapters. The two LiveData objects use local field slots 0 and 1, and
 * onFieldChange maps a change in each slot to its own dirty bit.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareFragmentWelfare3BindingImpl extends WelfareFragmentWelfare3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at fixed indices of the
        // bindings array: 3 for the more-games button and 4 for the frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_more_game, 3);
        sViewsWithIds.put(R.id.fragmentFrame, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    public WelfareFragmentWelfare3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 entries. Indices 0 to 2 hold the
        // root, the RecyclerView and the bound plain View, which are found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentWelfare3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two slots passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The binding tags were needed only by mapBindings, so they are cleared once the views are
        // mapped.
        this.gameRcv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate bit 0x8, which both masks
        // 0xd and 0xe contain, so the first executeBindings fills every view.
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.WelfareViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It is in both masks, so both LiveData registrations
            // are redone against the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a bit set by a concurrent change lands either in
        // this pass or in the next one and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.vm.WelfareViewModel3 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGameData>> viewModelGameList = null;
        java.util.List<com.zx.box.welfare.model.WelfareGameData> viewModelGameListGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRansit = null;
        java.lang.Boolean viewModelShowRansitGet = null;
        boolean viewModelShowRansitJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the game-list bits 0x1, 0x4 and 0x8. For example, a ShowRansit change
            // alone sets only 0x2; since 0x2 & 0xd is 0, the list adapter is not called again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameList
                        viewModelGameList = viewModel.getGameList();
                    }
                    // Runs even when the view model is null, so a null value drops the listener on
                    // the previous LiveData. A LiveData is only observed while the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelGameList);


                    if (viewModelGameList != null) {
                        // read viewModel.gameList.getValue()
                        viewModelGameListGet = viewModelGameList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ShowRansit
                        viewModelShowRansit = viewModel.getShowRansit();
                    }
                    updateLiveDataRegistration(1, viewModelShowRansit);


                    if (viewModelShowRansit != null) {
                        // read viewModel.ShowRansit.getValue()
                        viewModelShowRansitGet = viewModelShowRansit.getValue();
                    }


                    // read viewModel.ShowRansit.getValue(), null counts as false
                    viewModelShowRansitJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRansitGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or an unset LiveData, the adapter receives a null list.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.gameRcv, viewModelGameListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, viewModelShowRansitJavaLangBooleanFalse);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because bit 0x8 alone already selects every
                // binding in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.WelfareViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGameData>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRansit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGameData>> ViewModelGameList, int fieldId) {
        // Only BR._all marks the list dirty. Returning true tells the base class a rebind is
        // needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRansit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRansit, int fieldId) {
        // Same rule as for the game list, but it sets bit 0x2, which only the 0xe mask tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
