/*
 * Binds a UserCommentReplyVo onto a reply row. setData or invalidateAll sets dirty bits and
 * requests a rebind, and executeBindings later copies the reply's fields into the avatar, frame,
 * level icon, content, forum name, like, nickname and time views. Bit 0x1 marks a data change and
 * bit 0x2 a full invalidation. The mask 0x3 gates every view update, so either kind of change
 * refreshes all views. The dirty flags are read and cleared under the object's lock, and view
 * content is set only inside executeBindings.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.bbs.UserCommentReplyVo;
import com.zx.box.common.util.bbs.TextViewBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.bbs.UserReplyDetailView;

public class BbsItemUserReplyBindingImpl extends BbsItemUserReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BbsItemUserReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root in slot 0 and the tagged views in slots 1 to 8. With
        // sViewsWithIds null, views are found by their binding tags alone.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private BbsItemUserReplyBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The 0 passed as the local field count means no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (UserReplyDetailView) bindings[5],
                (TextDrawable) bindings[6],
                (TextDrawable) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[8]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdvContent.setTag(null);
        this.tvForumName.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return it.
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if setData is never called, in
        // which case they are bound with data null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit. This is harmless, because
            // executeBindings tests 0x3 and 0x2 alone refreshes everything.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, telling the caller it
        // was not applied.
        if (BR.data == variableId) {
            setData((UserCommentReplyVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserCommentReplyVo Data) {
        // The reference is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself learn that its data variable changed.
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
        synchronized (this) {
            // Snapshot and clear under the lock: a setData that arrives mid-pass sets a fresh bit
            // and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateUserIcon = null;
        int avatarPlaceholder = 0;
        int levelIconPlaceholder = 0;
        java.lang.String dataGetLevelIcon = null;
        java.lang.String dataGetCreateNickName = null;
        com.zx.box.common.model.bbs.UserCommentReplyVo data = mData;
        int dataIsLiked = 0;
        int dataGetLikesNumCount = 0;
        java.lang.String dataGetFrameIcon = null;
        long dataTime = 0;
        java.lang.String dataGetForumName = null;
        boolean dataFrameIconNotNull = false;
        boolean dataLiked = false;
        Drawable tvLikeDrawableLeft = null;
        int tvLikeTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            levelIconPlaceholder = R.drawable.common_ic_default;

            // With null data every value keeps its default: null strings, time 0, like count 0 and
            // not liked. rdvContent still receives the null object.
            if (data != null) {
                // read data.createUserIcon
                dataCreateUserIcon = data.getCreateUserIcon();
                // read data.levelIcon
                dataGetLevelIcon = data.getLevelIcon();
                // read data.createNickName
                dataGetCreateNickName = data.getCreateNickName();
                // read data.time
                dataTime = data.getTime();
                // read data.forumName
                dataGetForumName = data.getForumName();
                // read data.frameIcon
                dataGetFrameIcon = data.getFrameIcon();
                // read data.likesNumCount
                dataGetLikesNumCount = data.getLikesNumCount();
                // read data.liked
                dataIsLiked = data.isLiked();
            }

            dataFrameIconNotNull = dataGetFrameIcon != null;
            // isLiked returns an int, and only exactly 1 counts as liked. So 0, or any other
            // value, selects ic_like_black and cl_6D6D72.
            dataLiked = dataIsLiked == 1;

            // mark which branches the dependent expressions take
            if (dataFrameIconNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (dataLiked) {
                dirtyFlags |= 0x8L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x40L;
            }

            tvLikeDrawableLeft = AppCompatResources.getDrawable(this.tvLike.getContext(),
                    dataLiked ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            tvLikeTextColor = getColorFromResource(this.tvLike,
                    dataLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        }
        // Worked case: a non-null frame URL of length 0 sets 0x20, but the length test gives
        // false, so the frame is hidden. A null URL sets 0x10 instead and also gives false.
        boolean dataFrameIconNotEmpty = (dirtyFlags & 0x20L) != 0
                && (dataGetFrameIcon != null ? dataGetFrameIcon.length() : 0) > 0;
        boolean showFrame = (dirtyFlags & 0x3L) != 0 && dataFrameIconNotNull && dataFrameIconNotEmpty;

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and level icon fall back to the placeholders chosen above. The frame load
            // below gets no placeholder.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataCreateUserIcon, Integer.valueOf(avatarPlaceholder),
                    null, null, null, null, null, Boolean.TRUE, null, null, null);
            // Visibility is set before the load, and the frame URL is still passed when the view
            // is hidden.
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataGetFrameIcon, null, null, null, null, null, null, null,
                    null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataGetLevelIcon, Integer.valueOf(levelIconPlaceholder),
                    null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setReportContentInfoVo(this.rdvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataGetForumName);
            this.tvLike.setTextColor(tvLikeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeDrawableLeft);
            // Receives the raw like count, which is 0 when data is null.
            TextBindingAdapter.setTextDigit(this.tvLike, null, dataGetLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetCreateNickName);
            TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
}
