/*
 * Binds a system and route switch screen to TelriBexSwitchViewModel through three
 * ObservableBoolean fields. showPlaceView feeds serverRouteRcv and tvServerRoute, while syncRcv
 * and tvSyncData follow isCurrentOs and isCurrentServerRoute both being true. Seven dirty bits are
 * used: bits 0 to 2 for the observables, bit 3 for the model, bit 4 for invalidateAll, and bits 5
 * and 6, which are set only inside executeBindings to record which branch of the isCurrentOs
 * condition applies. Observable changes arrive through onFieldChange, set their bit and request a
 * rebind; executeBindings then recomputes only the groups whose mask is hit.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel;

public class VmActivityTelriBexSwitchBindingImpl extends VmActivityTelriBexSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight id-only views sit at indices 5 to 12; indices 1 to 4 (route text and list, sync
        // text and list) carry expressions and have their tags cleared.
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.tv_system_select, 6);
        sViewsWithIds.put(R.id.tv_system_tips, 7);
        sViewsWithIds.put(R.id.rcv, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.btn_upgrade, 10);
        sViewsWithIds.put(R.id.iv_upgrade_tips, 11);
        sViewsWithIds.put(R.id.tv_upgrade_tips, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityTelriBexSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmActivityTelriBexSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for isCurrentServerRoute, 1 for isCurrentOs and 2 for
        // showPlaceView.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverRouteRcv.setTag(null);
        this.syncRcv.setTag(null);
        this.tvServerRoute.setTag(null);
        this.tvSyncData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is in both the 0x1b and 0x1c masks, so every expression is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((TelriBexSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TelriBexSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is also in both masks, so a new model causes both the route group and the
            // sync group to be recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCurrentServerRoute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCurrentOs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowPlaceView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentServerRoute(androidx.databinding.ObservableBoolean ViewModelIsCurrentServerRoute, int fieldId) {
        // Only whole-value notifications set flag 0, which feeds the sync group (mask 0x1b);
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentOs(androidx.databinding.ObservableBoolean ViewModelIsCurrentOs, int fieldId) {
        // Flag 1 also feeds only the sync group, because 0x2 is in 0x1b but not in 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlaceView(androidx.databinding.ObservableBoolean ViewModelShowPlaceView, int fieldId) {
        // Flag 2 feeds only the route group, because 0x4 is in 0x1c but not in 0x1b.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock; bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCurrentServerRoute = null;
        boolean viewModelIsCurrentServerRouteGet = false;
        boolean viewModelIsCurrentOsGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCurrentOs = null;
        boolean viewModelShowPlaceViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPlaceView = null;
        boolean viewModelIsCurrentOsGetViewModelIsCurrentServerRouteGetBooleanFalse = false;

        // 0x1f covers every base bit; the derived bits 5 and 6 cannot be set yet at this point.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is bits 0, 1, 3 and 4: a route change, an OS change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentOs
                        viewModelIsCurrentOs = viewModel.isCurrentOs();
                    }
                    // Slot 1 now watches the current model's isCurrentOs; a null model yields null
                    // and a value of false.
                    updateRegistration(1, viewModelIsCurrentOs);


                    if (viewModelIsCurrentOs != null) {
                        // read viewModel.isCurrentOs.get()
                        viewModelIsCurrentOsGet = viewModelIsCurrentOs.get();
                    }
                // Picks bit 6 when isCurrentOs is true and bit 5 otherwise, only in the local
                // copy, so the choice lasts for this pass alone.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsCurrentOsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showPlaceView
                        viewModelShowPlaceView = viewModel.getShowPlaceView();
                    }
                    // Slot 2 follows showPlaceView; with no model it stays null and the route
                    // views receive false.
                    updateRegistration(2, viewModelShowPlaceView);


                    if (viewModelShowPlaceView != null) {
                        // read viewModel.showPlaceView.get()
                        viewModelShowPlaceViewGet = viewModelShowPlaceView.get();
                    }
            }
        }
        // isCurrentServerRoute is only read while isCurrentOs is true
        if ((dirtyFlags & 0x40L) != 0) {

                // Bit 6 gates this block, so when isCurrentOs is false, slot 0 is neither read nor
                // re-registered in this pass.
                if (viewModel != null) {
                    // read viewModel.isCurrentServerRoute
                    viewModelIsCurrentServerRoute = viewModel.isCurrentServerRoute();
                }
                updateRegistration(0, viewModelIsCurrentServerRoute);


                if (viewModelIsCurrentServerRoute != null) {
                    // read viewModel.isCurrentServerRoute.get()
                    viewModelIsCurrentServerRouteGet = viewModelIsCurrentServerRoute.get();
                }
        }

        // Example: isCurrentOs true with route true gives true; isCurrentOs true with route false
        // gives false; isCurrentOs false gives false whatever the route value is.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.isCurrentOs.get() ? viewModel.isCurrentServerRoute.get() : false
                viewModelIsCurrentOsGetViewModelIsCurrentServerRouteGetBooleanFalse = ((viewModelIsCurrentOsGet) ? (viewModelIsCurrentServerRouteGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both route views always receive the same value.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.serverRouteRcv, viewModelShowPlaceViewGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvServerRoute, viewModelShowPlaceViewGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs under the same 0x1b mask as the computation above, so the sync views are
            // updated exactly when their condition was recomputed.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.syncRcv, viewModelIsCurrentOsGetViewModelIsCurrentServerRouteGetBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSyncData, viewModelIsCurrentOsGetViewModelIsCurrentServerRouteGetBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCurrentServerRoute
        flag 1 (0x2L): viewModel.isCurrentOs
        flag 2 (0x4L): viewModel.showPlaceView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isCurrentOs.get() ? viewModel.isCurrentServerRoute.get() : false
        flag 6 (0x40L): viewModel.isCurrentOs.get() ? viewModel.isCurrentServerRoute.get() : false
    flag mapping end*/
}
