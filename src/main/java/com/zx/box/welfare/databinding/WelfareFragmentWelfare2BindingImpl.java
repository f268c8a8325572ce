/*
 * Connects a WelfareViewModel2 to a welfare screen layout and to one included pop-up tip layout.
 * The constructor takes the inflated views from a slot array. setViewModel and the change
 * callbacks from observed fields only set bits in mDirtyFlags, under a lock on this object, and
 * then ask for a rebind. executeBindings later takes and clears those bits, reads only the
 * view-model values whose bits are set, pushes them into views, and then runs the included
 * binding. Click handling goes through small reusable listener objects that each forward one click
 * to one view-model method.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGameData;
import com.zx.box.welfare.model.WelfareGiftListItem;
import com.zx.box.welfare.model.WelfareSignGiftInfo;
import com.zx.box.welfare.vm.WelfareViewModel2;

import java.util.List;

public class WelfareFragmentWelfare2BindingImpl extends WelfareFragmentWelfare2Binding {

    /**
     * Include table sized to the same 39 slots that mapBindings fills in the public constructor.
     * The only entry says the view in slot 2 (mboundView2) hosts the tip layout, whose binding is
     * stored in slot 27.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count must match the 39 passed to mapBindings and cover the highest index used,
        // 38. A smaller table would leave slots 28–38 with nowhere to go.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 27 is cast to WelfareLayoutPopChangeGameTipBinding in the private constructor and
        // becomes changeGameTip.
        sIncludes.setIncludes(2, new String[]{"welfare_layout_pop_change_game_tip"},
            new int[]{27}, new int[]{R.layout.welfare_layout_pop_change_game_tip});
        // Maps ids of views that carry no binding expression to slots 28–38, so mapBindings can
        // still hand them to the superclass constructor by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.scrollable, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.vPoint, 31);
        sViewsWithIds.put(R.id.cl_header, 32);
        sViewsWithIds.put(R.id.welfareBg, 33);
        sViewsWithIds.put(R.id.progressView, 34);
        sViewsWithIds.put(R.id.ivECode, 35);
        sViewsWithIds.put(R.id.tvECode, 36);
        sViewsWithIds.put(R.id.iv_welfare, 37);
        sViewsWithIds.put(R.id.view0, 38);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array. These views are
     * reached only through these fields, and executeBindings writes visibility, text, colour or
     * click listeners into them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl mViewModelClickNullAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created on first use in executeBindings and kept, so a new view model
     * only re-points the existing object through setValue instead of allocating a new listener on
     * every rebind.
     */
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl1 mViewModelClickBoxAndroidViewViewOnClickListener;
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl2 mViewModelClickJump2GetRecordAndroidViewViewOnClickListener;
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl3 mViewModelClickCopyAndroidViewViewOnClickListener;
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl4 mViewModelClickGetTheBoxAndroidViewViewOnClickListener;
    private WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl5 mViewModelClickShowSelectGameDialogAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 39 entries, placing each
     * view at the slot given by its binding tag, by sIncludes or by sViewsWithIds.
     */
    public WelfareFragmentWelfare2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the superclass is the number of observable slots, matching local field ids
     * 0–12 used by updateRegistration and onFieldChange. The superclass receives views by fixed
     * slot positions, so the casts and their order must stay in step with the layout's slot
     * numbering.
     */
    private WelfareFragmentWelfare2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[15]
            , (com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free once the view is held in a field.
        this.bar2.setTag(null);
        this.boxContent.setTag(null);
        this.boxProgressTip.setTag(null);
        // Registers the include as a child binding, so its changes come back through onFieldChange
        // with local id 3.
        setContainedBinding(this.changeGameTip);
        this.emptyView.setTag(null);
        this.endPoint.setTag(null);
        this.endPoint1.setTag(null);
        this.img1.setTag(null);
        this.ivBox.setTag(null);
        this.ivLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlSelectGame.setTag(null);
        this.rvWelfare.setTag(null);
        this.tvGameName.setTag(null);
        this.welfareBg1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidation flag so the first executeBindings pass fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Plain assignment of flag 14 (0x4000) is enough here: each view-model block in
     * executeBindings tests a mask that contains 0x4000, so any bits already pending are covered
     * by the full pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated as well, so a full refresh of this screen also
        // refreshes the tip layout.
        changeGameTip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * work. The mask is read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changeGameTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type for viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.WelfareViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting flag 13 (0x2000) makes every view-model block run again on the next pass, because
     * each of their masks includes 0x2000. That pass re-reads every property and moves each
     * observer registration onto the new model's fields. With a null model, every block reads
     * nothing and views get the defaults: false, 0, null, and no click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.WelfareViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also handed to the include, so that both bindings observe LiveData
     * against the same owner. LiveData slots 7, 11 and 12 are not observed until an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changeGameTip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings. The switch routes each slot to the handler that sets the matching dirty
     * bit. Returning true asks the framework for a rebind. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowReBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBoxImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoginIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChangeGameTip((com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSignProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasSignGiftInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSignGiftInfo((androidx.databinding.ObservableField<com.zx.box.welfare.model.WelfareSignGiftInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBoxProgressTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNeedInfinite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNeedShowChangeGameTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelGameData((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.WelfareGameData>) object, fieldId);
            case 12 :
                return onChangeViewModelGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern. Only a whole-object change (BR._all) marks the bit,
     * here 0x1, and returns true. A change reported for any specific property id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelShowReBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxImg(androidx.databinding.ObservableInt ViewModelBoxImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is the only bit left out of the 0x7ff7 mask in executeBindings and no other
     * mask tests it. A change in the include therefore only leads to
     * executeBindingsOn(changeGameTip) at the end of the pass and leaves this layout's own views
     * untouched.
     */
    private boolean onChangeChangeGameTip(com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding ChangeGameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSignGiftInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSignGiftInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignGiftInfo(androidx.databinding.ObservableField<com.zx.box.welfare.model.WelfareSignGiftInfo> ViewModelSignGiftInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires from the LiveData observer set up by updateLiveDataRegistration(7, ...), not from an
     * Observable callback, but it marks its bit in the same way.
     */
    private boolean onChangeViewModelLoadCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxProgressTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBoxProgressTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedInfinite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedInfinite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedShowChangeGameTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedShowChangeGameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameData(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.WelfareGameData> ViewModelGameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 joins 0x2000 and 0x4000 in the 0x7000 mask, so the gift list is re-read when the
     * list changes, when the model is replaced, or on a full invalidation.
     */
    private boolean onChangeViewModelGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>> ViewModelGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the mask inside one lock means a change that arrives while views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setViewModel runs on another thread meanwhile.
        WelfareViewModel2 viewModel = mViewModel;
        // These defaults (false, 0, null) are what views receive when the view model, one of its
        // fields, or a field's value is null.
        boolean viewModelShowReBgGet = false;
        int viewModelBoxImgGet = 0;
        String viewModelSignProgressTextGet = null;
        OnClickListenerImpl viewModelClickNullAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelClickBoxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelClickJump2GetRecordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelClickCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelClickGetTheBoxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelClickShowSelectGameDialogAndroidViewViewOnClickListener = null;
        boolean viewModelHasSignGiftInfoGet = false;
        boolean viewModelHasSignGiftInfoGetInverse = false;
        int viewModelHasSignGiftInfoGetViewVISIBLEViewGONE = 0;
        int viewModelHasSignGiftInfoGetViewGONEViewVISIBLE = 0;
        int viewModelSignGiftInfoGetSignTotal = 0;
        int viewModelSignGiftInfoGetSignNum = 0;
        String viewModelSignGiftInfoGetGiftCode = null;
        boolean viewModelSignGiftInfoGetState1 = false;
        String boxContentRewardText = null;
        int signProgressTextColor = 0;
        int viewModelLoadCompletedGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelLoadCompletedGetValueInverse = false;
        String viewModelBoxProgressTipGet = null;
        boolean viewModelNeedInfiniteGet = false;
        boolean viewModelNeedShowChangeGameTipGet = false;
        String viewModelGameDataGetValueGetIcon = null;
        String viewModelGameDataGetValueGetName = null;
        boolean viewModelGameDataGetValueGetPlayed1 = false;
        List<WelfareGiftListItem> viewModelGiftListGetValue = null;
        boolean viewModelIsLoginInGet = false;
        boolean viewModelIsLoginInGetInverse = false;
        boolean viewModelSignGiftInfoGetGiftCodeNotEmpty = false;
        boolean endPoint1Show = false;
        int mboundView12Visibility = 0;
        int mboundView19Visibility = 0;
        int mboundView16Visibility = 0;

        // 0x7ff7 covers flags 0–2 and 4–14. The include's flag 3 is the only one left out, so a
        // change only in the include skips all of these reads.
        if ((dirtyFlags & 0x7ff7L) != 0) {


            // 0x6001 is flag 0 plus flags 13 and 14. Every block below uses the same scheme: it
            // runs when its own field changes, when the model is replaced, or on a full
            // invalidation.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<Boolean> viewModelShowReBg = null;
                    if (viewModel != null) {
                        // read viewModel.showReBg
                        viewModelShowReBg = viewModel.getShowReBg();
                    }
                    // Moves observer slot 0 to the current field, dropping any field observed
                    // before. Passing null, when there is no model, only removes the old observer.
                    updateRegistration(0, viewModelShowReBg);//read viewModel.showReBg.get()
                    // safeUnbox turns a missing field or a null Boolean into false, so the image
                    // in mboundView1 is hidden by default.
                    viewModelShowReBgGet = ViewDataBinding.safeUnbox(viewModelShowReBg != null ? viewModelShowReBg.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableInt viewModelBoxImg = null;
                    if (viewModel != null) {
                        // read viewModel.boxImg
                        viewModelBoxImg = viewModel.getBoxImg();
                    }
                    // If boxImg is missing, viewModelBoxImgGet stays 0 and Integer 0 is still
                    // passed to setImageUrl below.
                    updateRegistration(1, viewModelBoxImg);//read viewModel.boxImg.get()
                    if (viewModelBoxImg != null) {
                        viewModelBoxImgGet = viewModelBoxImg.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> viewModelSignProgressText = null;
                    if (viewModel != null) {
                        // read viewModel.signProgressText
                        viewModelSignProgressText = viewModel.getSignProgressText();
                    }
                    updateRegistration(4, viewModelSignProgressText);//read viewModel.signProgressText.get()
                    if (viewModelSignProgressText != null) {
                        viewModelSignProgressTextGet = viewModelSignProgressText.get();
                    }
            }
            // Only flags 13 and 14 matter here. The listeners depend on which model is bound, not
            // on any of its field values.
            if ((dirtyFlags & 0x6000L) != 0) {


                    // Each wrapper is created once and re-pointed with setValue. Inside this null
                    // check setValue returns the wrapper itself. With no model the locals stay
                    // null, and the setOnClickListener calls further down then clear every
                    // listener.
                    if (viewModel != null) {
                        // read BR.viewModel::clickNull
                        viewModelClickNullAndroidViewViewOnClickListener = ((mViewModelClickNullAndroidViewViewOnClickListener == null) ? (mViewModelClickNullAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl()) : mViewModelClickNullAndroidViewViewOnClickListener).setValue(viewModel);
                        // read BR.viewModel::clickBox
                        viewModelClickBoxAndroidViewViewOnClickListener = ((mViewModelClickBoxAndroidViewViewOnClickListener == null) ? (mViewModelClickBoxAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl1()) : mViewModelClickBoxAndroidViewViewOnClickListener).setValue(viewModel);
                        // read BR.viewModel::clickJump2GetRecord
                        viewModelClickJump2GetRecordAndroidViewViewOnClickListener = ((mViewModelClickJump2GetRecordAndroidViewViewOnClickListener == null) ? (mViewModelClickJump2GetRecordAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl2()) : mViewModelClickJump2GetRecordAndroidViewViewOnClickListener).setValue(viewModel);
                        // read BR.viewModel::clickCopy
                        viewModelClickCopyAndroidViewViewOnClickListener = ((mViewModelClickCopyAndroidViewViewOnClickListener == null) ? (mViewModelClickCopyAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl3()) : mViewModelClickCopyAndroidViewViewOnClickListener).setValue(viewModel);
                        // read BR.viewModel::clickGetTheBox
                        viewModelClickGetTheBoxAndroidViewViewOnClickListener = ((mViewModelClickGetTheBoxAndroidViewViewOnClickListener == null) ? (mViewModelClickGetTheBoxAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl4()) : mViewModelClickGetTheBoxAndroidViewViewOnClickListener).setValue(viewModel);
                        // read BR.viewModel::clickShowSelectGameDialog
                        viewModelClickShowSelectGameDialogAndroidViewViewOnClickListener = ((mViewModelClickShowSelectGameDialogAndroidViewViewOnClickListener == null) ? (mViewModelClickShowSelectGameDialogAndroidViewViewOnClickListener = new WelfareFragmentWelfare2BindingImpl.OnClickListenerImpl5()) : mViewModelClickShowSelectGameDialogAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // 0x6024 also includes isLoginIn's bit 0x4. A login change re-enters this block
            // because the combined visibilities further down need hasSignGiftInfo again, while
            // isLoginIn itself is read later under the derived bits set here.
            if ((dirtyFlags & 0x6024L) != 0) {
                    ObservableField<Boolean> viewModelHasSignGiftInfo = null;
                    if (viewModel != null) {
                        // read viewModel.hasSignGiftInfo
                        viewModelHasSignGiftInfo = viewModel.getHasSignGiftInfo();
                    }
                    updateRegistration(5, viewModelHasSignGiftInfo);//read viewModel.hasSignGiftInfo.get()
                    viewModelHasSignGiftInfoGet = ViewDataBinding.safeUnbox(viewModelHasSignGiftInfo != null ? viewModelHasSignGiftInfo.get() : null);
                    // These derived bits choose later reads. Example: hasSignGiftInfo false sets
                    // 0x20000, which matches 0x10028000 so isLoginIn is still read. But neither
                    // 0x10000000 nor 0x8000 gets set, so its inverse is skipped, since hide is
                    // already true.
                    if ((dirtyFlags & 0x6024L) != 0) {
                        if (viewModelHasSignGiftInfoGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // 0x6020 leaves out the login bit, so the plain show/hide pair below is
                    // recomputed only when hasSignGiftInfo itself or the model changes.
                    if ((dirtyFlags & 0x6020L) != 0) {
                        if (viewModelHasSignGiftInfoGet) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // read !viewModel.hasSignGiftInfo.get()
                    viewModelHasSignGiftInfoGetInverse = !viewModelHasSignGiftInfoGet;
                    // When hasSignGiftInfo is true, 0x8000 is set. Together with 0x10000000 from
                    // above, this makes the isLoginIn block compute the inverse that the combined
                    // visibilities need.
                    if ((dirtyFlags & 0x6024L) != 0) {
                        if (viewModelHasSignGiftInfoGetInverse) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // Two opposite visibilities. Example: hasSignGiftInfo true gives VISIBLE for
                    // mboundView7, mboundView10 and welfareBg1, and GONE for emptyView.
                    if ((dirtyFlags & 0x6020L) != 0) {
                        // read viewModel.hasSignGiftInfo.get() ? View.VISIBLE : View.GONE
                        viewModelHasSignGiftInfoGetViewVISIBLEViewGONE = (viewModelHasSignGiftInfoGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.hasSignGiftInfo.get() ? View.GONE : View.VISIBLE
                        viewModelHasSignGiftInfoGetViewGONEViewVISIBLE = (viewModelHasSignGiftInfoGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            // Runs when the sign gift info object is replaced through its ObservableField, when
            // the model changes, or on a full invalidation. It fills the progress bar, the reward
            // text, the text colour and the gift code row.
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<WelfareSignGiftInfo> viewModelSignGiftInfo = null;
                    WelfareSignGiftInfo viewModelSignGiftInfoGet = null;
                    String viewModelSignGiftInfoGetGiftContent = null;
                    int viewModelSignGiftInfoGetState = 0;
                    if (viewModel != null) {
                        // read viewModel.signGiftInfo
                        viewModelSignGiftInfo = viewModel.getSignGiftInfo();
                    }
                    updateRegistration(6, viewModelSignGiftInfo);//read viewModel.signGiftInfo.get()
                    if (viewModelSignGiftInfo != null) {
                        viewModelSignGiftInfoGet = viewModelSignGiftInfo.get();
                    }

                    // When there is no info object, total and num stay 0, so total >= num holds (0
                    // >= 0). The text then gets the white colour, and state defaults to 0, which
                    // is not 1.
                    if (viewModelSignGiftInfoGet != null) {
                        // read viewModel.signGiftInfo.get().getSignTotal()
                        viewModelSignGiftInfoGetSignTotal = viewModelSignGiftInfoGet.getSignTotal();
                        // read viewModel.signGiftInfo.get().getSignNum()
                        viewModelSignGiftInfoGetSignNum = viewModelSignGiftInfoGet.getSignNum();
                        // read viewModel.signGiftInfo.get().getGiftCode()
                        viewModelSignGiftInfoGetGiftCode = viewModelSignGiftInfoGet.getGiftCode();
                        // read viewModel.signGiftInfo.get().getState()
                        viewModelSignGiftInfoGetState = viewModelSignGiftInfoGet.getState();
                        // read viewModel.signGiftInfo.get().getGiftContent()
                        viewModelSignGiftInfoGetGiftContent = viewModelSignGiftInfoGet.getGiftContent();
                    }

                    // read viewModel.signGiftInfo.get().getSignTotal() >= viewModel.signGiftInfo.get().getSignNum()
                    boolean signTotalReachedSignNum = (viewModelSignGiftInfoGetSignTotal) >= (viewModelSignGiftInfoGetSignNum);
                    // read viewModel.signGiftInfo.get().getState() == 1
                    viewModelSignGiftInfoGetState1 = (viewModelSignGiftInfoGetState) == (1);
                    // read @string/welfare_box_reward + viewModel.signGiftInfo.get().getGiftContent()
                    boxContentRewardText = boxContent.getResources().getString(R.string.welfare_box_reward) + viewModelSignGiftInfoGetGiftContent;
                    if ((dirtyFlags & 0x6040L) != 0) {
                        if (signTotalReachedSignNum) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // Bit 0x1000000 is set only when state equals 1. It gates the gift-code
                    // emptiness check further down.
                    if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModelSignGiftInfoGetState1) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    // read signTotal >= signNum ? @color/white : @color/color_761918
                    signProgressTextColor = ViewDataBinding.getColorFromResource(mboundView14, signTotalReachedSignNum ? R.color.white : R.color.color_761918);
            }
            // Registers loadCompleted as LiveData in slot 7. Updates then flow through the
            // lifecycle owner given to setLifecycleOwner.
            if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData<Boolean> viewModelLoadCompleted = null;
                    if (viewModel != null) {
                        // read viewModel.loadCompleted
                        viewModelLoadCompleted = viewModel.getLoadCompleted();
                    }
                    updateLiveDataRegistration(7, viewModelLoadCompleted);

                    // A missing LiveData or a null value counts as false, meaning not loaded. That
                    // gives mboundView25 VISIBLE and starts the loading animation on ivLoading.
                    boolean viewModelLoadCompletedGetValue = ViewDataBinding.safeUnbox(viewModelLoadCompleted != null ? viewModelLoadCompleted.getValue() : null);
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModelLoadCompletedGetValue) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read viewModel.loadCompleted.value ? View.GONE : View.VISIBLE
                    viewModelLoadCompletedGetValueViewGONEViewVISIBLE = (viewModelLoadCompletedGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read !viewModel.loadCompleted.value
                    viewModelLoadCompletedGetValueInverse = !viewModelLoadCompletedGetValue;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<String> viewModelBoxProgressTip = null;
                    if (viewModel != null) {
                        // read viewModel.boxProgressTip
                        viewModelBoxProgressTip = viewModel.getBoxProgressTip();
                    }
                    updateRegistration(8, viewModelBoxProgressTip);//read viewModel.boxProgressTip.get()
                    if (viewModelBoxProgressTip != null) {
                        viewModelBoxProgressTipGet = viewModelBoxProgressTip.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<Boolean> viewModelNeedInfinite = null;
                    if (viewModel != null) {
                        // read viewModel.needInfinite
                        viewModelNeedInfinite = viewModel.getNeedInfinite();
                    }
                    updateRegistration(9, viewModelNeedInfinite);//read viewModel.needInfinite.get()
                    viewModelNeedInfiniteGet = ViewDataBinding.safeUnbox(viewModelNeedInfinite != null ? viewModelNeedInfinite.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<Boolean> viewModelNeedShowChangeGameTip = null;
                    if (viewModel != null) {
                        // read viewModel.needShowChangeGameTip
                        viewModelNeedShowChangeGameTip = viewModel.getNeedShowChangeGameTip();
                    }
                    updateRegistration(10, viewModelNeedShowChangeGameTip);//read viewModel.needShowChangeGameTip.get()
                    viewModelNeedShowChangeGameTipGet = ViewDataBinding.safeUnbox(viewModelNeedShowChangeGameTip != null ? viewModelNeedShowChangeGameTip.get() : null);
            }
            // With no game data, name and icon stay null and played stays 0. Example: played 1
            // shows mboundView6, any other value hides it.
            if ((dirtyFlags & 0x6800L) != 0) {
                    LiveData<WelfareGameData> viewModelGameData = null;
                    WelfareGameData viewModelGameDataGetValue = null;
                    int viewModelGameDataGetValueGetPlayed = 0;
                    if (viewModel != null) {
                        // read viewModel.gameData
                        viewModelGameData = viewModel.getGameData();
                    }
                    updateLiveDataRegistration(11, viewModelGameData);

                    // read viewModel.gameData.value
                    if (viewModelGameData != null) {
                        viewModelGameDataGetValue = viewModelGameData.getValue();
                    }
                    if (viewModelGameDataGetValue != null) {
                            // read viewModel.gameData.getValue().getName()
                            viewModelGameDataGetValueGetName = viewModelGameDataGetValue.getName();
                            // read viewModel.gameData.getValue().getIcon()
                            viewModelGameDataGetValueGetIcon = viewModelGameDataGetValue.getIcon();
                            // read viewModel.gameData.getValue().getPlayed()
                            viewModelGameDataGetValueGetPlayed = viewModelGameDataGetValue.getPlayed();
                    }

                    // read viewModel.gameData.getValue().getPlayed() == 1
                    viewModelGameDataGetValueGetPlayed1 = (viewModelGameDataGetValueGetPlayed) == (1);
            }
            // The list from the LiveData, possibly null, is handed unchanged to the RecyclerView
            // data adapter at the end of the pass.
            if ((dirtyFlags & 0x7000L) != 0) {
                    LiveData<List<WelfareGiftListItem>> viewModelGiftList = null;
                    if (viewModel != null) {
                        // read viewModel.giftList
                        viewModelGiftList = viewModel.getGiftList();
                    }
                    updateLiveDataRegistration(12, viewModelGiftList);

                    // read viewModel.giftList.value
                    if (viewModelGiftList != null) {
                        viewModelGiftListGetValue = viewModelGiftList.getValue();
                    }
            }
        }
        // This block sits outside the 0x7ff7 block because it is driven only by bits derived
        // inside it (0x8000, 0x20000, 0x10000000). In practice it runs whenever the
        // hasSignGiftInfo block has run, since both outcomes set one of those bits.
        if ((dirtyFlags & 0x10028000L) != 0) {
                ObservableField<Boolean> viewModelIsLoginIn = null;
                if (viewModel != null) {
                    // read viewModel.isLoginIn
                    viewModelIsLoginIn = viewModel.isLoginIn();
                }
                updateRegistration(2, viewModelIsLoginIn);//read viewModel.isLoginIn.get()
                viewModelIsLoginInGet = ViewDataBinding.safeUnbox(viewModelIsLoginIn != null ? viewModelIsLoginIn.get() : null);
                // The inverse is needed only when hasSignGiftInfo is true (bits 0x10000000 or
                // 0x8000). Otherwise the result of the combined test below is already fixed.
                if ((dirtyFlags & 0x10008000L) != 0) {
                        // read !viewModel.isLoginIn.get()
                        viewModelIsLoginInGetInverse = !viewModelIsLoginInGet;
                }
        }

        // Checked only when state == 1 (bit 0x1000000). For any other state the flag is forced to
        // false further down.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read !viewModel.signGiftInfo.get().getGiftCode().isEmpty()
                viewModelSignGiftInfoGetGiftCodeNotEmpty = !(viewModelSignGiftInfoGetGiftCode != null ? viewModelSignGiftInfoGetGiftCode.isEmpty() : false);
        }

        // Example: hasSignGiftInfo true and logged out gives mboundView12 VISIBLE, mboundView19
        // VISIBLE and endPoint1 shown. Logged in hides mboundView19. hasSignGiftInfo false hides
        // both mboundView12 and mboundView19, and endPoint1 then follows the login state alone.
        if ((dirtyFlags & 0x6024L) != 0) {
                // read !viewModel.hasSignGiftInfo.get() || !viewModel.isLoginIn.get()
                boolean hideMboundView12 = viewModelHasSignGiftInfoGetInverse ? true : viewModelIsLoginInGetInverse;
                // read viewModel.hasSignGiftInfo.get() || viewModel.isLoginIn.get()
                endPoint1Show = viewModelHasSignGiftInfoGet ? true : viewModelIsLoginInGet;
                // read viewModel.hasSignGiftInfo.get() && !viewModel.isLoginIn.get()
                boolean showMboundView19 = viewModelHasSignGiftInfoGet ? viewModelIsLoginInGetInverse : false;

                if ((dirtyFlags & 0x6024L) != 0) {
                    if (hideMboundView12) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6024L) != 0) {
                    if (showMboundView19) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                mboundView19Visibility = (showMboundView19) ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView12Visibility = (hideMboundView12) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Combines state == 1 with a non-empty code. Example: state 1 with code "ABC" makes the
        // mboundView16 row VISIBLE, while state 0 keeps it GONE whatever the code is.
        if ((dirtyFlags & 0x6040L) != 0) {
                // read viewModel.signGiftInfo.get().getState() == 1 ? !giftCode.isEmpty() : false
                if (!viewModelSignGiftInfoGetState1) {
                    viewModelSignGiftInfoGetGiftCodeNotEmpty = false;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelSignGiftInfoGetGiftCodeNotEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                mboundView16Visibility = (viewModelSignGiftInfoGetGiftCodeNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The progress bar uses signNum as its maximum and signTotal as its progress. Example: 3
        // of 7 fills three sevenths of the bar.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.bar2.setMax(viewModelSignGiftInfoGetSignNum);
            this.bar2.setProgress(viewModelSignGiftInfoGetSignTotal);
            TextViewBindingAdapter.setText(this.boxContent, boxContentRewardText);
            this.mboundView14.setTextColor(signProgressTextColor);
            this.mboundView16.setVisibility(mboundView16Visibility);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelSignGiftInfoGetGiftCode);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.boxProgressTip, viewModelBoxProgressTipGet);
        }
        // Shows or hides the included tip layout's root view, not a view inside this layout.
        if ((dirtyFlags & 0x6400L) != 0) {
            CommonBindingAdapter.isShow(this.changeGameTip.getRoot(), viewModelNeedShowChangeGameTipGet);
        }
        // emptyView always takes the opposite visibility of mboundView7, mboundView10 and
        // welfareBg1. endPoint follows the same flag through isShow.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.emptyView.setVisibility(viewModelHasSignGiftInfoGetViewGONEViewVISIBLE);
            CommonBindingAdapter.isShow(this.endPoint, viewModelHasSignGiftInfoGet);
            this.mboundView10.setVisibility(viewModelHasSignGiftInfoGetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelHasSignGiftInfoGetViewVISIBLEViewGONE);
            this.welfareBg1.setVisibility(viewModelHasSignGiftInfoGetViewVISIBLEViewGONE);
        }
        // Applied under 0x6024 so that a login change alone also refreshes these three views.
        if ((dirtyFlags & 0x6024L) != 0) {
            CommonBindingAdapter.isShow(this.endPoint1, endPoint1Show);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView19.setVisibility(mboundView19Visibility);
        }
        // Loads the game icon into img1. The dp_2 dimension is passed as a Float argument and
        // every other option is null.
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageBindingAdapter.setImageUrl(this.img1, viewModelGameDataGetValueGetIcon, null, null, null, null, null, null, null,
                    Float.valueOf(this.img1.getResources().getDimension(R.dimen.dp_2)), null, null);
            CommonBindingAdapter.isShow(this.mboundView6, viewModelGameDataGetValueGetPlayed1);
            TextViewBindingAdapter.setText(this.tvGameName, viewModelGameDataGetValueGetName);
        }
        // Passes the needInfinite flag to ivBox through CommonBindingAdapter.isInfinite.
        if ((dirtyFlags & 0x6200L) != 0) {
            CommonBindingAdapter.isInfinite(this.ivBox, viewModelNeedInfiniteGet);
        }
        // With no model these listeners are null, which removes any earlier click handling from
        // the six views.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivBox.setOnClickListener(viewModelClickBoxAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelClickCopyAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelClickGetTheBoxAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(viewModelClickJump2GetRecordAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(viewModelClickNullAndroidViewViewOnClickListener);
            this.rlSelectGame.setOnClickListener(viewModelClickShowSelectGameDialogAndroidViewViewOnClickListener);
        }
        // ivBox receives the boxImg int, boxed as an Integer, through the same image adapter that
        // img1 uses with a URL string.
        if ((dirtyFlags & 0x6002L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivBox, Integer.valueOf(viewModelBoxImgGet), null, null, null, null, null, null, null, null,
                    null, null);
        }
        // Example: loadCompleted false (or unset) gives true to operateResAnim and VISIBLE to
        // mboundView25. Once loading completes, both flip.
        if ((dirtyFlags & 0x6080L) != 0) {
            CommonBindingAdapter.operateResAnim(this.ivLoading, viewModelLoadCompletedGetValueInverse);
            this.mboundView25.setVisibility(viewModelLoadCompletedGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView1, viewModelShowReBgGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelSignProgressTextGet);
        }
        // The list is pushed whenever the LiveData changes, the model is replaced, or on a full
        // invalidation. An empty list and a null list both reach the adapter as they are.
        if ((dirtyFlags & 0x7000L) != 0) {
            RecyclerViewBindingAdapter.data(this.rvWelfare, viewModelGiftListGetValue);
        }
        // Runs the include's own pending bindings at the end of every pass. This is how a flag-3
        // change in the tip layout reaches the screen.
        executeBindingsOn(changeGameTip);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is set by executeBindings through
         * setValue.
         */
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        /**
         * Returns null for a null model, so the caller ends up with no listener on the view rather
         * than one whose onClick would have no target.
         */
        public OnClickListenerImpl setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView25, which is visible while loading. It forwards the click to
            // clickNull.
            this.value.clickNull(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl. Attached to ivBox, it forwards to clickBox.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl1 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBox(arg0); 
        }
    }
    /**
     * Same pattern. Attached to mboundView23, it forwards to clickJump2GetRecord.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl2 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickJump2GetRecord(arg0); 
        }
    }
    /**
     * Same pattern. Attached to mboundView18, it forwards to clickCopy.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl3 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopy(arg0); 
        }
    }
    /**
     * Same pattern. Attached to mboundView19, it forwards to clickGetTheBox. That view is visible
     * only when hasSignGiftInfo is true and the user is logged out.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl4 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGetTheBox(arg0); 
        }
    }
    /**
     * Same pattern. Attached to rlSelectGame, it forwards to clickShowSelectGameDialog.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zx.box.welfare.vm.WelfareViewModel2 value;
        public OnClickListenerImpl5 setValue(com.zx.box.welfare.vm.WelfareViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickShowSelectGameDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showReBg
        flag 1 (0x2L): viewModel.boxImg
        flag 2 (0x4L): viewModel.isLoginIn
        flag 3 (0x8L): changeGameTip
        flag 4 (0x10L): viewModel.signProgressText
        flag 5 (0x20L): viewModel.hasSignGiftInfo
        flag 6 (0x40L): viewModel.signGiftInfo
        flag 7 (0x80L): viewModel.loadCompleted
        flag 8 (0x100L): viewModel.boxProgressTip
        flag 9 (0x200L): viewModel.needInfinite
        flag 10 (0x400L): viewModel.needShowChangeGameTip
        flag 11 (0x800L): viewModel.gameData
        flag 12 (0x1000L): viewModel.giftList
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
