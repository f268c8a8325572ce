/*
 * Pushes a PostInfoVo into the post item's views. setData stores the post, sets a dirty bit and
 * requests a rebind; executeBindings later reads the post and its nested UserInfoVo and writes
 * avatar, frame, level icon, name, guild, time, forum name, content and the comment, like and view
 * counts. Dirty state lives in mDirtyFlags and is guarded by synchronizing on this: bit 0x1 means
 * the post changed and 0x2 means everything must be redrawn. The constructor calls invalidateAll,
 * so the first pass fills every view even before a post is set.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.bbs.PostInfoVo;
import com.zx.box.common.model.bbs.UserInfoVo;
import com.zx.box.common.util.bbs.TextViewBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class BbsItemPostUserBindingImpl extends BbsItemPostUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two container ids to binding slots 12 and 13, which the private constructor
        // casts to ConstraintLayout and LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 12);
        sViewsWithIds.put(R.id.cl_operating, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemPostUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of binding slots: index 0 is the root layout, and 1 to 11 are the views
        // this class writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BbsItemPostUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.bbs.PostContentView) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (com.zx.box.common.widget.TextDrawable) bindings[11]
            , (com.zx.box.common.widget.TextDrawable) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on every view that executeBindings writes, root included; the two
        // containers in slots 12 and 13 are left untouched.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcvContent.setTag(null);
        this.tvForumName.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvPostComment.setTag(null);
        this.tvPostLike.setTag(null);
        this.tvPostViews.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first pass fills every view, even while mData is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is replaced; this does no harm
                // because 0x2 alone makes executeBindings refresh every view.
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
        // Only BR.data is recognised; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.bbs.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.bbs.PostInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing reports a
        // change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setData that arrives during
        // this pass raises 0x1 again and schedules another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostInfoVo data = mData;
        int levelIconPlaceholder = 0;
        int avatarPlaceholder = 0;
        String dataUserInfoGuildName = null;
        int tvPostLikeColor = 0;
        boolean hasGuildName = false;
        boolean hasFrameIcon = false;
        int tvGuildColor = 0;
        String dataUserInfoIcon = null;
        long dataTime = 0L;
        int dataViewNumCount = 0;
        int dataCommentCount = 0;
        String dataUserInfoLevelIcon = null;
        String dataForumName = null;
        int dataLikesNumCount = 0;
        String dataUserInfoFrameIcon = null;
        Drawable tvPostLikeDrawable = null;
        String dataUserInfoNikeName = null;

        // 0x3 covers both a new post and invalidateAll. With a null post every value keeps its
        // default: counts show 0, texts are null, the like shows as unliked, and placeholders
        // stand in for the avatar and level icon.
        if ((dirtyFlags & 0x3L) != 0) {
            levelIconPlaceholder = R.drawable.common_ic_default;
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            UserInfoVo dataUserInfo = null;
            int dataIsLiked = 0;

                if (data != null) {
                    dataTime = data.getTime();
                    dataViewNumCount = data.getViewNumCount();
                    dataIsLiked = data.isLiked();
                    dataCommentCount = data.getCommentCount();
                    dataUserInfo = data.getUserInfo();
                    dataForumName = data.getForumName();
                    dataLikesNumCount = data.getLikesNumCount();
                }

                // Only exactly 1 counts as liked; 0, 2 or any other value gets the unliked colour
                // and icon.
                boolean liked = dataIsLiked == 1;
            // Bits 0x4 through 0x800 record which branch each condition took. They exist only in
            // this local copy, and only 0x200 is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(liked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                if (dataUserInfo != null) {
                    dataUserInfoIcon = dataUserInfo.getIcon();
                    dataUserInfoGuildName = dataUserInfo.getGuildName();
                    dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                    dataUserInfoNikeName = dataUserInfo.getNikeName();
                    dataUserInfoLevelIcon = dataUserInfo.getLevelIcon();
                }

                tvPostLikeColor = ViewDataBinding.getColorFromResource(tvPostLike, liked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
                tvPostLikeDrawable = AppCompatResources.getDrawable(tvPostLike.getContext(), liked ? R.drawable.ic_like_red : R.drawable.ic_like_black);
                // A non-null guild name counts as present even when it is empty, so an empty name
                // shows an empty label in the guild colour instead of the fallback string.
                hasGuildName = dataUserInfoGuildName != null;
                hasFrameIcon = dataUserInfoFrameIcon != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGuildName) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFrameIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                tvGuildColor = ViewDataBinding.getColorFromResource(tvGuild, hasGuildName ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        }
        String guildText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null guild name shows the bbs_not_guild_name string in cl_6D6D72, while a
            // guild name "abc" shows "abc" in cl_EF5F5D.
            guildText = hasGuildName ? dataUserInfoGuildName : tvGuild.getResources().getString(R.string.bbs_not_guild_name);
        }
        // 0x200 is set only when the frame icon is not null
        boolean frameIconNotEmpty = (dirtyFlags & 0x200L) != 0
                && (dataUserInfoFrameIcon != null ? dataUserInfoFrameIcon.length() : 0) > 0;
        // The frame shows only when its icon is non-null and non-empty. A null icon leaves 0x200
        // unset, and an empty string sets it but fails the length test, so ivFrame is hidden in
        // both cases.
        boolean showFrame = (dirtyFlags & 0x3L) != 0 && hasFrameIcon ? frameIconNotEmpty : false;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, Integer.valueOf(avatarPlaceholder), null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame URL is passed even when the frame is hidden, and unlike the avatar and
            // level icon it gets no placeholder.
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, Integer.valueOf(levelIconPlaceholder), null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setPostContentInfo(this.pcvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, guildText);
            this.tvGuild.setTextColor(tvGuildColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            TextBindingAdapter.setTextDigit(this.tvPostComment, null, dataCommentCount);
            this.tvPostLike.setTextColor(tvPostLikeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPostLike, tvPostLikeDrawable);
            TextBindingAdapter.setTextDigit(this.tvPostLike, null, dataLikesNumCount);
            TextBindingAdapter.setTextDigit(this.tvPostViews, null, dataViewNumCount);
            TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    private  long mDirtyFlags = -1L;
}
