/*
 * Shows a device list and a count line for a sort screen. executeBindings reads deviceList from
 * TelriBexSortViewModel and passes it to RecyclerViewBindingAdapter.data for rcv. It also formats
 * the list's size into the vm_sort_cloud_phone_total string for telriBexTotal. No observable slots
 * are used, so the views are refreshed only when setViewModel or invalidateAll sets a dirty bit
 * and a rebind runs; changes inside the list do not trigger one by themselves.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSortViewModel;

public class VmActivityTelriBexSortBindingImpl extends VmActivityTelriBexSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is index 3; indices 0 to 2 (root, total text, list) are found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tb, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityTelriBexSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, telriBexTotal, rcv and tb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmActivityTelriBexSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            );
        this.telriBexTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough: the 0x3 mask in executeBindings covers it, so both views
                // are rebound.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((TelriBexSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TelriBexSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks a new model; the next pass rereads deviceList from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a concurrent setViewModel queue
            // another pass rather than be dropped.
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.TelriBexSortViewModel viewModel = mViewModel;
        java.util.List<com.zx.box.common.model.CloudDeviceVo> viewModelDeviceList = null;
        int viewModelDeviceListSize = 0;
        java.lang.String stringFormatViewModelDeviceListSizeTelriBexTotalGetResourcesGetString = null;
        android.content.res.Resources telriBexTotalResources = null;
        java.lang.String telriBexTotalResourcesGetStringJavaLangObject0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the list null, which gives a count of 0 and a null list for
                // rcv.
                if (viewModel != null) {
                    // read viewModel.deviceList
                    viewModelDeviceList = viewModel.getDeviceList();
                }


                // read viewModel.deviceList.size()
                viewModelDeviceListSize = (viewModelDeviceList != null) ? viewModelDeviceList.size() : 0;


                // read @{@string/vm_sort_cloud_phone_total}
                telriBexTotalResources = telriBexTotal.getResources();
                // The format string is fetched again on every pass from the text view's own
                // resources, so it follows that view's current configuration.
                telriBexTotalResourcesGetStringJavaLangObject0 = telriBexTotalResources.getString(R.string.vm_sort_cloud_phone_total);


                // read @{String.format(@{@string/vm_sort_cloud_phone_total}, viewModel.deviceList.size())}
                stringFormatViewModelDeviceListSizeTelriBexTotalGetResourcesGetString = java.lang.String.format(telriBexTotalResourcesGetStringJavaLangObject0, viewModelDeviceListSize);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a list of 3 devices gives String.format(pattern, 3); the text and the list
            // are updated under the same mask, so they always come from one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telriBexTotal, stringFormatViewModelDeviceListSizeTelriBexTotalGetResourcesGetString);
            // The same list object that supplied the count is handed to the adapter, so the shown
            // total matches the bound items.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, viewModelDeviceList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
