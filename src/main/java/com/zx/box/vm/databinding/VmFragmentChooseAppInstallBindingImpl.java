/*
 * Binds a ChooseAppViewModel to a search screen. The view model's searchAppName LiveData sets the
 * EditText's text and decides whether the clear icon is shown, and text typed into the EditText is
 * written back into that LiveData. The view model setter, the LiveData change callback and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only what they mark. A click on the
 * clear icon goes through mCallback1 to the view model's clearText.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentChooseAppInstallBindingImpl extends VmFragmentChooseAppInstallBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id fill slots 3 to 5 of the array that mapBindings builds; the
        // private constructor casts those slots to the search bar, recycler view and progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Registered as the EditText's after-change listener in executeBindings; it copies the
        // current text into searchAppName, and if the view model or its LiveData is null the typed
        // text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchAppName
            //         is viewModel.searchAppName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchAppName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchAppName = null;
            // viewModel.searchAppName != null
            boolean viewModelSearchAppNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchAppName = viewModel.getSearchAppName();

                viewModelSearchAppNameJavaLangObjectNull = (viewModelSearchAppName) != (null);
                if (viewModelSearchAppNameJavaLangObjectNull) {

                    // setValue is the main-thread LiveData setter, which fits here because text
                    // watchers run on the UI thread.
                    viewModelSearchAppName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Multi-field dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's views into a 6-slot array, and the private constructor
     * unpacks it into fields.
     */
    public VmFragmentChooseAppInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VmFragmentChooseAppInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields; slot 0 is searchAppName, the same
        // index used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zx.box.common.widget.FadeRecyclerView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[3]
            );
        this.icClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to do a full pass, which is the only pass that attaches
        // the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 searchAppName changed, 0x2 view model replaced, 0x4 full invalidation;
                // plain assignment is enough because 0x4 already covers every refresh.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read searchAppName from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the searchAppName LiveData; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchAppName, int fieldId) {
        // Only a BR._all notification marks the text dirty; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchAppNameGetValue = null;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchAppName = null;
        int viewModelSearchAppNameGetValueJavaLangStringLength = 0;
        boolean viewModelSearchAppNameGetValueJavaLangStringLengthInt0 = false;

        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // value is read again while the 0x4-only listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchAppName
                    viewModelSearchAppName = viewModel.getSearchAppName();
                }
                // Called even with null so that observation of a previous view model's LiveData is
                // dropped.
                updateLiveDataRegistration(0, viewModelSearchAppName);

                if (viewModelSearchAppName != null) {
                    // read viewModel.searchAppName.getValue()
                    viewModelSearchAppNameGetValue = viewModelSearchAppName.getValue();
                }

                // A null value leaves the length at 0, so the clear icon is hidden; "abc" gives 3
                // > 0 and shows it.
                if (viewModelSearchAppNameGetValue != null) {
                    // read viewModel.searchAppName.getValue().length()
                    viewModelSearchAppNameGetValueJavaLangStringLength = viewModelSearchAppNameGetValue.length();
                }

                // read viewModel.searchAppName.getValue().length() > 0
                viewModelSearchAppNameGetValueJavaLangStringLengthInt0 = (viewModelSearchAppNameGetValueJavaLangStringLength) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.icClear, viewModelSearchAppNameGetValueJavaLangStringLengthInt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchAppNameGetValue);
        }
        // Listeners are attached only on full invalidation, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icClear.setOnClickListener(mCallback1);
            // Only the after-change slot is filled, with the inverse listener that pushes edits
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks with no view model are ignored; sourceId is not checked because mCallback1 is the
        // only callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearText();
        }
    }
}
