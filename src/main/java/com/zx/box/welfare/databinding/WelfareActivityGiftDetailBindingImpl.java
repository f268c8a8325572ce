/*
 * Binds the gift details held by a WelfareViewModel to the views of a gift detail screen. setData,
 * invalidateAll and changes to the observed LiveData each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and reads one
 * GiftDetails value. From its state, statusFlag, deleteFlag, giftType, limitTime, rareGiftType,
 * day counts and the login state it derives texts and show/hide states. Higher bits of a local
 * copy of the flags record which branch each condition took, and later steps test those markers
 * before every value is pushed to its view at the end.
 */
package com.zx.box.welfare.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.TimeUtils;
import com.zx.box.common.util.UserInfoUtils;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Holds the layout's bound views. The named ones live in the superclass; the nine unnamed ones are
 * kept here as mboundView fields, each named after its slot in the bindings array.
 */
public class WelfareActivityGiftDetailBindingImpl extends WelfareActivityGiftDetailBinding  {

    /**
     * No layout is included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expression to slots 27 to 38 of the 39-slot
        // bindings array; mapBindings finds the bound views, slots 0 to 26, through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 27);
        sViewsWithIds.put(R.id.cl_content, 28);
        sViewsWithIds.put(R.id.cl_icon, 29);
        sViewsWithIds.put(R.id.cl_info, 30);
        sViewsWithIds.put(R.id.cl_tip, 31);
        sViewsWithIds.put(R.id.cl_btn, 32);
        sViewsWithIds.put(R.id.cl_desc, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tv_condition_tag, 35);
        sViewsWithIds.put(R.id.tv_gift_content_tag, 36);
        sViewsWithIds.put(R.id.tv_gift_time_tag, 37);
        sViewsWithIds.put(R.id.tv_use_method_tag, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when the gift's statusFlag is 1 and its deleteFlag is 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Hidden only when giftType is 3 and limitTime is 1, which is exactly the case in which
     * mboundView3 shows, so one of the two images is visible at a time.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Day progress text; it shares progressVisible with the progress bar and mboundView21.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the login text when rareGiftType is 6 and the start-game text otherwise, both
     * formatted with totalDays.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Gift icon loaded from the icon URL; visible only when giftType is 3 and limitTime is 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receive time text, shown only when state is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Remaining quantity text, shown only for state 0, giftType 3, limitTime 0 and surplusNum
     * above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Countdown text, shown only for state 0, giftType 3 and limitTime 1.
     */
    @NonNull
    private final com.zx.box.common.htmltag.HtmlTagTextView mboundView9;
    // dirty flags: 0x1 data.giftDetails, 0x2 data, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public WelfareActivityGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, one more than the highest slot index 38 used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private WelfareActivityGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, slot 0 for the giftDetails LiveData. The
        // casts must follow the superclass constructor's parameter order, since each slot index is
        // tied to one specific view.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zx.box.common.widget.TitleBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[18]
            , (com.zx.box.common.widget.CommonButtonView) bindings[14]
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.zx.box.common.widget.CommonButtonView) bindings[17]
            , (com.zx.box.common.widget.CommonButtonView) bindings[16]
            , (com.zx.box.common.widget.CommonButtonView) bindings[15]
            , (com.zx.box.common.widget.CommonButtonView) bindings[13]
            , (com.zx.box.common.widget.CommonButtonView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the layout put on bound views, after mapBindings has used them to find
        // the views.
        this.bar.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConditionContent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvGetLimit.setTag(null);
        this.tvGiftContentContent.setTag(null);
        this.tvGiftTimeContent.setTag(null);
        this.tvIneffective.setTag(null);
        this.tvLimitOver.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvShareNow.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseMethodContent.setTag(null);
        this.viewPiece.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x4, so the first executeBindings takes
        // every branch keyed on the low three bits and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops 0x1 and 0x2. 0x4 alone is enough, because every
        // step that updates views tests the combined mask 0x7.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still pending; this includes the initial -1 before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not set.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // model. A null model makes every field bind from the zero and null defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot used by every updateLiveDataRegistration call in
                // executeBindings, so this case covers changes to the giftDetails LiveData.
                return onChangeDataGiftDetails((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGiftDetails(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails> DataGiftDetails, int fieldId) {
        // LiveData changes arrive as BR._all; only those mark bit 0x1 and report a change, and any
        // other field id is ignored.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared together under the lock. A change that arrives while
            // views are being updated therefore sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelfareViewModel data = mData;
        // The low three bits mean 0x1 LiveData changed, 0x2 new model and 0x4 invalidate all. Any
        // of them triggers a full recomputation, and every view write later is guarded by the same
        // mask.
        long dataDirtyFlags = dirtyFlags & 0x7L;
        int dataGiftDetailsValueLimitTime;
        String dataGiftDetailsValueUsageMethod;
        String dataGiftDetailsValueGiftName;
        String dataGiftDetailsValueIcon;
        String receiveTimeDayText;
        int giftTypeNotThree;
        GiftDetails dataGiftDetailsValue;
        int dataGiftDetailsValueSurplusNum;
        boolean shareNowFlag;
        String limitTagText;
        int rareGiftTypeSix;
        int stateZero;
        boolean limitOverFlag;
        String surplusText;
        int dataGiftDetailsValueRareGiftType;
        int limitTimeZero;
        boolean ineffectiveFlag;
        String countdownText;
        int statusFlagZero;
        String limitProgressText;
        String dataGiftDetailsValueGiftTerm;
        int statusFlagOne;
        boolean stateOneFlag;
        boolean overFlag;
        String dataGiftDetailsValueGiftContent;
        String getLimitText;
        boolean stateTwoFlag;
        int dataGiftDetailsValueGiftType;
        String dataGiftDetailsValueReceiveCondition;
        String giftCodeText;
        LiveData<GiftDetails> dataGiftDetails;
        int dataGiftDetailsValueCompletedDays;
        int dataGiftDetailsValueTotalDays;
        boolean giftTypeThree;
        // Without any of these bits nothing is read and no view is written.
        if (dataDirtyFlags != 0L) {
            if (dataDirtyFlags != 0L) {
                dirtyFlags |= UserInfoUtils.isLogin() ? 0x40L : 0x20L;
            }
            // read data.giftDetails
            if (data != null) {
                // Reading through the model on each pass lets setData swap models, with slot 0
                // then re-pointed at the new LiveData.
                dataGiftDetails = data.getGiftDetails();
            } else {
                dataGiftDetails = null;
            }
            updateLiveDataRegistration(0, dataGiftDetails);
            // read data.giftDetails.value
            if (dataGiftDetails != null) {
                dataGiftDetailsValue = dataGiftDetails.getValue();
            } else {
                dataGiftDetailsValue = null;
            }
            long dataGiftDetailsValueTimeRemaining;
            String dataGiftDetailsValueReceiveTime;
            int dataGiftDetailsValueState;
            int dataGiftDetailsValueStatusFlag;
            String dataGiftDetailsValueGiftCode;
            // With no model or no value yet, every number reads as 0 and every string as null, so
            // state 0 and statusFlag 0 decide the screen. The empty view shows, and because
            // giftType 0 is not 2, tvGet shows too.
            if (dataGiftDetailsValue != null) {
                dataGiftDetailsValueSurplusNum = dataGiftDetailsValue.getSurplusNum();
                dataGiftDetailsValueGiftTerm = dataGiftDetailsValue.getGiftTerm();
                dataGiftDetailsValueUsageMethod = dataGiftDetailsValue.getUsageMethod();
                dataGiftDetailsValueGiftName = dataGiftDetailsValue.getGiftName();
                dataGiftDetailsValueTimeRemaining = dataGiftDetailsValue.getTimeRemaining();
                dataGiftDetailsValueCompletedDays = dataGiftDetailsValue.getCompletedDays();
                dataGiftDetailsValueIcon = dataGiftDetailsValue.getIcon();
                dataGiftDetailsValueGiftContent = dataGiftDetailsValue.getGiftContent();
                dataGiftDetailsValueState = dataGiftDetailsValue.getState();
                dataGiftDetailsValueStatusFlag = dataGiftDetailsValue.getStatusFlag();
                dataGiftDetailsValueTotalDays = dataGiftDetailsValue.getTotalDays();
                dataGiftDetailsValueReceiveTime = dataGiftDetailsValue.getReceiveTime();
                dataGiftDetailsValueGiftType = dataGiftDetailsValue.getGiftType();
                dataGiftDetailsValueGiftCode = dataGiftDetailsValue.getGiftCode();
                dataGiftDetailsValueLimitTime = dataGiftDetailsValue.getLimitTime();
                dataGiftDetailsValueRareGiftType = dataGiftDetailsValue.getRareGiftType();
                dataGiftDetailsValueReceiveCondition = dataGiftDetailsValue.getReceiveCondition();
            } else {
                dataGiftDetailsValueTimeRemaining = 0L;
                dataGiftDetailsValueRareGiftType = 0;
                dataGiftDetailsValueState = 0;
                dataGiftDetailsValueStatusFlag = 0;
                dataGiftDetailsValueGiftType = 0;
                dataGiftDetailsValueSurplusNum = 0;
                dataGiftDetailsValueCompletedDays = 0;
                dataGiftDetailsValueTotalDays = 0;
                dataGiftDetailsValueLimitTime = 0;
                dataGiftDetailsValueReceiveCondition = null;
                dataGiftDetailsValueGiftCode = null;
                dataGiftDetailsValueGiftTerm = null;
                dataGiftDetailsValueUsageMethod = null;
                dataGiftDetailsValueGiftName = null;
                dataGiftDetailsValueIcon = null;
                dataGiftDetailsValueGiftContent = null;
                dataGiftDetailsValueReceiveTime = null;
            }
            Resources mboundView8Resources = this.mboundView8.getResources();
            int surplusTimeTextRes = R.string.welfare_gift_surplus_time_text;
            // Remaining quantity text for mboundView8, formatted from surplusNum with the surplus
            // time resource; that same resource also formats countdownText further down.
            surplusText = String.format(mboundView8Resources.getString(surplusTimeTextRes), dataGiftDetailsValueSurplusNum);
            String countdownDayText = TimeUtils.getCountdownDayText(dataGiftDetailsValueTimeRemaining);
            // State selects which status views show at the end. 1 shows mboundView7, tvDesc and
            // tvSee; 2 shows tvExpired; 3 tvOver; 4 tvIneffective; 1004 tvLimitOver; 1005
            // tvShareNow. 0 opens the get, progress, countdown and quantity paths.
            stateOneFlag = dataGiftDetailsValueState == 1;
            if (dataGiftDetailsValueState == 0) {
                stateZero = 1;
            } else {
                stateZero = 0;
            }
            limitOverFlag = dataGiftDetailsValueState == 1004;
            shareNowFlag = dataGiftDetailsValueState == 1005;
            ineffectiveFlag = dataGiftDetailsValueState == 4;
            stateTwoFlag = dataGiftDetailsValueState == 2;
            overFlag = dataGiftDetailsValueState == 3;
            if (dataGiftDetailsValueStatusFlag == 1) {
                statusFlagOne = 1;
            } else {
                statusFlagOne = 0;
            }
            if (dataGiftDetailsValueStatusFlag == 0) {
                statusFlagZero = 1;
            } else {
                statusFlagZero = 0;
            }
            // Progress text formatted with completedDays and totalDays as its two arguments.
            limitProgressText = String.format(this.mboundView20.getResources().getString(R.string.welfare_gift_limit_progress_text),
                    dataGiftDetailsValueCompletedDays, dataGiftDetailsValueTotalDays);
            receiveTimeDayText = TimeUtils.getDayText2(dataGiftDetailsValueReceiveTime);
            if (dataGiftDetailsValueGiftType == 3) {
                giftTypeThree = true;
            } else {
                giftTypeThree = false;
            }
            if (dataGiftDetailsValueGiftType != 3) {
                giftTypeNotThree = 1;
            } else {
                giftTypeNotThree = 0;
            }
            // Gift code text for tvDesc, which is shown only at state 1.
            giftCodeText = String.format(this.tvDesc.getResources().getString(R.string.welfare_gift_code_text), dataGiftDetailsValueGiftCode);
            if (dataGiftDetailsValueLimitTime == 0) {
                limitTimeZero = 1;
            } else {
                limitTimeZero = 0;
            }
            if (dataGiftDetailsValueRareGiftType == 6) {
                rareGiftTypeSix = 1;
            } else {
                rareGiftTypeSix = 0;
            }
            // From here each condition ORs one of two marker bits into the local copy, so later
            // steps can test the branch with a mask. For example, state 0, statusFlag 1, giftType
            // 2, limitTime 0 and rareGiftType 0 set 0x10, 0x100, 0x1000000 and 0x1000000000, then
            // 0x4000000, 0x80000000, 0x800, 0x2000, 0x400, 0x10000000000, 0x200000 and
            // 0x2000000000.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (stateZero != 0) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusFlagOne != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusFlagZero != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x1000007L) != 0L) {
                if (giftTypeThree) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Only for state 0, marked by 0x10, does giftType 3 get its second marker, 0x4000.
            if ((dirtyFlags & 0x10L) != 0L) {
                if (giftTypeThree) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (giftTypeNotThree != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // limitTime 0 picks 0x10000000000 and any other value 0x8000000000; the tag text
                // further down uses the same test.
                dirtyFlags |= limitTimeZero != 0 ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // rareGiftType 6 picks 0x400000 and 0x4000000000, which lead to the login text.
                // Any other value picks 0x200000 and 0x2000000000, which lead to the start-game
                // text.
                if (rareGiftTypeSix != 0) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000L;
                }
            }
            // Countdown text for mboundView9, built from the text TimeUtils returns for
            // timeRemaining.
            countdownText = String.format(this.mboundView9.getResources().getString(surplusTimeTextRes), countdownDayText);
            // The tag reads as a quantity limit when limitTime is 0 and as a time limit for any
            // other value.
            limitTagText = this.tvTag.getResources()
                    .getString(limitTimeZero != 0 ? R.string.welfare_limit_quantity : R.string.welfare_limit_time);
            // Text for tvGetLimit: rareGiftType 6 uses the not-achieved string and any other value
            // the start-game string.
            getLimitText = this.tvGetLimit.getResources()
                    .getString(rareGiftTypeSix != 0 ? R.string.welfare_not_achieved : R.string.welfare_start_game);
        } else {
            countdownText = null;
            dataGiftDetailsValueReceiveCondition = null;
            dataGiftDetailsValueGiftContent = null;
            limitProgressText = null;
            giftCodeText = null;
            surplusText = null;
            getLimitText = null;
            receiveTimeDayText = null;
            limitTagText = null;
            dataGiftDetailsValue = null;
            dataGiftDetailsValueGiftTerm = null;
            dataGiftDetails = null;
            dataGiftDetailsValueUsageMethod = null;
            dataGiftDetailsValueGiftName = null;
            dataGiftDetailsValueIcon = null;
            stateOneFlag = false;
            dataGiftDetailsValueRareGiftType = 0;
            stateTwoFlag = false;
            giftTypeThree = false;
            shareNowFlag = false;
            dataGiftDetailsValueGiftType = 0;
            dataGiftDetailsValueSurplusNum = 0;
            overFlag = false;
            limitOverFlag = false;
            stateZero = 0;
            dataGiftDetailsValueCompletedDays = 0;
            ineffectiveFlag = false;
            dataGiftDetailsValueTotalDays = 0;
            giftTypeNotThree = 0;
            dataGiftDetailsValueLimitTime = 0;
            statusFlagOne = 0;
            statusFlagZero = 0;
            rareGiftTypeSix = 0;
            limitTimeZero = 0;
        }
        // Login is read again here, separately from the earlier read. loginStateZero is nonzero
        // only when the user is logged in and state is 0.
        long loginDirtyFlags = dirtyFlags & 0x7L;
        int loginStateZero;
        if (loginDirtyFlags != 0L) {
            if (UserInfoUtils.isLogin()) {
                loginStateZero = stateZero;
            } else {
                loginStateZero = 0;
            }
            if (loginDirtyFlags != 0L) {
                dirtyFlags |= loginStateZero != 0 ? 0x40000000000L : 0x20000000000L;
            }
        } else {
            loginStateZero = 0;
        }
        String limitLoginText;
        int giftTypeTwo;
        boolean mboundView2Visible;
        String limitStartGameText;
        int giftTypeNotTwo;
        boolean emptyViewVisible;
        boolean mboundView1Visible;
        boolean mboundView3Visible;
        // This mask includes both rareGiftType markers, one of which is always set after a
        // recomputation, so the block runs on every pass that also writes views.
        if ((dirtyFlags & 0x7084005300L) != 0L) {
            if (data != null) {
                // Reads giftDetails through the model again and re-registers slot 0 with the
                // LiveData it returns.
                dataGiftDetails = data.getGiftDetails();
            }
            updateLiveDataRegistration(0, dataGiftDetails);
            if (dataGiftDetails != null) {
                dataGiftDetailsValue = dataGiftDetails.getValue();
            }
            // Tests both statusFlag markers: 0x4000000 for statusFlag 1 and 0x80000000 for any
            // value but 0. Combined with the overrides further down, mboundView1 shows only for
            // statusFlag 1 with deleteFlag 0, and the empty view shows for statusFlag 0 or
            // deleteFlag 1.
            if ((dirtyFlags & 0x84000000L) != 0L) {
                int dataGiftDetailsValueDeleteFlag;
                if (dataGiftDetailsValue != null) {
                    dataGiftDetailsValueDeleteFlag = dataGiftDetailsValue.getDeleteFlag();
                } else {
                    dataGiftDetailsValueDeleteFlag = 0;
                }
                mboundView1Visible = (dirtyFlags & 0x4000000L) != 0L && dataGiftDetailsValueDeleteFlag == 0;
                if ((dirtyFlags & 0x80000000L) != 0L && dataGiftDetailsValueDeleteFlag == 1) {
                    emptyViewVisible = true;
                } else {
                    emptyViewVisible = false;
                }
            } else {
                emptyViewVisible = false;
                mboundView1Visible = false;
            }
            // One rareGiftType marker is always set, so totalDays is re-read and exactly one of
            // the two texts is built. The later rareGiftType check then puts the login text in
            // place when the value is 6.
            if ((dirtyFlags & 0x6000000000L) != 0L) {
                if (dataGiftDetailsValue != null) {
                    dataGiftDetailsValueTotalDays = dataGiftDetailsValue.getTotalDays();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    limitStartGameText = String.format(this.mboundView21.getResources()
                            .getString(R.string.welfare_gift_limit_start_game_text), dataGiftDetailsValueTotalDays);
                } else {
                    limitStartGameText = null;
                }
                limitLoginText = (dirtyFlags & 0x4000000000L) != 0L
                        ? String.format(this.mboundView21.getResources().getString(R.string.welfare_gift_limit_login_text),
                        dataGiftDetailsValueTotalDays) : null;
            } else {
                limitStartGameText = null;
                limitLoginText = null;
            }
            // Both markers belong to state 0; for any other state giftTypeTwo and giftTypeNotTwo
            // stay 0.
            if ((dirtyFlags & 0x1000000100L) != 0L) {
                if (dataGiftDetailsValue != null) {
                    dataGiftDetailsValueGiftType = dataGiftDetailsValue.getGiftType();
                }
                long giftTypeNotTwoDirtyFlags = dirtyFlags & 0x1000000000L;
                if (giftTypeNotTwoDirtyFlags != 0L) {
                    // At state 0, giftType 2 sets 0x20000 and any other giftType sets 0x40000.
                    // 0x20000 then leads to 0x40000000, which lets the day check compare completed
                    // and total days.
                    if (dataGiftDetailsValueGiftType != 2) {
                        giftTypeNotTwo = 1;
                    } else {
                        giftTypeNotTwo = 0;
                    }
                    if (giftTypeNotTwoDirtyFlags != 0L) {
                        if (giftTypeNotTwo != 0) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    giftTypeNotTwo = 0;
                }
                if ((dirtyFlags & 0x100L) != 0L) {
                    if (dataGiftDetailsValueGiftType == 2) {
                        giftTypeTwo = 1;
                    } else {
                        giftTypeTwo = 0;
                    }
                    if ((dirtyFlags & 0x20000L) != 0L) {
                        if (giftTypeTwo != 0) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    giftTypeTwo = 0;
                }
            } else {
                giftTypeTwo = 0;
                giftTypeNotTwo = 0;
            }
            // Runs only for giftType 3, through 0x200, 0x1000 or 0x4000. limitTime is read from
            // the value, or keeps the 0 default when there is none.
            if ((dirtyFlags & 0x5200L) != 0L) {
                int limitTimeValue = dataGiftDetailsValue != null ? dataGiftDetailsValue.getLimitTime() : dataGiftDetailsValueLimitTime;
                // Gives only a partial answer for mboundView2. The giftType check further down
                // shows it for any giftType other than 3, so it hides only for giftType 3 with
                // limitTime 1.
                if ((dirtyFlags & 0x200L) != 0L && limitTimeValue != 1) {
                    mboundView2Visible = true;
                } else {
                    mboundView2Visible = false;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (limitTimeValue == 0) {
                        limitTimeZero = 1;
                    } else {
                        limitTimeZero = 0;
                    }
                    if ((dirtyFlags & 0x7L) != 0L) {
                        dirtyFlags |= limitTimeZero != 0 ? 0x10000000000L : 0x8000000000L;
                    }
                }
                // Among giftType 3 gifts, mboundView3 shows only for limitTime 1.
                if ((dirtyFlags & 0x1000L) != 0L) {
                    mboundView3Visible = limitTimeValue == 1;
                } else {
                    mboundView3Visible = false;
                }
            } else {
                mboundView2Visible = false;
                mboundView3Visible = false;
            }
        } else {
            limitStartGameText = null;
            limitLoginText = null;
            mboundView2Visible = false;
            mboundView3Visible = false;
            giftTypeNotTwo = 0;
            emptyViewVisible = false;
            giftTypeTwo = 0;
            mboundView1Visible = false;
        }
        long stateDirtyFlags = dirtyFlags & 0x7L;
        int stateZeroGiftTypeTwo;
        if (stateDirtyFlags != 0L) {
            // stateZeroGiftTypeTwo is 1 only for state 0 with giftType 2. It gates the progress
            // views and picks 0x100000 over 0x80000.
            if (stateZero != 0) {
                stateZeroGiftTypeTwo = giftTypeTwo;
            } else {
                stateZeroGiftTypeTwo = 0;
            }
            // For any giftType but 3, mboundView2 shows regardless of limitTime.
            if (giftTypeNotThree != 0) {
                mboundView2Visible = true;
            }
            // Keeps mboundView1 hidden for any statusFlag other than 1.
            if (statusFlagOne == 0) {
                mboundView1Visible = false;
            }
            // statusFlag 0 shows the empty view whatever deleteFlag is.
            if (statusFlagZero != 0) {
                emptyViewVisible = true;
            }
            // rareGiftType 6 switches mboundView21 to the login text.
            if (rareGiftTypeSix != 0) {
                limitStartGameText = limitLoginText;
            }
            if (stateDirtyFlags != 0L) {
                if (stateZeroGiftTypeTwo != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            limitStartGameText = null;
            emptyViewVisible = false;
            mboundView1Visible = false;
            mboundView2Visible = false;
            stateZeroGiftTypeTwo = 0;
        }
        boolean mboundView9Visible;
        if ((dirtyFlags & 0x1000007L) != 0L) {
            // mboundView3 and the countdown need giftType 3, and the countdown also needs state 0.
            // For example, state 0 with giftType 3 and limitTime 1 shows both, while state 1 with
            // the same gift shows only the icon.
            if (!giftTypeThree) {
                mboundView3Visible = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                mboundView9Visible = stateZero != 0 ? mboundView3Visible : false;
            } else {
                mboundView9Visible = false;
            }
        } else {
            mboundView9Visible = false;
            mboundView3Visible = false;
        }
        // For state 0 this keeps limitTimeZero only for giftType 3, then marks 0x10000000 when it
        // holds; that marker gates the surplus count read. limitTagText was already built from the
        // unmasked value.
        long limitDirtyFlags = dirtyFlags & 0x10L;
        if (limitDirtyFlags != 0L) {
            if (!giftTypeThree) {
                limitTimeZero = 0;
            }
            if (limitDirtyFlags != 0L) {
                if (limitTimeZero != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            limitTimeZero = 0;
        }
        boolean progressVisible;
        // Progress views need the state-0, giftType-2 marker and a rareGiftType other than 7; the
        // next low-bit block also clears this when stateZeroGiftTypeTwo is 0.
        if ((dirtyFlags & 0x100000L) != 0L && dataGiftDetailsValueRareGiftType != 7) {
            progressVisible = true;
        } else {
            progressVisible = false;
        }
        boolean mboundView8Visible;
        // Reads surplusNum only for state 0, giftType 3 and limitTime 0. mboundView8 then shows
        // when the count is above zero, so 5 shows it and 0 hides it.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (data != null) {
                dataGiftDetails = data.getGiftDetails();
            }
            updateLiveDataRegistration(0, dataGiftDetails);
            if (dataGiftDetails != null) {
                dataGiftDetailsValue = dataGiftDetails.getValue();
            }
            mboundView8Visible = (dataGiftDetailsValue != null ? dataGiftDetailsValue.getSurplusNum() : dataGiftDetailsValueSurplusNum) > 0;
        } else {
            mboundView8Visible = false;
        }
        // Recomputes giftTypeTwo when the logged-in state-0 marker or the state-0 giftType-2
        // marker is set. Both require state 0, where giftTypeTwo already holds this value.
        if ((dirtyFlags & 0x40000020000L) != 0L) {
            if (dataGiftDetailsValueGiftType == 2) {
                giftTypeTwo = 1;
            } else {
                giftTypeTwo = 0;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (giftTypeTwo != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        long loginGiftTypeDirtyFlags = dirtyFlags & 0x7L;
        int loginStateZeroGiftTypeTwo;
        if (loginGiftTypeDirtyFlags != 0L) {
            if (stateZeroGiftTypeTwo == 0) {
                progressVisible = false;
            }
            // loginStateZeroGiftTypeTwo is 1 only for a logged-in user with state 0 and giftType
            // 2, and it selects 0x10000 over 0x8000 for the day check.
            if (loginStateZero != 0) {
                loginStateZeroGiftTypeTwo = giftTypeTwo;
            } else {
                loginStateZeroGiftTypeTwo = 0;
            }
            if (loginGiftTypeDirtyFlags != 0L) {
                dirtyFlags |= loginStateZeroGiftTypeTwo != 0 ? 0x10000L : 0x8000L;
            }
        } else {
            progressVisible = false;
            loginStateZeroGiftTypeTwo = 0;
        }
        // These two checks hide mboundView8 unless state is 0 and the masked limitTimeZero still
        // holds.
        if ((dirtyFlags & 0x10L) == 0L || limitTimeZero == 0) {
            mboundView8Visible = false;
        }
        long surplusDirtyFlags = dirtyFlags & 0x7L;
        if (surplusDirtyFlags == 0L || stateZero == 0) {
            mboundView8Visible = false;
        }
        boolean daysNotCompleted;
        int receivableFlag;
        // Runs for state 0 with giftType 2, either logged in (0x10000) or through 0x40000000;
        // completed and total days are read again from the value.
        if ((dirtyFlags & 0x40010000L) != 0L) {
            LiveData<GiftDetails> dataGiftDetailsForDays = data != null ? data.getGiftDetails() : dataGiftDetails;
            updateLiveDataRegistration(0, dataGiftDetailsForDays);
            if (dataGiftDetailsForDays != null) {
                dataGiftDetailsValue = dataGiftDetailsForDays.getValue();
            }
            if (dataGiftDetailsValue != null) {
                dataGiftDetailsValueCompletedDays = dataGiftDetailsValue.getCompletedDays();
                dataGiftDetailsValueTotalDays = dataGiftDetailsValue.getTotalDays();
            }
            // With completedDays 3 and totalDays 7, a logged-in user gets daysNotCompleted true.
            // With 7 and 7, receivableFlag is set instead.
            daysNotCompleted = (dirtyFlags & 0x10000L) != 0L && dataGiftDetailsValueCompletedDays != dataGiftDetailsValueTotalDays;
            if ((dirtyFlags & 0x40000000L) != 0L && dataGiftDetailsValueCompletedDays == dataGiftDetailsValueTotalDays) {
                receivableFlag = 1;
            } else {
                receivableFlag = 0;
            }
        } else {
            daysNotCompleted = false;
            receivableFlag = 0;
        }
        boolean tvGetLimitVisible;
        if (surplusDirtyFlags != 0L) {
            // tvGetLimit shows only for a logged-in user with state 0, giftType 2 and unfinished
            // days; its text comes from getLimitText.
            tvGetLimitVisible = loginStateZeroGiftTypeTwo == 0 ? false : daysNotCompleted;
        } else {
            tvGetLimitVisible = false;
        }
        // receivableFlag survives only for giftType 2 at state 0.
        if ((dirtyFlags & 0x20000L) == 0L || giftTypeTwo == 0) {
            receivableFlag = 0;
        }
        long receiveDirtyFlags = dirtyFlags & 0x1000000000L;
        boolean receiveAvailable;
        if (receiveDirtyFlags != 0L) {
            // At state 0, any giftType other than 2 can be received. giftType 2 needs all days
            // done, or else a logged-out user, for whom isNotLogin makes receiveAvailable true.
            if (giftTypeNotTwo != 0) {
                receivableFlag = 1;
            }
            if (receiveDirtyFlags != 0L) {
                dirtyFlags |= receivableFlag != 0 ? 0x400000000L : 0x200000000L;
            }
            receiveAvailable = receivableFlag != 0 ? true : UserInfoUtils.isNotLogin();
        } else {
            receiveAvailable = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        boolean tvGetVisible;
        if (bindDirtyFlags != 0L) {
            // tvGet shows only at state 0. For example, a logged-in user with giftType 2 and 3 of
            // 7 days done sees tvGetLimit instead, while 7 of 7 shows tvGet.
            tvGetVisible = stateZero == 0 ? false : receiveAvailable;
        } else {
            tvGetVisible = false;
        }

        // All view writes sit under one low-bit check, so every bound view is rewritten on each
        // pass that had any dirty bit.
        if (bindDirtyFlags != 0L) {
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // the reverse order could cut the progress short when total days grow.
            this.bar.setMax(dataGiftDetailsValueTotalDays);
            this.bar.setProgress(dataGiftDetailsValueCompletedDays);
            // bar, mboundView20 and mboundView21 share progressVisible.
            CommonBindingAdapter.isShow(this.bar, progressVisible);
            CommonBindingAdapter.isShow(this.emptyView, emptyViewVisible);
            CommonBindingAdapter.isShow(this.mboundView1, mboundView1Visible);
            CommonBindingAdapter.isShow(this.mboundView2, mboundView2Visible);
            TextViewBindingAdapter.setText(this.mboundView20, limitProgressText);
            CommonBindingAdapter.isShow(this.mboundView20, progressVisible);
            TextViewBindingAdapter.setText(this.mboundView21, limitStartGameText);
            CommonBindingAdapter.isShow(this.mboundView21, progressVisible);
            CommonBindingAdapter.isShow(this.mboundView3, mboundView3Visible);
            // Only the icon URL and the dp_25 dimension are passed; the other adapter options are
            // null.
            ImageBindingAdapter.setImageUrl(this.mboundView3, dataGiftDetailsValueIcon, null, null, null, null, null, null, null, this.mboundView3.getResources().getDimension(R.dimen.dp_25), null, null);
            TextViewBindingAdapter.setText(this.mboundView7, receiveTimeDayText);
            // State 1 shows the receive time, the gift code in tvDesc and tvSee together.
            CommonBindingAdapter.isShow(this.mboundView7, stateOneFlag);
            TextViewBindingAdapter.setText(this.mboundView8, surplusText);
            CommonBindingAdapter.isShow(this.mboundView8, mboundView8Visible);
            TextViewBindingAdapter.setText(this.mboundView9, countdownText);
            CommonBindingAdapter.isShow(this.mboundView9, mboundView9Visible);
            TextViewBindingAdapter.setText(this.tvConditionContent, dataGiftDetailsValueReceiveCondition);
            TextViewBindingAdapter.setText(this.tvDesc, giftCodeText);
            CommonBindingAdapter.isShow(this.tvDesc, stateOneFlag);
            CommonBindingAdapter.isShow(this.tvExpired, stateTwoFlag);
            CommonBindingAdapter.isShow(this.tvGet, tvGetVisible);
            TextViewBindingAdapter.setText(this.tvGetLimit, getLimitText);
            CommonBindingAdapter.isShow(this.tvGetLimit, tvGetLimitVisible);
            TextViewBindingAdapter.setText(this.tvGiftContentContent, dataGiftDetailsValueGiftContent);
            TextViewBindingAdapter.setText(this.tvGiftTimeContent, dataGiftDetailsValueGiftTerm);
            CommonBindingAdapter.isShow(this.tvIneffective, ineffectiveFlag);
            CommonBindingAdapter.isShow(this.tvLimitOver, limitOverFlag);
            CommonBindingAdapter.isShow(this.tvOver, overFlag);
            CommonBindingAdapter.isShow(this.tvSee, stateOneFlag);
            CommonBindingAdapter.isShow(this.tvShareNow, shareNowFlag);
            TextViewBindingAdapter.setText(this.tvTag, limitTagText);
            // tvTag and viewPiece both show only for giftType 3.
            CommonBindingAdapter.isShow(this.tvTag, giftTypeThree);
            TextViewBindingAdapter.setText(this.tvTitle, dataGiftDetailsValueGiftName);
            TextViewBindingAdapter.setText(this.tvUseMethodContent, dataGiftDetailsValueUsageMethod);
            CommonBindingAdapter.isShow(this.viewPiece, giftTypeThree);
        }
    }
}
