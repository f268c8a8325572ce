/*
 * Connects a settings-menu layout's views to five variables: an observable remaining time, an
 * observable OS-name string, a control view model whose LiveData drives the auth and play-type
 * views, a Boolean for the root controls, and a menu view model that supplies the root text.
 * Setters and change callbacks set bits in one shared dirty mask while holding this object's lock,
 * then request a rebind. executeBindings takes the mask, clears it, and recomputes and writes only
 * the view values whose bits are set. The constructor calls invalidateAll, so the first pass
 * writes every binding.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmMenuSettingFragmentBindingLandImpl extends VmMenuSettingFragmentBinding  {

    /**
     * Null because the layout includes no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its fixed slot in the
        // bindings array the constructor reads. Slots 0 to 8 are not listed here; they hold the
        // views the constructor treats as bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_device, 9);
        sViewsWithIds.put(R.id.tv_vm_name, 10);
        sViewsWithIds.put(R.id.ll_devices_info, 11);
        sViewsWithIds.put(R.id.ll_exchange_new_device, 12);
        sViewsWithIds.put(R.id.tv_cloud_pay, 13);
        sViewsWithIds.put(R.id.iv_cloud_pay_icon, 14);
        sViewsWithIds.put(R.id.tv_change_tips, 15);
        sViewsWithIds.put(R.id.cl_resolution_root, 16);
        sViewsWithIds.put(R.id.tv_screen_size, 17);
        sViewsWithIds.put(R.id.rv_resolution, 18);
        sViewsWithIds.put(R.id.tv_capacity_mode, 19);
        sViewsWithIds.put(R.id.tv_capacity_mode_tips, 20);
        sViewsWithIds.put(R.id.tv_show_net_state, 21);
        sViewsWithIds.put(R.id.tv_show_phone_menu, 22);
        sViewsWithIds.put(R.id.tv_nav_tips, 23);
        sViewsWithIds.put(R.id.sw_capacity_mode, 24);
        sViewsWithIds.put(R.id.sw_show_net_state, 25);
        sViewsWithIds.put(R.id.sw_cloud_bottom_bar, 26);
        sViewsWithIds.put(R.id.tv_root_tips, 27);
        sViewsWithIds.put(R.id.tv_auth_menu, 28);
        sViewsWithIds.put(R.id.tv_auth_tips, 29);
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.view_restart_click, 32);
        sViewsWithIds.put(R.id.icon_menu_restart, 33);
        sViewsWithIds.put(R.id.tv_restart, 34);
        sViewsWithIds.put(R.id.cl_renew, 35);
        sViewsWithIds.put(R.id.icon_menu_switch, 36);
        sViewsWithIds.put(R.id.tv_renew_cloud, 37);
        sViewsWithIds.put(R.id.view_switch_version, 38);
        sViewsWithIds.put(R.id.ic_menu_switch_version, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden from the control view model's isAuthing value.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView8;

    /**
     * Holds the dirty bits named in the flag mapping at the end and is guarded by
     * synchronized(this). invalidateAll in the constructor replaces the starting value with 0x100.
     */
    private long mDirtyFlags = -1L;
    public VmMenuSettingFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count: the highest index used, 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private VmMenuSettingFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots. Slots 0 to 4 match the cases in
        // onFieldChange. The views follow in the order the superclass constructor declares them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            );
        // Clears the tags that mapBindings used to find the bound views, so getTag on these views
        // no longer returns them.
        this.cpAuthContainer.setTag(null);
        this.ivPanelBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swRoot.setTag(null);
        this.tvDevicesSystem.setTag(null);
        this.tvPlayType.setTag(null);
        this.tvRootMenu.setTag(null);
        this.viewSwRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x100 is in every mask that executeBindings
                // tests, so that bit alone makes every branch run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means work is pending; there are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generated BR id and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.remainTime == variableId) {
            setRemainTime((androidx.databinding.ObservableLong) variable);
        }
        else if (BR.currentSystemOsName == variableId) {
            setCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.showRoot == variableId) {
            setShowRoot((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTime(@Nullable androidx.databinding.ObservableLong RemainTime) {
        this.mRemainTime = RemainTime;
    }
    @Override
    public void setCurrentSystemOsName(@Nullable androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName) {
        // Points registration slot 3 at the new observable, so its later changes arrive in
        // onFieldChange case 3 and set the same 0x8 bit.
        updateRegistration(3, CurrentSystemOsName);
        this.mCurrentSystemOsName = CurrentSystemOsName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentSystemOsName);
        super.requestRebind();
    }
    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads the control view model (0x120, 0x122, 0x124,
            // 0x130). Replacing it therefore re-reads play type, play-type name, isAuthing and
            // isShowAuthMenu, and re-registers their LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    @Override
    public void setShowRoot(@Nullable java.lang.Boolean ShowRoot) {
        this.mShowRoot = ShowRoot;
        synchronized(this) {
            // Bit 0x40 selects only the root-visibility branches in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showRoot);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // rootText is read once per rebind and is not observed, so a later change inside the
            // view model shows only after another rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the library a rebind is needed, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainTime((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeControlViewModelIsShowAuthMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControlViewModelIsAuthing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControlViewModelPlayTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainTime(androidx.databinding.ObservableLong RemainTime, int fieldId) {
        // Only whole-object change notifications mark the value dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsShowAuthMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsShowAuthMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCurrentSystemOsName(androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsAuthing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsAuthing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelPlayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ControlViewModelPlayTypeName, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change that arrives while the views are
        // being written sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> currentSystemOsName = mCurrentSystemOsName;
        java.lang.String currentSystemOsNameGet = null;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel = mControlViewModel;
        java.lang.Boolean showRoot = mShowRoot;
        androidx.lifecycle.LiveData<java.lang.String> controlViewModelPlayTypeName = null;
        java.lang.String controlViewModelGetPlayTypeNameControlViewModelPlayTypeName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsAuthing = null;
        boolean controlViewModelIsAuthingControlViewModelIsAuthing = false;
        boolean showRootBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsShowAuthMenu = null;
        boolean controlViewModelIsShowAuthMenuControlViewModelIsShowAuthMenu = false;
        int controlViewModelPlayType = 0;
        java.lang.Integer playTypeNewBgColor = null;
        com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelRootText = null;
        android.graphics.drawable.Drawable proTopBg = null;

        // Runs when the OS-name observable was replaced or changed (0x8), or on a full invalidate
        // (0x100).
        if ((dirtyFlags & 0x108L) != 0) {
                // read currentSystemOsName.get()
                currentSystemOsNameGet = (currentSystemOsName != null) ? currentSystemOsName.get() : null;
        }
        // For example, after setShowRoot(true) alone the mask is 0x40, so only the 0x140 branches
        // match. showRootBoolean becomes true, the three root views are shown, and all other views
        // are left as they were.
        if ((dirtyFlags & 0x140L) != 0) {
                // read showRoot
                showRootBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRoot);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.rootText
                viewModelRootText = (viewModel != null) ? viewModel.getRootText() : null;
        }
        // playType is read as a plain value, not observed, so the banner and badge colour refresh
        // only when the control view model is set again or on a full invalidate. With a null view
        // model, play type 0 is passed to both PlayType lookups.
        if ((dirtyFlags & 0x120L) != 0) {
            if (controlViewModel != null) {
                // read controlViewModel.playType
                controlViewModelPlayType = controlViewModel.getPlayType();
            }
            playTypeNewBgColor = com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeNewBgColor(controlViewModelPlayType);
            proTopBg = com.zx.box.common.model.PlayType.INSTANCE.getProTopBg(controlViewModelPlayType);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                // read controlViewModel.getPlayTypeName()
                controlViewModelPlayTypeName = (controlViewModel != null) ?
                        controlViewModel.getPlayTypeName() :
                        null;
                // Moves registration slot 1 to the current LiveData, or clears it when that
                // LiveData is null, so later emissions reach onChangeControlViewModelPlayTypeName.
                updateLiveDataRegistration(1, controlViewModelPlayTypeName);
                // read controlViewModel.getPlayTypeName().getValue()
                controlViewModelGetPlayTypeNameControlViewModelPlayTypeName = (controlViewModelPlayTypeName != null) ?
                        controlViewModelPlayTypeName.getValue() :
                        null;
        }
        // For example, when isAuthing emits, case 2 sets 0x4. Then 0x124 & 0x4 is nonzero, so this
        // branch re-reads the value, but 0x122 & 0x4 is zero, so the play-type text is not
        // touched.
        if ((dirtyFlags & 0x124L) != 0) {
                // read controlViewModel.isAuthing()
                controlViewModelIsAuthing = (controlViewModel != null) ?
                        controlViewModel.isAuthing() :
                        null;
                updateLiveDataRegistration(2, controlViewModelIsAuthing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isAuthing().getValue())
                controlViewModelIsAuthingControlViewModelIsAuthing = androidx.databinding.ViewDataBinding.safeUnbox(
                    (controlViewModelIsAuthing != null) ?
                        controlViewModelIsAuthing.getValue() :
                        null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                // read controlViewModel.isShowAuthMenu()
                controlViewModelIsShowAuthMenu = (controlViewModel != null) ?
                        controlViewModel.isShowAuthMenu() :
                        null;
                updateLiveDataRegistration(4, controlViewModelIsShowAuthMenu);
                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isShowAuthMenu().getValue())
                controlViewModelIsShowAuthMenuControlViewModelIsShowAuthMenu = androidx.databinding.ViewDataBinding.safeUnbox(
                    (controlViewModelIsShowAuthMenu != null) ?
                        controlViewModelIsShowAuthMenu.getValue() :
                        null);
        }
        // The view writes come after all values are computed, and each one uses the same mask as
        // the read that produced its value.
        if ((dirtyFlags & 0x130L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.cpAuthContainer, controlViewModelIsShowAuthMenuControlViewModelIsShowAuthMenu);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPanelBanner, proTopBg);
            // Only the second colour argument is given; the first is passed as null.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.tvPlayType,
                null,
                playTypeNewBgColor);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView8, controlViewModelIsAuthingControlViewModelIsAuthing);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // All three root controls share one visibility value, so they are always shown or
            // hidden together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.swRoot, showRootBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRootMenu, showRootBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewSwRoot, showRootBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Writes null when the observable or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesSystem, currentSystemOsNameGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayType, controlViewModelGetPlayTypeNameControlViewModelPlayTypeName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The text is updated whenever the menu view model is set; visibility comes separately
            // from showRoot, in the 0x140 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRootMenu, viewModelRootText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): remainTime
        flag 1 (0x2L): controlViewModel.playTypeName
        flag 2 (0x4L): controlViewModel.isAuthing
        flag 3 (0x8L): currentSystemOsName
        flag 4 (0x10L): controlViewModel.isShowAuthMenu
        flag 5 (0x20L): controlViewModel
        flag 6 (0x40L): showRoot
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
