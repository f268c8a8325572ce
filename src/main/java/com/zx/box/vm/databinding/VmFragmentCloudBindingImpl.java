/*
 * Keeps the cloud device fragment's views in step with a CloudVMViewModel. Each LiveData or
 * observable value read from the view model gets a slot from 0 to 12, and a change in any slot
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the values whose bit groups are set, and pushes visibility, background, load
 * state and paging into the views and into three included layouts. setViewModel marks bit 0x2000
 * and invalidateAll marks 0x4000; nearly every group mask contains both, so either one makes the
 * next pass refresh almost everything. The refresh layout also reports load-state changes back
 * through an inverse listener that writes into the view model's loadState.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public class VmFragmentCloudBindingImpl extends VmFragmentCloudBinding  {

    /**
     * Describes the included layouts across the 28 binding slots. The LinearLayout in slot 3 holds
     * the grid footer include, which is stored in slot 14. The ConstraintLayout in slot 7 holds
     * the experience include and the add include, stored in slots 15 and 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression of their own. Each id maps to a fixed
     * slot from 17 to 27, so mapBindings can put the view where the constructor's casts expect it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, 
            new String[] {"layout_cp_grid_view_foot"},
            new int[] {14},
            new int[] {com.zx.box.vm.R.layout.layout_cp_grid_view_foot});
        sIncludes.setIncludes(7, 
            new String[] {"vm_cloud_layout_experience_new", "vm_cloud_layout_add_new"},
            new int[] {15, 16},
            new int[] {com.zx.box.vm.R.layout.vm_cloud_layout_experience_new,
                com.zx.box.vm.R.layout.vm_cloud_layout_add_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_name, 17);
        sViewsWithIds.put(R.id.iv_group_bar_arrow, 18);
        sViewsWithIds.put(R.id.card_cloud_device_group, 19);
        sViewsWithIds.put(R.id.rv_cloud_device_group, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.iv_last_experience_img, 22);
        sViewsWithIds.put(R.id.iv_cl_add_top, 23);
        sViewsWithIds.put(R.id.leftClickArea, 24);
        sViewsWithIds.put(R.id.rightClickArea, 25);
        sViewsWithIds.put(R.id.view_bottom, 26);
        sViewsWithIds.put(R.id.view_outside_click_catcher, 27);
    }
    /**
     * Holds views without ids that still have to be reached from the slot array. Slot 0 is the
     * root, shown only with isShowPhoneView. Slot 2 is the refresh layout that takes load state
     * and paging. Slot 5 follows isShowBuy, slot 8 follows the last experience image path, and
     * slot 3 only hosts the footer include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.SmartRefreshStateLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * Runs when the refresh layout reports a new load state. It reads that state back from the
     * layout and stores it into the view model's loadState with setValue, so it must run on the
     * main thread. It does nothing when no view model is set or when loadState is null. Slot 10
     * observes that same LiveData, so the write sets bit 0x400, and the next pass hands the value
     * back to the layout through setLoadState.
     */
    private InverseBindingListener mboundView2loadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState
            //         is viewModel.getLoadState().setValue(loadState)
            LoadState loadState = SmartRefreshBindingAdapter.getLoadState(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RefreshLoadMoreViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getLoadState() != null
                boolean viewModelGetLoadStateJavaLangObjectNull = false;
                // viewModel.getLoadState()
                MutableLiveData<LoadState> viewModelGetLoadState = viewModel.getLoadState();

                viewModelGetLoadStateJavaLangObjectNull = (viewModelGetLoadState) != (null);
                if (viewModelGetLoadStateJavaLangObjectNull) {
                    viewModelGetLoadState.setValue(loadState);
                }
            }
        }
    };

    /**
     * Holds the pending-change bits. Bits 0x1 to 0x1000 match field slots 0 to 12, 0x2000 means a
     * new view model, and 0x4000 means a full refresh. Bits from 0x8000 upward are only added to
     * the local copy inside executeBindings, to record which way a boolean went. The all-ones
     * start value is replaced by invalidateAll, which the constructor calls.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array from the include and id tables
     * above. The private constructor then casts each slot to its view type.
     */
    public VmFragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the base class 13 local observable slots, which match the cases in onFieldChange, plus
     * the typed views from their fixed slots. A slot that holds a different view type throws
     * ClassCastException in these casts.
     */
    private VmFragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.zx.box.common.widget.RoundImageView) bindings[22]
            , (com.zx.box.vm.databinding.VmCloudLayoutAddNewBinding) bindings[16]
            , (com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding) bindings[15]
            , (android.view.View) bindings[24]
            , (com.zx.box.common.widget.NestedScrollableHost) bindings[9]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[17]
            , (android.view.View) bindings[26]
            , (com.zx.box.common.widget.MarqueeHtmlTagTextView) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.clAdd.setTag(null);
        this.flGroupBar.setTag(null);
        // Marks the include as contained, so its rebind requests go up to this binding and run
        // inside its executeBindings.
        setContainedBinding(this.gridLayoutFoot);
        this.gridRecyclerView.setTag(null);
        this.ivAd.setTag(null);
        this.ivBuyOneMore.setTag(null);
        setContainedBinding(this.layoutAdd);
        setContainedBinding(this.layoutExperience);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nsh.setTag(null);
        this.viewDynamicNotice.setTag(null);
        this.viewSpace.setTag(null);
        this.vpDevice.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x4000, so the
        // first pass reads every value and installs the load-state listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 instead of OR-ing it in, because 0x4000 alone already
     * selects every group in executeBindings. It then invalidates the three includes and schedules
     * a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        gridLayoutFoot.invalidateAll();
        layoutExperience.invalidateAll();
        layoutAdd.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or if any of the three includes does.
     * The lock guards only the read of mDirtyFlags; the include checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gridLayoutFoot.hasPendingBindings()) {
            return true;
        }
        if (layoutExperience.hasPendingBindings()) {
            return true;
        }
        if (layoutAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the value by BR id. Any id other than isShowRenewTips or viewModel returns false,
     * telling the caller that the variable is not part of this layout. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowRenewTips == variableId) {
            setIsShowRenewTips((ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Unlike setViewModel, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    @Override
    public void setIsShowRenewTips(@Nullable ObservableBoolean IsShowRenewTips) {
        this.mIsShowRenewTips = IsShowRenewTips;
    }
    /**
     * Bit 0x2000 is in every view-model group mask, so the next pass re-reads every view-model
     * value and moves each observer onto the new instance. Null is accepted: every LiveData then
     * reads as null, so each boolean becomes false.
     */
    @Override
    public void setViewModel(@Nullable CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all three includes, so the LiveData they observe follows the same
     * lifecycle as this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gridLayoutFoot.setLifecycleOwner(lifecycleOwner);
        layoutExperience.setLifecycleOwner(lifecycleOwner);
        layoutAdd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from an observed slot to its handler by slot number; an unknown slot returns
     * false. Each handler returns true only for BR._all, the id that whole-value notifications
     * carry, and the base class then schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowDeviceList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanExperience((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsShowRenewTips((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGridLayoutFoot((com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutAdd((com.zx.box.vm.databinding.VmCloudLayoutAddNewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShowTips((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowPhoneView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutExperience((com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLastExperienceImgPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 11 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowBuyMoreOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For example, when the view model sets true on isShowDeviceList, the slot-0 observer calls
     * this method with BR._all. Bit 0x1 is set, and the next pass re-applies the clAdd, nsh,
     * viewSpace and notice visibility.
     */
    private boolean onChangeViewModelIsShowDeviceList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanExperience(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowRenewTips(ObservableBoolean IsShowRenewTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 from the footer include is outside 0x7ed3 and outside every apply mask, so it
     * changes no view in this binding's own pass.
     */
    private boolean onChangeGridLayoutFoot(com.zx.box.vm.databinding.LayoutCpGridViewFootBinding GridLayoutFoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdd(com.zx.box.vm.databinding.VmCloudLayoutAddNewBinding LayoutAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * showTips sets 0x40, which is in both 0x6041 and 0x6050. It therefore recomputes the notice
     * and footer visibility without re-running the 0x6001 and 0x6010 blocks.
     */
    private boolean onChangeViewModelShowTips(ObservableBoolean ViewModelShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPhoneView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPhoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExperience(com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding LayoutExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastExperienceImgPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastExperienceImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is also set after the inverse listener writes into the same LiveData.
     */
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuyMoreOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuyMoreOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a change that arrives during the pass
     * sets a fresh bit and leads to another pass instead of being lost. Values are computed first
     * in the read blocks, then written to views in the apply blocks, each guarded by its own mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudVMViewModel viewModel = mViewModel;
        boolean viewModelIsShowDeviceListValueGetValue = false;
        boolean viewModelIsShowDeviceListValueInverse = false;
        boolean viewModelIsCanExperienceValueGetValue = false;
        boolean viewModelIsCanExperienceValueInverse = false;
        boolean viewModelIsShowBuyValueGetValue = false;
        boolean viewModelIsShowBuyValueInverse = false;
        boolean viewModelIsShowPhoneViewValueGetValue = false;
        boolean viewModelLastExperienceImgPathNotEmpty = false;
        Drawable clAddBackground = null;
        LoadState viewModelLoadStateValue = null;
        PageTool viewModelPageToolValue = null;
        boolean viewModelIsShowBuyMoreOneValueGetValue = false;
        boolean viewModelShowTipsGet = false;
        boolean gridLayoutFootVisible = false;
        boolean viewDynamicNoticeVisible = false;

        // 0x7ed3 covers every bit that leads to a view-model read: slots 0, 1, 4, 6, 7 and 9 to
        // 12, plus 0x2000 and 0x4000. A pass triggered only by an include or by slot 2 skips all
        // of these reads.
        if ((dirtyFlags & 0x7ed3L) != 0) {
            // 0x40 is in this mask because the notice visibility combines showTips with
            // isShowDeviceList, so a showTips change re-reads this LiveData as well.
            if ((dirtyFlags & 0x6041L) != 0) {
                LiveData<Boolean> viewModelIsShowDeviceList = null;
                if (viewModel != null) {
                    // read viewModel.isShowDeviceList
                    viewModelIsShowDeviceList = viewModel.isShowDeviceList();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when that
                // LiveData is null. safeUnbox then turns a null value into false.
                updateLiveDataRegistration(0, viewModelIsShowDeviceList);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowDeviceList.getValue())
                viewModelIsShowDeviceListValueGetValue = ViewDataBinding.safeUnbox(viewModelIsShowDeviceList != null ? viewModelIsShowDeviceList.getValue() : null);
                // Records the result in the local bit 0x100000 when true or 0x80000 when false.
                // The showTips read below tests 0x140000, so it runs only when this value or
                // isShowBuy is true.
                if((dirtyFlags & 0x6041L) != 0) {
                    if(viewModelIsShowDeviceListValueGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x6001 leaves out 0x40, so the inverse is refreshed only for a device-list
                // change, a new view model or a full refresh. These are the same cases in which
                // the apply block that uses it runs.
                if((dirtyFlags & 0x6001L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowDeviceList.getValue())
                        viewModelIsShowDeviceListValueInverse = !viewModelIsShowDeviceListValueGetValue;
                }
            }
            // The add include later receives the inverse of isCanExperience and the experience
            // include receives the value itself, so the two roots always get opposite flags.
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> viewModelIsCanExperience = null;
                if (viewModel != null) {
                    // read viewModel.isCanExperience
                    viewModelIsCanExperience = viewModel.isCanExperience();
                }
                updateLiveDataRegistration(1, viewModelIsCanExperience);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanExperience.getValue())
                viewModelIsCanExperienceValueGetValue = ViewDataBinding.safeUnbox(viewModelIsCanExperience != null ? viewModelIsCanExperience.getValue() : null);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanExperience.getValue())
                viewModelIsCanExperienceValueInverse = !viewModelIsCanExperienceValueGetValue;
            }
            // Follows the same pattern as the device list, using the branch bits 0x40000 for true
            // and 0x20000 for false. 0x40 is again in the mask because the footer visibility uses
            // showTips.
            if ((dirtyFlags & 0x6050L) != 0) {
                LiveData<Boolean> viewModelIsShowBuy = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuy
                    viewModelIsShowBuy = viewModel.isShowBuy();
                }
                updateLiveDataRegistration(4, viewModelIsShowBuy);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBuy.getValue())
                viewModelIsShowBuyValueGetValue = ViewDataBinding.safeUnbox(viewModelIsShowBuy != null ? viewModelIsShowBuy.getValue() : null);
                if((dirtyFlags & 0x6050L) != 0) {
                    if(viewModelIsShowBuyValueGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6010L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBuy.getValue())
                        viewModelIsShowBuyValueInverse = !viewModelIsShowBuyValueGetValue;
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> viewModelIsShowPhoneView = null;
                if (viewModel != null) {
                    // read viewModel.isShowPhoneView
                    viewModelIsShowPhoneView = viewModel.isShowPhoneView();
                }
                updateLiveDataRegistration(7, viewModelIsShowPhoneView);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPhoneView.getValue())
                viewModelIsShowPhoneViewValueGetValue = ViewDataBinding.safeUnbox(viewModelIsShowPhoneView != null ? viewModelIsShowPhoneView.getValue() : null);
            }
            // TextUtils.isEmpty treats null and "" the same. An empty path picks
            // bg_vm_cloud_free_experience_used_1 and hides slot 8; any other text picks
            // vm_cloud_free_experience_used_bg and shows slot 8. With no view model the path is
            // null, so the first case applies.
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelLastExperienceImgPath = null;
                if (viewModel != null) {
                    // read viewModel.lastExperienceImgPath
                    viewModelLastExperienceImgPath = viewModel.getLastExperienceImgPath();
                }
                updateLiveDataRegistration(9, viewModelLastExperienceImgPath);

                // read TextUtils.isEmpty(viewModel.lastExperienceImgPath.getValue())
                boolean viewModelLastExperienceImgPathEmpty = TextUtils.isEmpty(viewModelLastExperienceImgPath != null ? viewModelLastExperienceImgPath.getValue() : null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelLastExperienceImgPathEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelLastExperienceImgPathNotEmpty = !viewModelLastExperienceImgPathEmpty;

                // read TextUtils.isEmpty(viewModel.lastExperienceImgPath.getValue()) ? @drawable/bg_vm_cloud_free_experience_used_1 : @drawable/vm_cloud_free_experience_used_bg
                clAddBackground = viewModelLastExperienceImgPathEmpty ? AppCompatResources.getDrawable(clAdd.getContext(), R.drawable.bg_vm_cloud_free_experience_used_1) : AppCompatResources.getDrawable(clAdd.getContext(), R.drawable.vm_cloud_free_experience_used_bg);
            }
            // When the LiveData is null the value stays null, and that null is still passed to
            // setLoadState in the apply block.
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<LoadState> viewModelLoadState = null;
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(10, viewModelLoadState);

                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateValue = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<PageTool> viewModelPageTool = null;
                if (viewModel != null) {
                    // read viewModel.pageTool
                    viewModelPageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(11, viewModelPageTool);

                if (viewModelPageTool != null) {
                    // read viewModel.pageTool.getValue()
                    viewModelPageToolValue = viewModelPageTool.getValue();
                }
            }
            // 0x7000 is bit 0x1000 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<Boolean> viewModelIsShowBuyMoreOne = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuyMoreOne
                    viewModelIsShowBuyMoreOne = viewModel.isShowBuyMoreOne();
                }
                updateLiveDataRegistration(12, viewModelIsShowBuyMoreOne);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBuyMoreOne.getValue())
                viewModelIsShowBuyMoreOneValueGetValue = ViewDataBinding.safeUnbox(viewModelIsShowBuyMoreOne != null ? viewModelIsShowBuyMoreOne.getValue() : null);
            }
        }
        // showTips is only read when isShowBuy or isShowDeviceList is true
        if ((dirtyFlags & 0x140000L) != 0) {
                ObservableBoolean viewModelShowTips = null;
                if (viewModel != null) {
                    // read viewModel.showTips
                    viewModelShowTips = viewModel.getShowTips();
                }
                // Registers showTips in slot 6, so a later flip sets 0x40. When neither branch bit
                // is set, this step is skipped and the local value stays false; the two results
                // below are then false anyway, because their own boolean is false.
                updateRegistration(6, viewModelShowTips);

                if (viewModelShowTips != null) {
                    // read viewModel.showTips.get()
                    viewModelShowTipsGet = viewModelShowTips.get();
                }
        }
        // Example: isShowBuy true and showTips true shows the footer. isShowBuy true and showTips
        // false hides it, and isShowBuy false hides it whatever showTips holds.
        if ((dirtyFlags & 0x6050L) != 0) {
                // read safeUnbox(viewModel.isShowBuy.getValue()) && viewModel.showTips.get()
                gridLayoutFootVisible = viewModelIsShowBuyValueGetValue ? viewModelShowTipsGet : false;
        }
        if ((dirtyFlags & 0x6041L) != 0) {
                // read safeUnbox(viewModel.isShowDeviceList.getValue()) && viewModel.showTips.get()
                viewDynamicNoticeVisible = viewModelIsShowDeviceListValueGetValue ? viewModelShowTipsGet : false;
        }

        // Applies the background and slot-8 visibility that were chosen together from the image
        // path above.
        if ((dirtyFlags & 0x6200L) != 0) {
                ViewBindingAdapter.setBackground(this.clAdd, clAddBackground);
                CommonBindingAdapter.isShow(this.mboundView8, viewModelLastExperienceImgPathNotEmpty);
        }
        // A device-list value of true shows nsh and viewSpace and hides clAdd; false does the
        // opposite.
        if ((dirtyFlags & 0x6001L) != 0) {
                CommonBindingAdapter.isShow(this.clAdd, viewModelIsShowDeviceListValueInverse);
                CommonBindingAdapter.isShow(this.nsh, viewModelIsShowDeviceListValueGetValue);
                CommonBindingAdapter.isShow(this.viewSpace, viewModelIsShowDeviceListValueGetValue);
        }
        // isShowBuy true shows the group bar and the grid, and hides the slot-5 scroll view and
        // the device pager; false swaps them.
        if ((dirtyFlags & 0x6010L) != 0) {
                CommonBindingAdapter.isShow(this.flGroupBar, viewModelIsShowBuyValueGetValue);
                CommonBindingAdapter.isShow(this.gridRecyclerView, viewModelIsShowBuyValueGetValue);
                CommonBindingAdapter.isShow(this.mboundView5, viewModelIsShowBuyValueInverse);
                CommonBindingAdapter.isShow(this.vpDevice, viewModelIsShowBuyValueInverse);
        }
        if ((dirtyFlags & 0x6050L) != 0) {
                CommonBindingAdapter.isShow(this.gridLayoutFoot.getRoot(), gridLayoutFootVisible);
        }
        // Runs only on a full refresh. ivAd is always shown here, and the inverse listener is
        // attached to the refresh layout; setViewModel alone does not reach this block, because
        // 0x2000 is not in this mask.
        if ((dirtyFlags & 0x4000L) != 0) {
                CommonBindingAdapter.isShow(this.ivAd, true);
                SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.mboundView2, mboundView2loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                CommonBindingAdapter.isShow(this.ivBuyOneMore, viewModelIsShowBuyMoreOneValueGetValue);
        }
        // Both includes receive the whole view model as their data before their own bindings run
        // at the end of the pass.
        if ((dirtyFlags & 0x6000L) != 0) {
                this.layoutAdd.setData(viewModel);
                this.layoutExperience.setData(viewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                CommonBindingAdapter.isVisible(this.layoutAdd.getRoot(), viewModelIsCanExperienceValueInverse);
                CommonBindingAdapter.isVisible(this.layoutExperience.getRoot(), viewModelIsCanExperienceValueGetValue);
        }
        // Shows or hides the whole root view according to isShowPhoneView.
        if ((dirtyFlags & 0x6080L) != 0) {
                CommonBindingAdapter.isShow(this.mboundView0, viewModelIsShowPhoneViewValueGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                SmartRefreshBindingAdapter.setLoadState(this.mboundView2, viewModelLoadStateValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                SmartRefreshBindingAdapter.setPageTool(this.mboundView2, viewModelPageToolValue);
        }
        if ((dirtyFlags & 0x6041L) != 0) {
                CommonBindingAdapter.isShow(this.viewDynamicNotice, viewDynamicNoticeVisible);
        }
        // The includes run last, after setData, so they bind against the current view model in the
        // same pass.
        executeBindingsOn(gridLayoutFoot);
        executeBindingsOn(layoutExperience);
        executeBindingsOn(layoutAdd);
    }
}
