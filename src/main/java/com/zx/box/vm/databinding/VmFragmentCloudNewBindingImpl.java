/*
 * Binds a CloudVMViewModel to a cloud-device screen made of a refresh layout, device pager, grid
 * list and three included sub-layouts, keeping view visibility, a background drawable and the
 * refresh layout's load state and paging in step with the model's LiveData and ObservableBoolean
 * values. Changes arrive through onFieldChange or setViewModel, each of which sets one bit in the
 * shared mDirtyFlags mask under a lock and requests a rebind. executeBindings then takes and
 * clears that mask, reads only the model values whose bits are set, and pushes the results to
 * views through binding adapters. Some values are read only when an earlier boolean makes them
 * matter, which is signalled by extra high bits in a local copy of the mask. The refresh layout's
 * load state also flows back into the model through an inverse listener.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Holds direct references to bound views beyond those the superclass keeps, and an inverse
 * listener for the refresh layout. Every mutation of mDirtyFlags happens inside
 * synchronized(this), so setters may run on any thread while executeBindings reads a consistent
 * snapshot.
 */
public class VmFragmentCloudNewBindingImpl extends VmFragmentCloudNewBinding {

    /**
     * Describes which slots of the binding array hold included layouts, so mapBindings can inflate
     * them as child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are referenced by id but have no bound
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the binding array, slots 0 to 22; it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 2 includes layout_cp_grid_view_foot, whose binding lands in slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"layout_cp_grid_view_foot"},
            new int[] {13},
            new int[] {com.zx.box.vm.R.layout.layout_cp_grid_view_foot});
        // The view in slot 6 (clAdd) includes two layouts, whose bindings land in slots 14 and 15
        // in the listed order.
        sIncludes.setIncludes(6, 
            new String[] {"vm_cloud_layout_experience_new", "vm_cloud_layout_add_new"},
            new int[] {14, 15},
            new int[] {com.zx.box.vm.R.layout.vm_cloud_layout_experience_new,
                com.zx.box.vm.R.layout.vm_cloud_layout_add_new});
        // Slots 16 to 22 are reached by id only; the constructor passes them to the superclass but
        // never binds an expression to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.scrollView, 16);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_last_experience_img, 17);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_cl_add_top, 18);
        sViewsWithIds.put(com.zx.box.vm.R.id.buy_container, 19);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_refresh, 20);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_renew, 21);
        sViewsWithIds.put(com.zx.box.vm.R.id.view_bottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Refresh layout whose load state, page tool and inverse listener are all set through
     * SmartRefreshBindingAdapter.
     */
    @NonNull
    private final com.zx.box.common.widget.SmartRefreshStateLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView10;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1loadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports a new load state: reads it back from the view and
        // stores it in viewModel.loadState. If the model or its LiveData is null, the value is
        // dropped. Storing it triggers the load-state registration on local field 12, which marks
        // bit 0x1000 and pushes the same state back to the view on the next pass.
        // MutableLiveData.setValue must be called on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadState.getValue()
            //         is viewModel.loadState.setValue((LoadState) loadState)
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;
            // viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel
            com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {

                    viewModelLoadState.setValue(loadState);
                }
            }
        }
    };

    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 23-slot array, using sIncludes and sViewsWithIds to place each
     * view, then hands the array to the private constructor.
     */
    public VmFragmentCloudNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of local observable fields, matching cases 0
     * to 13 in onFieldChange. Each cast must match the view type actually found in that slot, or
     * construction throws ClassCastException.
     */
    private VmFragmentCloudNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.zx.box.common.widget.RoundImageView) bindings[17]
            , (com.zx.box.vm.databinding.VmCloudLayoutAddNewBinding) bindings[15]
            , (com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding) bindings[14]
            , (com.zx.box.common.widget.NestedScrollableHost) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.zx.box.common.widget.TextDrawable) bindings[20]
            , (com.zx.box.common.widget.TextDrawable) bindings[21]
            , (android.view.View) bindings[22]
            , (com.zx.box.common.widget.MarqueeHtmlTagTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags that were used to locate bound views during mapping.
        this.clAdd.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.gridLayoutFoot);
        this.gridRecyclerView.setTag(null);
        this.ivAd.setTag(null);
        setContainedBinding(this.layoutAdd);
        setContainedBinding(this.layoutExperience);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nsh.setTag(null);
        this.viewDynamicNotice.setTag(null);
        this.viewSpace.setTag(null);
        this.vpDevice.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules a full first pass so every bound view receives an initial value before the
        // model has changed.
        invalidateAll();
    }

    /**
     * Resets the mask to exactly 0x8000, dropping other pending bits. Nothing is lost by this,
     * because every mask tested in executeBindings includes 0x8000, so every block runs. The three
     * included bindings are invalidated too, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        gridLayoutFoot.invalidateAll();
        layoutExperience.invalidateAll();
        layoutAdd.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings does. Its own flags are checked under the lock, and the children are checked
     * outside it.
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
     * Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged. A
     * null value is accepted and clears the model, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4000, which appears in every mask beside 0x8000, so a new model re-reads all of
     * its values and re-registers all observers on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included bindings so their own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gridLayoutFoot.setLifecycleOwner(lifecycleOwner);
        layoutExperience.setLifecycleOwner(lifecycleOwner);
        layoutAdd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field N to a handler that sets bit (1 << N); for example field
     * 12, loadState, sets 0x1000. Returns true only when a bit was set, which is what makes the
     * caller request a rebind. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowDeviceList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanExperience((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGridLayoutFoot((com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutAdd((com.zx.box.vm.databinding.VmCloudLayoutAddNewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShowTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowPhoneView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCloudDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>>) object, fieldId);
            case 9 :
                return onChangeViewModelHasNewerSpecialPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLayoutExperience((com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding) object, fieldId);
            case 11 :
                return onChangeViewModelLastExperienceImgPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 13 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, sets its one bit under the lock and returns true;
     * any other field id is ignored and returns false.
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
    /**
     * Bit 0x4 belongs to an included binding, and 0xfbdb in executeBindings leaves it out, so this
     * bit alone triggers no model reads.
     */
    private boolean onChangeGridLayoutFoot(com.zx.box.vm.databinding.LayoutCpGridViewFootBinding GridLayoutFoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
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
     * The only ObservableBoolean source; its bit 0x40 feeds the groups that decide the
     * tips-related visibility.
     */
    private boolean onChangeViewModelShowTips(androidx.databinding.ObservableBoolean ViewModelShowTips, int fieldId) {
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
    private boolean onChangeViewModelCloudDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> ViewModelCloudDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewerSpecialPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNewerSpecialPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExperience(com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBinding LayoutExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastExperienceImgPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastExperienceImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change that arrives mid-pass sets a fresh
     * bit for the next pass instead of being lost. It then reads model values in dependency order,
     * applies them to views, and finally runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as false or null. A block that is skipped leaves its default, but each
        // result is applied only under the same mask that computed it.
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        boolean viewModelIsShowDeviceListGetValue = false;
        boolean viewModelIsShowDeviceListNot = false;
        boolean viewModelIsCanExperienceGetValue = false;
        boolean viewModelIsCanExperienceNot = false;
        boolean viewModelIsShowBuyGetValue = false;
        boolean viewModelIsShowBuyNot = false;
        boolean viewModelIsShowPhoneViewGetValue = false;
        boolean viewModelLastExperienceImgPathIsNotEmpty = false;
        android.graphics.drawable.Drawable viewModelLastExperienceImgPathIsEmptyViewModelLastExperienceImgPathGetValueBgVm = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        com.zx.box.common.model.PageTool viewModelPageToolGetValue = null;
        boolean viewModelShowTipsGet = false;
        boolean viewModelHasNewerSpecialPriceGetValue = false;
        boolean viewModelIsShowDeviceListHasNewerSpecialPrice = false;
        boolean viewModelCurrentPositionInRange = false;

        // 0xfbdb is every source bit except the three included bindings (0x4, 0x20, 0x400), whose
        // changes need no model reads.
        if ((dirtyFlags & 0xfbdbL) != 0) {

            // isShowDeviceList gates four derived results, so it is read whenever the list flag,
            // currentPosition, showTips, cloudDeviceList, hasNewerSpecialPrice, the model or full
            // invalidation is dirty. That set is 0x1|0x10|0x40|0x100|0x200|0xc000 = 0xc351.
            if ((dirtyFlags & 0xc351L) != 0) {
                // read viewModel.isShowDeviceList()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowDeviceList = null;
                if (viewModel != null) {
                    viewModelIsShowDeviceList = viewModel.isShowDeviceList();
                }
                // Re-points local field 0 at the current LiveData, so swapping models moves the
                // observer; a null source removes it.
                updateLiveDataRegistration(0, viewModelIsShowDeviceList);

                // read viewModel.isShowDeviceList.getValue()
                viewModelIsShowDeviceListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDeviceList != null ? viewModelIsShowDeviceList.getValue() : null);
                // Inside the special-price group (0xc311), records the branch taken: 0x200000 when
                // the list is shown, which later allows hasNewerSpecialPrice to be read, and
                // 0x100000 when it is not. If only showTips changed, neither bit is set.
                if ((dirtyFlags & 0xc311L) != 0) {
                    if (viewModelIsShowDeviceListGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Same choice for the tips group (0xc041): 0x2000000 allows showTips to be read
                // for the device-list notice.
                if ((dirtyFlags & 0xc041L) != 0) {
                    if (viewModelIsShowDeviceListGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The negation is needed only by clAdd's visibility, which is applied under this
                // same mask.
                if ((dirtyFlags & 0xc001L) != 0) {
                    // read !viewModel.isShowDeviceList.getValue()
                    viewModelIsShowDeviceListNot = !viewModelIsShowDeviceListGetValue;
                }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.isCanExperience()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanExperience = null;
                if (viewModel != null) {
                    viewModelIsCanExperience = viewModel.isCanExperience();
                }
                updateLiveDataRegistration(1, viewModelIsCanExperience);

                // read viewModel.isCanExperience.getValue()
                viewModelIsCanExperienceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanExperience != null ? viewModelIsCanExperience.getValue() : null);
                // read !viewModel.isCanExperience.getValue()
                viewModelIsCanExperienceNot = !viewModelIsCanExperienceGetValue;
            }

            if ((dirtyFlags & 0xc048L) != 0) {
                // read viewModel.isShowBuy()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBuy = null;
                if (viewModel != null) {
                    viewModelIsShowBuy = viewModel.isShowBuy();
                }
                updateLiveDataRegistration(3, viewModelIsShowBuy);

                // read viewModel.isShowBuy.getValue()
                viewModelIsShowBuyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBuy != null ? viewModelIsShowBuy.getValue() : null);
                // Records the isShowBuy branch; 0x80000 (true) lets showTips be read for the grid
                // footer.
                if (viewModelIsShowBuyGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // A showTips-only change (0x40) does not reach this mask, so the negation used by
                // the pager and scroll view is left uncomputed.
                if ((dirtyFlags & 0xc008L) != 0) {
                    // read !viewModel.isShowBuy.getValue()
                    viewModelIsShowBuyNot = !viewModelIsShowBuyGetValue;
                }
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.isShowPhoneView()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPhoneView = null;
                if (viewModel != null) {
                    viewModelIsShowPhoneView = viewModel.isShowPhoneView();
                }
                updateLiveDataRegistration(7, viewModelIsShowPhoneView);

                // read viewModel.isShowPhoneView.getValue()
                viewModelIsShowPhoneViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPhoneView != null ? viewModelIsShowPhoneView.getValue() : null);
            }

            // Safe unboxing turns a null LiveData or value into false; TextUtils.isEmpty treats a
            // null path as empty.
            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.getLastExperienceImgPath()
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastExperienceImgPath = null;
                if (viewModel != null) {
                    viewModelLastExperienceImgPath = viewModel.getLastExperienceImgPath();
                }
                updateLiveDataRegistration(11, viewModelLastExperienceImgPath);

                // read TextUtils.isEmpty(viewModel.lastExperienceImgPath.getValue())
                boolean viewModelLastExperienceImgPathIsEmpty = android.text.TextUtils.isEmpty(viewModelLastExperienceImgPath != null ? viewModelLastExperienceImgPath.getValue() : null);
                if (viewModelLastExperienceImgPathIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read !TextUtils.isEmpty(viewModel.lastExperienceImgPath.getValue())
                viewModelLastExperienceImgPathIsNotEmpty = !viewModelLastExperienceImgPathIsEmpty;

                // read TextUtils.isEmpty(viewModel.lastExperienceImgPath.getValue()) ? @drawable/bg_vm_cloud_free_experience_used_1 : @drawable/vm_cloud_free_experience_used_bg
                viewModelLastExperienceImgPathIsEmptyViewModelLastExperienceImgPathGetValueBgVm = viewModelLastExperienceImgPathIsEmpty ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clAdd.getContext(), R.drawable.bg_vm_cloud_free_experience_used_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clAdd.getContext(), R.drawable.vm_cloud_free_experience_used_bg));
            }

            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.getLoadState()
                androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
                if (viewModel != null) {
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(12, viewModelLoadState);

                // A null LiveData leaves the load state null, and that null is still passed to the
                // refresh layout.
                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }

            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.getPageTool()
                androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
                if (viewModel != null) {
                    viewModelPageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(13, viewModelPageTool);

                if (viewModelPageTool != null) {
                    // read viewModel.pageTool.getValue()
                    viewModelPageToolGetValue = viewModelPageTool.getValue();
                }
            }
        }

        // showTips is read only when a branch needs it: isShowBuy true (0x80000) or
        // isShowDeviceList true in the tips group (0x2000000). For example, if both are false it
        // stays false, and its registration is not refreshed in this pass.
        if ((dirtyFlags & 0x2080000L) != 0) {
            // read viewModel.getShowTips()
            androidx.databinding.ObservableBoolean viewModelShowTips = null;
            if (viewModel != null) {
                viewModelShowTips = viewModel.getShowTips();
            }
            updateRegistration(6, viewModelShowTips);

            if (viewModelShowTips != null) {
                // read viewModel.showTips.get()
                viewModelShowTipsGet = viewModelShowTips.get();
            }
        }

        // hasNewerSpecialPrice is read only when isShowDeviceList was true in the special-price
        // group, because a false list flag already makes the combined result false.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.getHasNewerSpecialPrice()
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNewerSpecialPrice = null;
            if (viewModel != null) {
                viewModelHasNewerSpecialPrice = viewModel.getHasNewerSpecialPrice();
            }
            updateLiveDataRegistration(9, viewModelHasNewerSpecialPrice);

            // read viewModel.hasNewerSpecialPrice.getValue()
            viewModelHasNewerSpecialPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNewerSpecialPrice != null ? viewModelHasNewerSpecialPrice.getValue() : null);
        }

        // read viewModel.isShowBuy.getValue() ? viewModel.showTips.get() : false
        boolean viewModelIsShowBuyShowTips = ((dirtyFlags & 0xc048L) != 0) && viewModelIsShowBuyGetValue && viewModelShowTipsGet;

        // Records whether the list is shown and the special price exists: 0x800000 if both are
        // true, which enables the position check, and 0x400000 otherwise.
        if ((dirtyFlags & 0xc311L) != 0) {
            // read viewModel.isShowDeviceList.getValue() ? viewModel.hasNewerSpecialPrice.getValue() : false
            viewModelIsShowDeviceListHasNewerSpecialPrice = viewModelIsShowDeviceListGetValue && viewModelHasNewerSpecialPriceGetValue;
            if (viewModelIsShowDeviceListHasNewerSpecialPrice) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

        // read viewModel.isShowDeviceList.getValue() ? viewModel.showTips.get() : false
        boolean viewModelIsShowDeviceListShowTips = ((dirtyFlags & 0xc041L) != 0) && viewModelIsShowDeviceListGetValue && viewModelShowTipsGet;

        // currentPosition and cloudDeviceList are read, and their observers refreshed, only after
        // the first two conditions pass.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read viewModel.getCurrentPosition() and viewModel.getCloudDeviceList()
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPosition = null;
            androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> viewModelCloudDeviceList = null;
            if (viewModel != null) {
                viewModelCurrentPosition = viewModel.getCurrentPosition();
                viewModelCloudDeviceList = viewModel.getCloudDeviceList();
            }
            updateLiveDataRegistration(4, viewModelCurrentPosition);
            updateLiveDataRegistration(8, viewModelCloudDeviceList);

            java.lang.Integer viewModelCurrentPositionGetValue = viewModelCurrentPosition != null ? viewModelCurrentPosition.getValue() : null;
            java.util.List<com.zx.box.common.model.CloudDeviceVo> viewModelCloudDeviceListGetValue = null;
            if (viewModelCloudDeviceList != null) {
                viewModelCloudDeviceListGetValue = viewModelCloudDeviceList.getValue();
            }
            // read viewModel.currentPosition.getValue() < viewModel.cloudDeviceList.getValue().size()
            viewModelCurrentPositionInRange = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue) < (viewModelCloudDeviceListGetValue != null ? viewModelCloudDeviceListGetValue.size() : 0);
        }

        // read viewModel.isShowDeviceList.getValue() && viewModel.hasNewerSpecialPrice.getValue() && currentPosition < cloudDeviceList.size()
        boolean viewModelShowNewerSpecialPrice = ((dirtyFlags & 0xc311L) != 0) && viewModelIsShowDeviceListHasNewerSpecialPrice && viewModelCurrentPositionInRange;

        // clAdd's background and mboundView7 both follow the experience-image path; mboundView7 is
        // shown only for a non-empty path.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clAdd, viewModelLastExperienceImgPathIsEmptyViewModelLastExperienceImgPathGetValueBgVm);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, viewModelLastExperienceImgPathIsNotEmpty);
        }
        // clAdd is shown when the device list is hidden; nsh and viewSpace are shown when it is
        // visible.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clAdd, viewModelIsShowDeviceListNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.nsh, viewModelIsShowDeviceListGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewSpace, viewModelIsShowDeviceListGetValue);
        }
        if ((dirtyFlags & 0xc048L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.gridLayoutFoot.getRoot(), viewModelIsShowBuyShowTips);
        }
        // The grid list follows isShowBuy, while the scroll view mboundView4 and the pager follow
        // its negation, so exactly one side is shown.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.gridRecyclerView, viewModelIsShowBuyGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, viewModelIsShowBuyNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vpDevice, viewModelIsShowBuyNot);
        }
        // Runs only on full invalidation, which the constructor always triggers: ivAd is forced
        // visible and the inverse listener is attached to the refresh layout.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivAd, true);
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.mboundView1, mboundView1loadStateAttrChanged);
        }
        // The included layouts receive the model only when the model itself changes or on full
        // invalidation, not when one of its values changes.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            this.layoutAdd.setData(viewModel);
            this.layoutExperience.setData(viewModel);
        }
        // The add layout is shown when experience is not available and the experience layout when
        // it is; both use isVisible rather than isShow.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.layoutAdd.getRoot(), viewModelIsCanExperienceNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.layoutExperience.getRoot(), viewModelIsCanExperienceGetValue);
        }
        // The whole root is shown or hidden by isShowPhoneView.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView0, viewModelIsShowPhoneViewGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.mboundView1, viewModelLoadStateGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.mboundView1, viewModelPageToolGetValue);
        }
        // Runs whenever any input to the special-price result changed, including a result that
        // becomes false.
        if ((dirtyFlags & 0xc311L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelShowNewerSpecialPrice);
        }
        if ((dirtyFlags & 0xc041L) != 0) {
            // api target 1

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewDynamicNotice, viewModelIsShowDeviceListShowTips);
        }
        // Children run after the parent so the setData calls above are applied in the same pass.
        executeBindingsOn(gridLayoutFoot);
        executeBindingsOn(layoutExperience);
        executeBindingsOn(layoutAdd);
    }
}
