/*
 * Binds a FansOrFollowVo onto one followed-user row: avatar, optional frame, level icon, nickname,
 * guild name and a follow button whose label and style depend on the state. setData sets bit 0x1
 * and invalidateAll sets 0x2, each under a lock followed by a rebind request. executeBindings
 * snapshots and clears the bits, reads the item once, derives the button text and frame
 * visibility, and writes the views. The guild name text is set whenever data changes, but it is
 * hidden only on an invalidate-all pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemFollowBindingImpl extends MineItemFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-based slots, so all seven views are found by layout tag, and the guild name view
        // is cleared and bound like the rest.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root ConstraintLayout, 1 avatar, 2 frame, 3 name, 4 level icon, 5 guild
        // name, 6 follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next pass run both the 0x3 block and the
                // guild-name hiding block.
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
            // Cleared inside the lock so a setData arriving mid-pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String btnFollowAndroidStringMineFollowJavaLangObjectNull = null;
        boolean showFrameBoolean = false;
        int ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataGuildName = null;
        java.lang.String dataUserIcon = null;
        java.lang.String dataFramIcon = null;
        boolean rule = false;
        boolean dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon = false;
        com.zx.box.mine.model.FansOrFollowVo data = mData;
        java.lang.String dataLevelIcon = null;
        boolean rule2 = false;
        int dataState = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The common_ic_default drawable id is handed to the level icon's setImageUrl call.
            ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull = R.drawable.common_ic_default;



                // With null data, state stays 0 and every string stays null.
                if (data != null) {
                    // read data.frameIcon
                    dataFramIcon = data.getFrameIcon();
                    // read data.state
                    dataState = data.getState();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.userIcon
                    dataUserIcon = data.getUserIcon();
                    // read data.guildName
                    dataGuildName = data.getGuildName();
                    // read data.levelIcon
                    dataLevelIcon = data.getLevelIcon();
                }


                // read data.frameIcon != null
                showFrameBoolean = (dataFramIcon != null) ? true : false;
                // read data.state != 1
                rule = (dataState != 1);
                // read data.state == 1
                rule2 = (dataState == 1);
            // Bit 0x20 or 0x10 remembers whether frameIcon was non-null, for the length check
            // after this block.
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


                // read ((data.state != 1)) ? (@string/mine_follow) : (@string/mine_followed)
                btnFollowAndroidStringMineFollowJavaLangObjectNull = ((rule) ? (btnFollow.getResources().getString(R.string.mine_follow)) : (btnFollow.getResources().getString(R.string.mine_followed)));
        }
        // read data.frameIcon is not empty
        dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon = ((dirtyFlags & 0x20L) != 0) && ((dataFramIcon != null) ? dataFramIcon.length() : 0) > 0;
        // read data.frameIcon != null ? data.frameIcon is not empty : false
        showFrameBoolean = ((showFrameBoolean) ? (dataFramIconJavaLangObjectNullDataFramIconIsEmptyDataFramIcon) : (false));
        if ((dirtyFlags & 0x3L) != 0) {

            // State 1 shows mine_followed and passes false to isCommonNegativeButton; any other
            // state, including 0 from null data, shows mine_follow with true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowAndroidStringMineFollowJavaLangObjectNull);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonNegativeButton(this.btnFollow, rule);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, dataUserIcon, true);
            // The frame is visible only when frameIcon is non-null and non-empty: "" yields false
            // through the zero length, and null never sets 0x20, so it also yields false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrameBoolean);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFramIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, ivLevelIconRangeDrawableCommonIcDefaultAndroidDrawableNull, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, dataGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
        // Runs only on invalidate-all (construction or invalidateAll), not after setData alone,
        // and comes after the text is set, so the guild name stays hidden while its text still
        // updates.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildName, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.state == 1 is false
        flag 3 (0x8L): data.state == 1 is true
        flag 4 (0x10L): data.frameIcon != null is false
        flag 5 (0x20L): data.frameIcon != null is true
    flag mapping end*/
}
