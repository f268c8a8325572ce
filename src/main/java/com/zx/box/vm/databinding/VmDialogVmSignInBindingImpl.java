/*
 * Binds a sign-in view model's LiveData values (a pair of award counts, today's gained time and a
 * checked-in flag) to the views of the sign-in dialog, and passes the view model on to an included
 * sign layout binding. LiveData changes reach onFieldChange, setViewModel and invalidateAll, and
 * each of these sets bits in mDirtyFlags, which is shared state guarded by synchronized(this).
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * re-registers the LiveData observers, pushes visibility and text to the views, and finally runs
 * the included binding.
 */
package com.zx.box.vm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

/**
 * Concrete binding; the flag mapping block at the end of the class gives the meaning of each
 * mDirtyFlags bit used below.
 */
public class VmDialogVmSignInBindingImpl extends VmDialogVmSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 binding slots in all; slot 0, the root, includes vm_layout_sign, whose binding lands
        // in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"vm_layout_sign"},
            new int[] {13},
            new int[] {com.zx.box.vm.R.layout.vm_layout_sign});
        // Views that have ids but no binding expressions get slots 14 to 22, so that mapBindings
        // can place them in the bindings array for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.bg_dialog_top, 14);
        sViewsWithIds.put(com.zx.box.vm.R.id.topPoint, 15);
        sViewsWithIds.put(com.zx.box.vm.R.id.view_bg, 16);
        sViewsWithIds.put(com.zx.box.vm.R.id.bg_pb_sign, 17);
        sViewsWithIds.put(com.zx.box.vm.R.id.pb_accumulative_sign, 18);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_close, 19);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_guide, 20);
        sViewsWithIds.put(com.zx.box.vm.R.id.totalAwardPanel, 21);
        sViewsWithIds.put(com.zx.box.vm.R.id.totalAwardNullPanel, 22);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.zx.box.common.htmltag.HtmlTagTextView mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bits 0 to 6 follow the flag mapping; bits 7 to 10 are only ever set on the local copy inside
     * executeBindings, never on this field.
     */
    private long mDirtyFlags = -1L;

    public VmDialogVmSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree of root and fills a 23-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VmDialogVmSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zx.box.vm.local.ui.widget.StepsView) bindings[18]
            , (com.zx.box.vm.databinding.VmLayoutSignBinding) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[7]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Bound views carry layout tags that mapBindings uses to find them; the tags are cleared
        // once the views have been captured.
        this.btnCommonSign.setTag(null);
        this.btnDoubleSign.setTag(null);
        this.clContent.setTag(null);
        this.llTimeGainContent.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included sign layout binding as a child of this binding.
        setContainedBinding(this.signLayout);
        this.tvDayGain.setTag(null);
        this.tvHourGain.setTag(null);
        this.vmIcSignShare.setTag(null);
        this.vmLlHadSign.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Sets bit 0x40, which is part of every group mask tested in executeBindings, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits; 0x40 alone is enough because 0x77,
                // 0x65, 0x61, 0x64, 0x62, 0x70 and 0x60 all contain it.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so its views rebind when executeBindingsOn
        // runs at the end of executeBindings.
        signLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set. A value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every group mask except the derived 0x480, so replacing the view model
            // re-reads all of its values; for example, 0x20 & 0x65 is not 0.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observation follows
        // the same lifecycle as this one.
        this.signLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 award first, 1
        // gainTimeToday, 2 award second, 4 isHadCheck; 3 is the included layout. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAwardFirst((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGainTimeToday((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAwardSecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSignLayout((com.zx.box.vm.databinding.VmLayoutSignBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsHadCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAwardFirst(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalAwardFirst, int fieldId) {
        // A LiveData change is reported as BR._all; that marks bit 0x1 and returns true so a
        // rebind is scheduled. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGainTimeToday(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGainTimeToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAwardSecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalAwardSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignLayout(com.zx.box.vm.databinding.VmLayoutSignBinding SignLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHadCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHadCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirstBoolean1 = false;
        java.lang.String stringFormatMboundView5ResourcesGetStringVmSignHadGainTwoHourViewModelGainTimeToday = null;
        java.lang.String viewModelTotalAwardFirstGetToString = null;
        boolean viewModelTotalAwardFirstBoolean = false;
        boolean viewModelTotalAwardFirstBoolean1 = false;
        com.zx.box.vm.sign.vm.SignInViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGainTimeTodayGet = null;
        java.lang.Integer viewModelTotalAwardFirstGet = null;
        java.lang.Integer viewModelTotalAwardSecondGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirst = 0;
        boolean viewModelTotalAwardSecondBoolean = false;
        boolean viewModelTotalAwardSecondBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalAwardFirst = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalAwardSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHadCheck = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecond = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGainTimeToday = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheck = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheckBoolean = false;
        java.lang.String viewModelTotalAwardSecondGetToString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecondBoolean = false;
        kotlin.Pair<androidx.lifecycle.MutableLiveData<java.lang.Integer>, androidx.lifecycle.MutableLiveData<java.lang.Integer>> viewModelTotalAward1 = null;

        // 0x77 covers every source bit except signLayout (0x8), namely first, gainTimeToday,
        // second, isHadCheck, viewModel and invalidateAll.
        if ((dirtyFlags & 0x77L) != 0) {

                // 0x65 covers first, second, viewModel and invalidateAll, since the two combined
                // visibility values computed later depend on both award counts.
                if ((dirtyFlags & 0x65L) != 0) {

                    // A null view model leaves every read null, and safeUnbox turns the counts
                    // into 0 and the flag into false.
                    if (viewModel != null) {
                        // read viewModel.totalAward
                        viewModelTotalAward1 = viewModel.getTotalAward();
                    }

                    if (viewModelTotalAward1 != null) {
                        // read viewModel.totalAward.first
                        viewModelTotalAwardFirst = viewModelTotalAward1.getFirst();
                    }
                    // Moves the slot 0 observer onto the current LiveData; passing null removes
                    // it. This is how later value changes reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelTotalAwardFirst);

                    if (viewModelTotalAwardFirst != null) {
                        // read viewModel.totalAward.first.getValue()
                        viewModelTotalAwardFirstGet = viewModelTotalAwardFirst.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.first.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirst = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAwardFirstGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.first.getValue()) == 0
                    viewModelTotalAwardFirstBoolean = androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirst == 0;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.first.getValue()) > 0
                        viewModelTotalAwardFirstBoolean1 = androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirst > 0;
                    // Branch bits are recorded only in the local copy so that the block guarded by
                    // 0x480 knows whether second must be read. Example: first = 0 sets 0x400 and
                    // 0x80, so second is read; first = 3 sets 0x200 and 0x100, so that block skips
                    // it.
                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelTotalAwardFirstBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelTotalAwardFirstBoolean1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // 0x61 covers the day-gain text and the views that depend only on first; a
                    // null value leaves the text null.
                    if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelTotalAwardFirstGet != null) {
                            // read viewModel.totalAward.first.getValue().toString()
                            viewModelTotalAwardFirstGetToString = viewModelTotalAwardFirstGet.toString();
                        }
                    }
                    // 0x64 covers the hour-gain text, which comes from second; the value is
                    // registered in slot 2 so that changes map to bit 0x4.
                    if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelTotalAward1 != null) {
                            // read viewModel.totalAward.second
                            viewModelTotalAwardSecond = viewModelTotalAward1.getSecond();
                        }
                        updateLiveDataRegistration(2, viewModelTotalAwardSecond);

                        if (viewModelTotalAwardSecond != null) {
                            // read viewModel.totalAward.second.getValue()
                            viewModelTotalAwardSecondGet = viewModelTotalAwardSecond.getValue();
                        }

                        // A null second value leaves the hour-gain text null.
                        if (viewModelTotalAwardSecondGet != null) {
                            // read viewModel.totalAward.second.getValue().toString()
                            viewModelTotalAwardSecondGetToString = viewModelTotalAwardSecondGet.toString();
                        }
                    }
                }
                // 0x62 rebuilds the gained-time sentence; the value, which may be null, is passed
                // as the single format argument to the string resource.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gainTimeToday
                        viewModelGainTimeToday = viewModel.getGainTimeToday();
                    }
                    updateLiveDataRegistration(1, viewModelGainTimeToday);

                    if (viewModelGainTimeToday != null) {
                        // read viewModel.gainTimeToday.getValue()
                        viewModelGainTimeTodayGet = viewModelGainTimeToday.getValue();
                    }

                            // read String.format(mboundView5.getResources().getString(R.string.vm_sign_had_gain_two_hour), viewModel.gainTimeToday.getValue())
                            stringFormatMboundView5ResourcesGetStringVmSignHadGainTwoHourViewModelGainTimeToday = java.lang.String.format(mboundView5.getResources().getString(com.zx.box.vm.R.string.vm_sign_had_gain_two_hour), new java.lang.Object[] {viewModelGainTimeTodayGet});
                }
                // 0x70 covers isHadCheck. safeUnbox maps null to false, so a missing flag shows
                // the sign buttons.
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHadCheck
                        viewModelIsHadCheck = viewModel.isHadCheck();
                    }
                    updateLiveDataRegistration(4, viewModelIsHadCheck);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHadCheck.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheck = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHadCheck != null ? viewModelIsHadCheck.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHadCheck.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheckBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheck;
                }
        }

        // 0x480 is hit only when first == 0 (0x400) or first is not > 0 (0x80). Second is read and
        // registered again here because the 0x64 block may not have run in this pass.
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModelTotalAward1 != null) {
                    // read viewModel.totalAward.second
                    viewModelTotalAwardSecond = viewModelTotalAward1.getSecond();
                }
                updateLiveDataRegistration(2, viewModelTotalAwardSecond);

                if (viewModelTotalAwardSecond != null) {
                    // read viewModel.totalAward.second.getValue()
                    viewModelTotalAwardSecondGet = viewModelTotalAwardSecond.getValue();
                }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.second.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecond = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAwardSecondGet);

                // Only needed when first == 0; otherwise the combined "both zero" value is false
                // whatever second holds.
                if ((dirtyFlags & 0x400L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.second.getValue()) == 0
                    viewModelTotalAwardSecondBoolean = androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecond == 0;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalAward.second.getValue()) > 0
                    viewModelTotalAwardSecondBoolean1 = androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecond > 0;
                }
        }

        // Example: first = 0 and second = 5 gives "both zero" = false and "either > 0" = true.
        // With first = 2, the second checks are skipped and the results are false and true.
        if ((dirtyFlags & 0x65L) != 0) {

                // read first == 0 ? second == 0 : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirstBoolean1 = (viewModelTotalAwardFirstBoolean) ? viewModelTotalAwardSecondBoolean : false;
                // read first > 0 ? true : second > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecondBoolean = (viewModelTotalAwardFirstBoolean1) ? true : viewModelTotalAwardSecondBoolean1;
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Before check-in (flag false) the two sign buttons and the share icon are shown; the
            // already-signed panel gets the flag itself.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnCommonSign, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheckBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnDoubleSign, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheckBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vmIcSignShare, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheckBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vmLlHadSign, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHadCheck);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The time-gain row is shown when either count is > 0; mboundView12 is shown only when
            // both are 0.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llTimeGainContent, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardSecondBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalAwardFirstBoolean1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // These four views are shown only when first > 0. Negative counts hide them, just as 0
            // does.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelTotalAwardFirstBoolean1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView8, viewModelTotalAwardFirstBoolean1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, viewModelTotalAwardFirstBoolean1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDayGain, viewModelTotalAwardFirstBoolean1);
            this.tvDayGain.setText(viewModelTotalAwardFirstGetToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5ResourcesGetStringVmSignHadGainTwoHourViewModelGainTimeToday);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means the view model was replaced or everything was invalidated; only then is
            // the included layout given the view model.
            this.signLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvHourGain.setText(viewModelTotalAwardSecondGetToString);
        }
        // Runs the included binding's pending work after its view model has been set above, so it
        // binds against the current model.
        executeBindingsOn(signLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalAward.first
        flag 1 (0x2L): viewModel.gainTimeToday
        flag 2 (0x4L): viewModel.totalAward.second
        flag 3 (0x8L): signLayout
        flag 4 (0x10L): viewModel.isHadCheck
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.totalAward.first > 0 is false
        flag 8 (0x100L): viewModel.totalAward.first > 0 is true
        flag 9 (0x200L): viewModel.totalAward.first == 0 is false
        flag 10 (0x400L): viewModel.totalAward.first == 0 is true
    flag mapping end*/
}
