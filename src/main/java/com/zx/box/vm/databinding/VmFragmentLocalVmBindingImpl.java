/*
 * Binds the local VM fragment layout to two view models. A VMViewModel, held in mMViewModel,
 * drives the notice bar and the stability guide. A LocalVmViewModel, held in mViewModel, drives
 * the privilege views, the ad banner and the add-app tip. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the
 * LiveData they point to, re-registers them as local fields 0–8, and pushes the results through
 * shared binding adapters. Some reads are chained, so one LiveData is read only when an earlier
 * value makes it matter.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentLocalVmBindingImpl extends VmFragmentLocalVmBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions and take indices 13–20 of the bindings array;
        // indices 0–12 are the views that carry expressions and are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_warn, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.btn_later, 15);
        sViewsWithIds.put(R.id.btn_to_settings, 16);
        sViewsWithIds.put(R.id.iv_notify, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tv_tip_text, 19);
        sViewsWithIds.put(R.id.tv_confirm, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The private mboundView fields hold views that have expressions but no id: mboundView10 and
     * mboundView9 are toggled by isShowAdvertBanner and isShowAddAppTip, mboundView11 gets the
     * clickLocalAD listener, and mboundView7 shows the notice title.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private OnClickListenerImpl localAdListener;
    /**
     * Click listeners are created on the first bind that has a non-null LocalVmViewModel and are
     * then reused, re-pointed at the current view model on each later pass.
     */
    private OnClickListenerImpl1 jumpAdListener;

    /**
     * Bits 0x1–0x100 mirror LiveData fields 0–8, 0x200 and 0x400 mark a new mMViewModel or
     * mViewModel, and 0x800 means rebind everything. Bits from 0x1000 up are set only on the local
     * copy inside executeBindings, to record which side of a conditional was taken. The field
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public VmFragmentLocalVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover view indices 0 through 20, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VmFragmentLocalVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching local field ids 0–8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[15]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate a view with
        // expressions, now that the view is held in a field.
        this.btnPrivilege.setTag(null);
        this.clGuideContent.setTag(null);
        this.clNotice.setTag(null);
        this.iv2.setTag(null);
        this.ivAd.setTag(null);
        this.ivPrivilege.setTag(null);
        this.ivPrivilegeBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrivilege.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full bind; no view gets a value until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough, because every top-level mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any other id returns false and changes nothing, and a value of
        // the wrong class fails at the cast with ClassCastException.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.LocalVmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel MViewModel) {
        // Only the reference and the 0x200 bit change here; the LiveData of the new view model are
        // read and subscribed at the next executeBindings.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x200 reruns every block that depends on mMViewModel (masks 0xa04, 0xa08 and 0xb10).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.LocalVmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 reruns every block that depends on mViewModel (masks 0xc03, 0xc20, 0xc40,
            // 0xc80 and 0xc00).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result means a bit was set and a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPrivilege((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPrivilege((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelLocalNotice((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.NoticeVo>) object, fieldId);
            case 3 :
                return onChangeMViewModelShowLocalNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelIsAndroid12Above((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAdvertBanner((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.AdvertBannerVo>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowAddAppTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowAdvertBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMViewModelIsShowStabilityTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPrivilege(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPrivilege, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other fieldId returns false and
        // causes no rebind. The eight handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivilege(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrivilege, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelLocalNotice(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.NoticeVo> MViewModelLocalNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelShowLocalNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelShowLocalNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsAndroid12Above(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsAndroid12Above, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvertBanner(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.AdvertBannerVo> ViewModelAdvertBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddAppTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAddAppTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAdvertBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAdvertBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowStabilityTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsShowStabilityTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of view models for the whole pass even if a setter
        // runs meanwhile.
        com.zx.box.vm.viewmodel.VMViewModel mMViewModel = this.mMViewModel;
        com.zx.box.vm.local.viewmodel.LocalVmViewModel mViewModel = this.mViewModel;
        androidx.lifecycle.LiveData<com.zx.box.common.model.NoticeVo> mMViewModelLocalNotice = null;
        com.zx.box.common.model.NoticeVo mMViewModelLocalNoticeValue = null;
        java.lang.String mMViewModelLocalNoticeValueTitle = null;
        int mMViewModelLocalNoticeValueJumpType = 0;
        boolean mMViewModelLocalNoticeValueJumpTypeInt0 = false;
        boolean mMViewModelLocalNoticeValueJumpTypeInt7 = false;
        boolean mMViewModelLocalNoticeValueJumpTypeInt7Boolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelShowLocalNotice = null;
        boolean mMViewModelShowLocalNoticeSafeUnboxMViewModelShowLocalNotice = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelIsShowStabilityTips = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsShowStabilityTipsViewMViewModelIsShowStabilityTips = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelIsAndroid12Above = null;
        boolean mMViewModelIsAndroid12AboveSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsPrivilege = null;
        boolean viewModelIsPrivilegeValueInvViewModelIsPrivilegeBooleanFalseViewViewModelIsPrivilege = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowPrivilege = null;
        boolean viewModelShowPrivilegeValue = false;
        androidx.lifecycle.LiveData<com.zx.box.common.model.AdvertBannerVo> mViewModelAdvertBanner = null;
        com.zx.box.common.model.AdvertBannerVo viewModelAdvertBanner = null;
        java.lang.String viewModelAdvertBannerValueFrameIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowAddAppTip = null;
        boolean mViewModelIsShowAddAppTipSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowAdvertBanner = null;
        boolean mViewModelIsShowAdvertBannerSafeUnbox = false;
        OnClickListenerImpl viewModelClickLocalAD = null;
        OnClickListenerImpl1 viewModelClickJumpAD = null;

        // 0xb1c gathers every bit that feeds the mMViewModel blocks: the notice, the notice flag,
        // the stability tips, Android 12, a new mMViewModel and invalidate-all.
        if ((dirtyFlags & 0xb1cL) != 0) {


            if ((dirtyFlags & 0xa04L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.localNotice
                        mMViewModelLocalNotice = mMViewModel.getLocalNotice();
                    }
                // With a null view model this passes null, which drops any earlier observation
                // held in slot 2.
                updateLiveDataRegistration(2, mMViewModelLocalNotice);


                if (mMViewModelLocalNotice != null) {
                    // read mMViewModel.localNotice.value
                    mMViewModelLocalNoticeValue = mMViewModelLocalNotice.getValue();
                }


                // A null notice leaves the title null and jumpType 0, so the title is cleared and
                // the icon flag ends up false.
                if (mMViewModelLocalNoticeValue != null) {
                    // read mMViewModel.localNotice.value.title
                    mMViewModelLocalNoticeValueTitle = mMViewModelLocalNoticeValue.getTitle();
                    // read mMViewModel.localNotice.value.jumpType
                    mMViewModelLocalNoticeValueJumpType = mMViewModelLocalNoticeValue.getJumpType();
                }


                // read (mMViewModel.localNotice.value.jumpType) != (0)
                mMViewModelLocalNoticeValueJumpTypeInt0 = (mMViewModelLocalNoticeValueJumpType) != (0);
                // Records which side of the jumpType test was taken: 0x2000 lets the "!= 7" test
                // run later, while 0x1000 skips it.
                if ((dirtyFlags & 0xa04L) != 0) {
                    if (mMViewModelLocalNoticeValueJumpTypeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xa08L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.showLocalNotice
                        mMViewModelShowLocalNotice = mMViewModel.getShowLocalNotice();
                    }
                // Slot 3 observes showLocalNotice so its changes call
                // onChangeMViewModelShowLocalNotice.
                updateLiveDataRegistration(3, mMViewModelShowLocalNotice);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.showLocalNotice.value)
                mMViewModelShowLocalNoticeSafeUnboxMViewModelShowLocalNotice = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelShowLocalNotice != null ? mMViewModelShowLocalNotice.getValue() : null);
            }

            // 0xb10 includes 0x10, so a change to isAndroid12Above reruns this block; it re-reads
            // isShowStabilityTips before deciding whether isAndroid12Above is needed.
            if ((dirtyFlags & 0xb10L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isShowStabilityTips
                        mMViewModelIsShowStabilityTips = mMViewModel.isShowStabilityTips();
                    }
                updateLiveDataRegistration(8, mMViewModelIsShowStabilityTips);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isShowStabilityTips.value)
                androidxDatabindingViewDataBindingSafeUnboxMViewModelIsShowStabilityTipsViewMViewModelIsShowStabilityTips = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsShowStabilityTips != null ? mMViewModelIsShowStabilityTips.getValue() : null);
                // With tips on, 0x20000 makes the later block read isAndroid12Above. With tips off
                // or null, 0x10000 is set, isAndroid12Above is not read, and the guide stays
                // hidden.
                if ((dirtyFlags & 0xb10L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxMViewModelIsShowStabilityTipsViewMViewModelIsShowStabilityTips) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // 0xce3 gathers every bit that feeds the mViewModel blocks, plus a new mViewModel and
        // invalidate-all.
        if ((dirtyFlags & 0xce3L) != 0) {


            // 0xc03 includes 0x1, so a change to isShowPrivilege also reruns this block and
            // recomputes the inverted isPrivilege before isShowPrivilege is read again.
            if ((dirtyFlags & 0xc03L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isPrivilege
                        mViewModelIsPrivilege = mViewModel.isPrivilege();
                    }
                updateLiveDataRegistration(1, mViewModelIsPrivilege);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPrivilege.value))
                viewModelIsPrivilegeValueInvViewModelIsPrivilegeBooleanFalseViewViewModelIsPrivilege = !androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsPrivilege != null ? mViewModelIsPrivilege.getValue() : null);
                // Example: isPrivilege false or null unboxes to false, inverts to true and sets
                // 0x8000, so isShowPrivilege is read below. isPrivilege true sets 0x4000 instead,
                // and isShowPrivilege is never read.
                if ((dirtyFlags & 0xc03L) != 0) {
                    if (viewModelIsPrivilegeValueInvViewModelIsPrivilegeBooleanFalseViewViewModelIsPrivilege) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.advertBanner
                        mViewModelAdvertBanner = mViewModel.getAdvertBanner();
                    }
                // Slot 5 observes advertBanner, so a new banner value reruns the image block.
                updateLiveDataRegistration(5, mViewModelAdvertBanner);


                if (mViewModelAdvertBanner != null) {
                    // read mViewModel.advertBanner.value
                    viewModelAdvertBanner = mViewModelAdvertBanner.getValue();
                }

                    // A null banner leaves frameIcon null, and that null is still passed to
                    // setImageUrl.
                    if (viewModelAdvertBanner != null) {
                        // read mViewModel.advertBanner.value.frameIcon
                        viewModelAdvertBannerValueFrameIcon = viewModelAdvertBanner.getFrameIcon();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isShowAddAppTip
                        mViewModelIsShowAddAppTip = mViewModel.isShowAddAppTip();
                    }
                updateLiveDataRegistration(6, mViewModelIsShowAddAppTip);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isShowAddAppTip.value)
                mViewModelIsShowAddAppTipSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowAddAppTip != null ? mViewModelIsShowAddAppTip.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isShowAdvertBanner
                        mViewModelIsShowAdvertBanner = mViewModel.isShowAdvertBanner();
                    }
                updateLiveDataRegistration(7, mViewModelIsShowAdvertBanner);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isShowAdvertBanner.value)
                mViewModelIsShowAdvertBannerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowAdvertBanner != null ? mViewModelIsShowAdvertBanner.getValue() : null);
            }
            // Listeners are filled in only for a non-null mViewModel. Otherwise both stay null and
            // the 0xc00 block below removes the click listeners from ivAd and mboundView11.
            if ((dirtyFlags & 0xc00L) != 0 && mViewModel != null) {
                    // read mViewModel::clickLocalAD
                    viewModelClickLocalAD = (((localAdListener == null) ? (localAdListener = new OnClickListenerImpl()) : localAdListener).setValue(mViewModel));
                    // read mViewModel::clickJumpAD
                    viewModelClickJumpAD = (((jumpAdListener == null) ? (jumpAdListener = new OnClickListenerImpl1()) : jumpAdListener).setValue(mViewModel));
            }
        }

        // Reached only through 0x8000, so isShowPrivilege is subscribed and read only while the
        // user is not privileged.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isShowPrivilege
                    mViewModelIsShowPrivilege = mViewModel.isShowPrivilege();
                }
            updateLiveDataRegistration(0, mViewModelIsShowPrivilege);


            // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isShowPrivilege.value)
            viewModelShowPrivilegeValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowPrivilege != null ? mViewModelIsShowPrivilege.getValue() : null);
        }

        // Reached only through 0x20000, so isAndroid12Above is subscribed and read only while
        // stability tips are on.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (mMViewModel != null) {
                    // read mMViewModel.isAndroid12Above
                    mMViewModelIsAndroid12Above = mMViewModel.isAndroid12Above();
                }
            updateLiveDataRegistration(4, mMViewModelIsAndroid12Above);


            // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isAndroid12Above.value)
            mMViewModelIsAndroid12AboveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsAndroid12Above != null ? mMViewModelIsAndroid12Above.getValue() : null);
        }

        // Reached only through 0x2000, i.e. when jumpType is not 0.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read (mMViewModel.localNotice.value.jumpType) != (7)
                mMViewModelLocalNoticeValueJumpTypeInt7 = (mMViewModelLocalNoticeValueJumpType) != (7);
        }

        boolean viewModelIsPrivilegeShowPrivilege = false;
        boolean stabilityTipsAndroid12Above = false;
        // Example: jumpType 3 passes both tests and gives true; 7 fails the second test; 0 gives
        // false without running it; a null notice acts as 0.
        if ((dirtyFlags & 0xa04L) != 0) {
                // the notice arrow is shown only for a jump type other than 0 and 7
                mMViewModelLocalNoticeValueJumpTypeInt7Boolean0 = ((mMViewModelLocalNoticeValueJumpTypeInt0) ? (mMViewModelLocalNoticeValueJumpTypeInt7) : (false));
        }
        // Example: isPrivilege false with isShowPrivilege true gives true; isPrivilege true gives
        // false, because isShowPrivilege was left at its default.
        if ((dirtyFlags & 0xc03L) != 0) {
                // privilege views are shown only for non-privileged users with isShowPrivilege set
                viewModelIsPrivilegeShowPrivilege = ((viewModelIsPrivilegeValueInvViewModelIsPrivilegeBooleanFalseViewViewModelIsPrivilege) ? (viewModelShowPrivilegeValue) : (false));
        }
        // Example: tips true with isAndroid12Above null gives false, since safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0xb10L) != 0) {
                // the guide is shown only when stability tips are enabled on Android 12 and above
                stabilityTipsAndroid12Above = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelIsShowStabilityTipsViewMViewModelIsShowStabilityTips) ? (mMViewModelIsAndroid12AboveSafeUnbox) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0xb10L) != 0) {

            // The guide container follows the combined stability-tips and Android 12 flag.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clGuideContent, stabilityTipsAndroid12Above);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // All four privilege views share one flag, so they always appear or disappear
            // together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnPrivilege, viewModelIsPrivilegeShowPrivilege);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPrivilege, viewModelIsPrivilegeShowPrivilege);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPrivilegeBg, viewModelIsPrivilegeShowPrivilege);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvPrivilege, viewModelIsPrivilegeShowPrivilege);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The notice container follows showLocalNotice alone, whatever the notice content
            // holds.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clNotice, mMViewModelShowLocalNoticeSafeUnboxMViewModelShowLocalNotice);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // iv2 goes through isVisible, unlike the other toggled views, which use isShow.
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.iv2, mMViewModelLocalNoticeValueJumpTypeInt7Boolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMViewModelLocalNoticeValueTitle);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // ivAd runs clickJumpAD and mboundView11 runs clickLocalAD; both receive null when
            // there is no LocalVmViewModel.
            this.ivAd.setOnClickListener(viewModelClickJumpAD);
            this.mboundView11.setOnClickListener(viewModelClickLocalAD);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Only the image URL is supplied; the ten remaining adapter arguments are passed as
            // null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAd, viewModelAdvertBannerValueFrameIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The ad banner container follows isShowAdvertBanner.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, mViewModelIsShowAdvertBannerSafeUnbox);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The add-app tip container follows isShowAddAppTip.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, mViewModelIsShowAddAppTipSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. executeBindings calls setValue only with a
         * non-null one and removes the listener when mViewModel is null.
         */
        private com.zx.box.vm.local.viewmodel.LocalVmViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickLocalAD.
            value.clickLocalAD(arg0); 
        }

        public OnClickListenerImpl setValue(com.zx.box.vm.local.viewmodel.LocalVmViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller assign the result directly as
            // "no listener".
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to clickJumpAD.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zx.box.vm.local.viewmodel.LocalVmViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickJumpAD(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.zx.box.vm.local.viewmodel.LocalVmViewModel value) {
            this.value = value;
            // Returns null for a null view model, the same contract as
            // OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
    }
}
