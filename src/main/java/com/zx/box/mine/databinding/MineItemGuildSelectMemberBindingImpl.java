/*
 * Binds one guild member row. The row holds a GuildMemberVo and copies its icon, nickname, frame
 * icon, level icon and check state onto six views that mapBindings collects from the layout.
 * setData and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes the values through
 * the image, visibility, checked-state and text binding adapters. The frame overlay is shown only
 * when the frame URL is both non-null and non-empty.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemGuildSelectMemberBindingImpl extends MineItemGuildSelectMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemGuildSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots from the layout's binding tags. Because sIncludes
        // and sViewsWithIds are null, every view here is located by tag, at the index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemGuildSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its layout binding tag cleared, so later lookups on the hierarchy
        // do not find it again.
        this.clGuildMy.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.rbGuildMember.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first bind, so placeholders and defaults appear even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" bit from the flag mapping below. It falls inside the 0x3L
                // mask that executeBindings tests, so every binding is rerun even when data is
                // unset.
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
        // Only BR.data is handled, and it is cast to GuildMemberVo, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.GuildMemberVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.GuildMemberVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1L marks the data as changed. The OR keeps a pending 0x2L full-invalidation
            // bit intact.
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
            // The flags are copied and zeroed under the same lock that setData and invalidateAll
            // use. A change that arrives while binding sets a fresh bit for the next pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.GuildMemberVo data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataNikeName = null;
        java.lang.String dataFrameIcon = null;
        boolean dataFrameIconNotNull = false;
        java.lang.String dataLevelIcon = null;
        boolean dataCheck = false;
        boolean dataFrameIconNotEmpty = false;
        boolean ivFrameVisible = false;

        int commonIcDefault = 0;
        int commonIcDefaultAvatar = 0;

        // Runs when the data changed or the whole binding was invalidated. If data is null, every
        // read keeps its default (null strings, false), so the views get placeholders, an
        // unchecked button and empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            commonIcDefault = R.drawable.common_ic_default;
            commonIcDefaultAvatar = R.drawable.common_ic_default_avatar;


            if (data != null) {
                // read data.icon
                dataIcon = data.getIcon();
                // read data.nikeName
                dataNikeName = data.getNikeName();
                // read data.frameIcon
                dataFrameIcon = data.getFrameIcon();
                // read data.levelIcon
                dataLevelIcon = data.getLevelIcon();
                // read data.check
                dataCheck = data.isCheck();
            }


            // read data.frameIcon != null
            dataFrameIconNotNull = dataFrameIcon != null;
            // The bits 0x4L and 0x8L are set only on the local copy. They record which side of the
            // frameIcon != null test applies, and that choice then gates the length check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The length is read only on the non-null branch. For example, frameIcon "a.png" gives
        // length 5 > 0, so the frame is visible; "" gives 0, so it is hidden; null never reaches
        // here and ivFrameVisible stays false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read data.frameIcon.length() > 0
                dataFrameIconNotEmpty = (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read data.frameIcon != null ? data.frameIcon.length() > 0 : false
            ivFrameVisible = ((dataFrameIconNotNull) ? (dataFrameIconNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar falls back to common_ic_default_avatar and the level icon to
            // common_ic_default. The frame gets no placeholder, and its URL is still passed even
            // when the view is hidden.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, commonIcDefaultAvatar, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, commonIcDefault, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGuildMember, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNikeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.frameIcon == null
        flag 3 (0x8L): data.frameIcon != null
    flag mapping end*/
}
