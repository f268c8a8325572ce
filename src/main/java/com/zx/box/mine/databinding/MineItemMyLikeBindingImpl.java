/*
 * Fills one liked-post row from a MyLikeVo: avatar and level images, a frame image, post content,
 * a dot flagged when checked is 0, a liked-time text, and the nickname as title. setMyLike and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings takes the bits,
 * reads every model field once, and derives show flags for the frame and level icon from null and
 * length checks. tvDesc is reached by id and left unbound.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.MyLikeVo;

public class MineItemMyLikeBindingImpl extends MineItemMyLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_desc has nothing bound to it, so it is found by its view id and placed in slot 8. The
        // other views are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView0;

    public MineItemMyLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, slots 1 to 7 are the bound views, and slot 8 is tvDesc
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineItemMyLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: slot 4 is ivLevel, 5 is tvContent, 7 is tvDot, 6 is tvTime
        // and 3 is tvTitle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // tvDesc is left out of the tag clearing, as it was located by id rather than by a tag.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDot.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 (from setMyLike) marks a new model. Both
            // fall under the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only BR.myLike is handled. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.myLike == variableId) {
            setMyLike((MyLikeVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyLike(@Nullable MyLikeVo MyLike) {
        this.mMyLike = MyLike;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myLike);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a setMyLike during the view
            // updates queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserIcon = null;
        long dataLikedTime = 0;
        boolean dataLevelIconJavaLangStringLengthInt0 = false;
        java.lang.String dataFrameIcon = null;
        boolean dataFrameIconJavaLangStringLengthInt0 = false;
        boolean dataChecked = false;
        boolean dataLevelIconNotNull = false;
        java.lang.String dataLevelIcon = null;
        int dataChecked1 = 0;
        com.zx.box.mine.model.MyLikeVo data = mMyLike;
        boolean dataLevelIconNotNullDataLevelIconJavaLangStringLengthInt0 = false;
        boolean dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0 = false;
        java.lang.String dataNickName = null;
        boolean dataFrameIconNotNull = false;
        java.lang.String dataContent = null;

        // With a null model, all strings stay null and checked stays 0. The images get null
        // sources, the frame and level get a false show flag, and the dot gets a true one.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.levelIcon
                dataLevelIcon = data.getLevelIcon();
                // read data.content
                dataContent = data.getContent();
                // read data.frameIcon
                dataFrameIcon = data.getFrameIcon();
                // read data.checked
                dataChecked1 = data.isChecked();
                // read data.userIcon
                dataUserIcon = data.getUserIcon();
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.likedTime
                dataLikedTime = data.getLikedTime();
            }


            // read data.levelIcon != null
            dataLevelIconNotNull = (dataLevelIcon) != (null);
            // read data.frameIcon != null
            dataFrameIconNotNull = (dataFrameIcon) != (null);
            // read data.checked == 0
            dataChecked = (dataChecked1) == (0);

            // Bits 0x8 and 0x4 record the level-icon null check, and bits 0x20 and 0x10 record the
            // frame-icon check. They are set in the local copy only, so each length is computed
            // only for a present string.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLevelIconNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataFrameIconNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: frameIcon "f.png" sets 0x20, and length 5 > 0 gives true. frameIcon "" also
        // sets 0x20 but gives false. A null frameIcon sets 0x10 and the flag stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read data.frameIcon.length() > 0
            dataFrameIconJavaLangStringLengthInt0 = (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read data.levelIcon.length() > 0
            dataLevelIconJavaLangStringLengthInt0 = (dataLevelIcon != null ? dataLevelIcon.length() : 0) > 0;
        }

        // The level icon follows the same rule: its show flag is true only for a non-null,
        // non-empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.levelIcon != null ? data.levelIcon.length() > 0 : false
            dataLevelIconNotNullDataLevelIconJavaLangStringLengthInt0 = dataLevelIconNotNull ? dataLevelIconJavaLangStringLengthInt0 : false;
            // read data.frameIcon != null ? data.frameIcon.length() > 0 : false
            dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0 = dataFrameIconNotNull ? dataFrameIconJavaLangStringLengthInt0 : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and level use setImage with true and false as the last argument, while
            // the frame uses setImageUrl with only a url. The frame's and the level's show flags
            // are applied before their images.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, dataUserIcon, true);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivLevel, dataLevelIconNotNullDataLevelIconJavaLangStringLengthInt0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivLevel, dataLevelIcon, false);
            com.zx.box.common.util.binding.TextBindingAdapter.setPostContentStr(this.tvContent, dataContent);
            // checked is read as an int. Example: checked 0 passes true for tvDot, while checked 1
            // or any other value passes false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDot, dataChecked);
            // A null format is passed to setTime here, unlike the integral row, which supplies a
            // format string.
            com.zx.box.common.util.binding.TextBindingAdapter.setTime(this.tvTime, dataLikedTime, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
