/*
 * Fills the member management item from a GuildMemberVo: avatar, optional frame, level icon,
 * nickname, position text and a spinner arrow that follows isSettingPost. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits. When either bit is set, it reads every field of the data object and pushes
 * each one to its view. A null data object leaves defaults: null strings, position 0, the down
 * arrow and a hidden frame.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildMemberVo;

public class MineItemGuildMemberManageBindingImpl extends MineItemGuildMemberManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // llPost has no binding expression, so it is located by id and placed in slot 7, after the
    // seven bound views in slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_post, 7);
  }

  // bit 0: data changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public MineItemGuildMemberManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 6 hold the bound views, and 7 holds llPost.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineItemGuildMemberManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is tvName, 4 is ivLevelIcon, 5 is ivPost and
    // 6 is tvPost. These indices must stay in step with the constructor's parameter list.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.zx.box.common.widget.TextDrawable) bindings[6]
        );
    // llPost is left out here because it was looked up by id, not by a binding tag.
    this.clGuildMy.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivFrame.setTag(null);
    this.ivLevelIcon.setTag(null);
    this.ivPost.setTag(null);
    this.tvName.setTag(null);
    this.tvPost.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and replaces any pending data bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; other ids return false. A value of the wrong type makes the cast
    // throw.
    if (BR.data == variableId) {
      setData((GuildMemberVo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable GuildMemberVo Data) {
    this.mData = Data;
    synchronized(this) {
        // OR keeps any pending full-rebind bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; the binding watches no observable fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under lock, so a setData that arrives during the update requests
        // another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zx.box.mine.model.GuildMemberVo data = mData;
    java.lang.String dataFrameIcon = null;
    boolean dataFrameIconNotNull = false;
    java.lang.String dataNikeName = null;
    int dataPositionType = 0;
    java.lang.String dataLevelIcon = null;
    java.lang.String dataIcon = null;
    boolean dataIsSettingPost = false;

    // Any bit within mask 0x3 triggers a full read; the binding does not refresh per field.
    if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.isSettingPost
                    dataIsSettingPost = data.isSettingPost();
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
    }

    int dataIsSettingPostSpinnerIcon = 0;
    boolean dataFrameIconShow = false;

    // The frame shows only for a non-empty URL. With frameIcon null, the not-null check is false,
    // so the frame is hidden. With frameIcon "", the length is 0, so it is also hidden. With
    // frameIcon "a", the length is 1, so it is shown.
    if ((dirtyFlags & 0x3L) != 0) {
                // read data.isSettingPost ? @mipmap/ic_spinner_up : @mipmap/ic_spinner_down
                dataIsSettingPostSpinnerIcon = ((dataIsSettingPost) ? (R.mipmap.ic_spinner_up) : (R.mipmap.ic_spinner_down));
                // read data.frameIcon != null ? data.frameIcon.length() > 0 : false
                dataFrameIconShow = ((dataFrameIconNotNull) ? (dataFrameIcon.length() > 0) : (false));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default_avatar), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Visibility is set first, and the frame URL is still passed even when it is empty or
            // null.
            CommonBindingAdapter.isShow(this.ivFrame, dataFrameIconShow);
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            // The spinner arrow goes through the same image adapter as a boxed resource id instead
            // of a URL.
            ImageBindingAdapter.setImageUrl(this.ivPost, java.lang.Integer.valueOf(dataIsSettingPostSpinnerIcon), null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvName, dataNikeName);
            // This is the mine module's own TextViewBindingAdapter, not the androidx class
            // imported above, and it maps positionType onto tvPost.
            com.zx.box.mine.util.TextViewBindingAdapter.setPositionType(this.tvPost, dataPositionType);
    }
  }
}
