/*
 * Binds one guild-member row. A GuildMemberVo set through setData or setVariable is copied into an
 * avatar image, a frame image, a level icon, a name text and a post text. setData and
 * invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the model once, and pushes the values into the views through
 * shared binding adapters. The frame's show flag is true only when the frame icon is a non-empty
 * string.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildMemberVo;

public class MineItemMyGuildMemberBindingImpl extends MineItemMyGuildMemberBinding {

    /**
     * Both lookup tables stay null, as there are no included layouts and no views located by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemMyGuildMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from the inflated root: slot 0 is the root ConstraintLayout and
        // slots 1 to 5 are the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineItemMyGuildMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The casts tie slots
        // to views, for example slot 4 to ivLevelIcon and slot 3 to tvName, so their order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Tags used to locate the views during mapping are cleared once the views are held in
        // fields. setRootTag then links the root to this binding, and invalidateAll schedules the
        // first full bind.
        this.clGuildMy.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvPost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. Assigning it replaces other pending bits, which loses
            // nothing because executeBindings handles 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 from setData or 0x2 from invalidateAll, counts as pending work.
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
        // Only BR.data is accepted. Any other id leaves the binding untouched and returns false,
        // while a value for BR.data that is not a GuildMemberVo fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((GuildMemberVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GuildMemberVo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the data variable as changed. It is ORed in so that a pending 0x2 is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and reset under the lock, so a setData arriving while the
        // views are updated sets fresh bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataFrameIconNotNull = false;
        java.lang.String dataFrameIcon = null;
        java.lang.String dataNikeName = null;
        java.lang.String dataLevelIcon = null;
        java.lang.String dataIcon = null;
        com.zx.box.mine.model.GuildMemberVo data = mData;
        int dataFrameIconJavaLangStringLength = 0;
        int dataPositionType = 0;
        int ivLevelIconAndroidDrawableCommonIcDefault = 0;
        int ivAvatarAndroidDrawableCommonIcDefaultAvatar = 0;
        boolean dataFrameIconJavaLangStringLengthInt0 = false;
        boolean dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0 = false;

        // Mask 0x3 matches either a data change (0x1) or a full invalidation (0x2). With null data
        // every value keeps its default, so the name is set to null and the images get null urls.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.frameIcon
                dataFrameIcon = data.getFrameIcon();
                // read data.nikeName
                dataNikeName = data.getNikeName();
                // read data.positionType
                dataPositionType = data.getPositionType();
                // read data.levelIcon
                dataLevelIcon = data.getLevelIcon();
                // read data.icon
                dataIcon = data.getIcon();
            }


            // read data.frameIcon != null
            dataFrameIconNotNull = (dataFrameIcon) != (null);
            ivLevelIconAndroidDrawableCommonIcDefault = R.drawable.common_ic_default;
            ivAvatarAndroidDrawableCommonIcDefaultAvatar = R.drawable.common_ic_default_avatar;

            // Bits 0x8 and 0x4 live only in the local copy and record which side of the frame-icon
            // null check was taken, so the length is computed only when the string exists.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataFrameIconNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // read data.frameIcon != null ? data.frameIcon.length() : 0
            dataFrameIconJavaLangStringLength = dataFrameIcon != null ? dataFrameIcon.length() : 0;
            // read data.frameIcon.length() > 0
            dataFrameIconJavaLangStringLengthInt0 = (dataFrameIconJavaLangStringLength) > (0);
        }

        // Example: frameIcon "f.png" sets 0x8, has length 5 and gives true. frameIcon "" has
        // length 0 and gives false. A null frameIcon sets 0x4 and the flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.frameIcon != null ? data.frameIcon.length() > 0 : false
            dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0 = dataFrameIconNotNull ? dataFrameIconJavaLangStringLengthInt0 : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and level icon pass a drawable resource as the third argument, while the
            // frame passes none. ivFrame's show flag is applied before its url.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, ivAvatarAndroidDrawableCommonIcDefaultAvatar, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, dataFrameIconNotNullDataFrameIconJavaLangStringLengthInt0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, ivLevelIconAndroidDrawableCommonIcDefault, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNikeName);
            // The post text is set from the numeric positionType through the module's own
            // TextViewBindingAdapter, not the androidx one used for the name.
            com.zx.box.mine.util.TextViewBindingAdapter.setPositionTypeDiscolor(this.tvPost, dataPositionType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
