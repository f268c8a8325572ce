/*
 * Binds a FansOrFollowVo onto one fan row: avatar, optional frame, level icon, nickname, follow
 * time, a dot view and a follow button whose label and style depend on the item's state. setData
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits,
 * reads every field once and derives the button text and visibility rules. It then writes all
 * views in one pass through the common binding adapters. Extra bits 0x4 to 0x20 exist only inside
 * one executeBindings call, to carry branch results between its steps.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemFansBindingImpl extends MineItemFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the guild name view is located by id rather than by layout tag; it takes slot 8,
        // keeps its tag and is never written by executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_guild_name, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root ConstraintLayout, 1 avatar, 2 frame, 3 name, 4 level icon, 5 time, 6
        // follow button, 7 dot, 8 guild name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svDot.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.FansOrFollowVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.FansOrFollowVo Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so changes made while binding schedule a new pass instead of
            // being cleared.
            mDirtyFlags = 0;
        }
        java.lang.String btnFollowAndroidStringMineFansFollowJavaLangObjectNull = null;
        boolean showFrameBoolean = false;
        int ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataUserIcon = null;
        java.lang.String dataFramIcon = null;
        boolean rule = false;
        boolean dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon = false;
        com.zx.box.mine.model.FansOrFollowVo data = mData;
        java.lang.String dataLevelIcon = null;
        java.lang.String dataFollowTime = null;
        int dataChecked = 0;
        boolean rule2 = false;
        int dataState = 0;
        boolean dataCheckedBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // The common_ic_default drawable id is passed to the level icon's setImageUrl call
            // below.
            ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull = R.drawable.common_ic_default;



                // With null data every field keeps its default: null strings, state 0 and checked
                // 0.
                if (data != null) {
                    // read data.frameIcon
                    dataFramIcon = data.getFrameIcon();
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.followTime
                    dataFollowTime = data.getFollowTime();
                    // read data.state
                    dataState = data.getState();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.userIcon
                    dataUserIcon = data.getUserIcon();
                    // read data.levelIcon
                    dataLevelIcon = data.getLevelIcon();
                }


                // read data.frameIcon != null
                showFrameBoolean = (dataFramIcon != null) ? true : false;
                // read data.checked == 0
                dataCheckedBooleanFalse = (dataChecked == 0);
                // read data.state != 2
                rule = (dataState != 2);
                // read data.state == 2
                rule2 = (dataState == 2);
            // Records whether frameIcon was non-null as bit 0x20 (or 0x10), which the empty-string
            // check below reads outside this block.
            if((dirtyFlags & 0x3L) != 0) {
                if(showFrameBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rule2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((data.state != 2)) ? (@string/mine_fans_follow) : (@string/mine_fans_followed)
                btnFollowAndroidStringMineFansFollowJavaLangObjectNull = ((rule) ? (btnFollow.getResources().getString(R.string.mine_fans_follow)) : (btnFollow.getResources().getString(R.string.mine_fans_followed)));
        }
        // read data.frameIcon is not empty
        dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon = ((dirtyFlags & 0x20L) != 0) && ((dataFramIcon != null) ? dataFramIcon.length() : 0) > 0;
        // read data.frameIcon != null ? data.frameIcon is not empty : false
        showFrameBoolean = ((showFrameBoolean) ? (dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon) : (false));
        if ((dirtyFlags & 0x3L) != 0) {

            // With state not 2 the button shows mine_fans_follow and rule true goes to
            // isCommonNegativeButton; with state 2 it shows mine_fans_followed and false. Null
            // data gives state 0, so the follow label is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowAndroidStringMineFansFollowJavaLangObjectNull);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonNegativeButton(this.btnFollow, rule);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, dataUserIcon, true);
            // The frame is shown only for a non-null, non-empty frameIcon: "" sets 0x20 but has
            // length 0, giving false; null sets 0x10, giving false; "a" gives true. The URL is
            // still passed to the image call even when hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrameBoolean);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFramIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull, null, null, null, null, null, null, null, null, null);
            // The dot is shown only when checked equals 0, which includes null data.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svDot, dataCheckedBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataFollowTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.state == 2 is false
        flag 3 (0x8L): data.state == 2 is true
        flag 4 (0x10L): data.frameIcon != null is false
        flag 5 (0x20L): data.frameIcon != null is true
    flag mapping end*/
}
