/*
 * Concrete binding for the new-banner game item: it maps seven views, five by binding tag and two
 * by resource id (the video player and its play icon), and binds only the five tagged ones. The
 * GameVo item supplies icon, tags, name and download data. executeBindings derives whether an
 * Android download address is present and uses it to set the download button's visibility before
 * binding the game to it. Dirty bits in mDirtyFlags, set by setItem and invalidateAll and cleared
 * under the lock, decide whether the views are rewritten.
 */
package com.zx.box.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemNewBannerBindingImpl extends GameItemNewBannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 5 and 6 go to the views located by id; they are handed to the base class but never
    // written in executeBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 5);
    sViewsWithIds.put(R.id.iv_banner_video_play, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameItemNewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root at 0, tagged views 1 to 4, id-mapped views 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GameItemNewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.shape.ShapeImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.zx.box.common.widget.DownloadButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.zx.box.common.widget.GameVideoView) bindings[5]
        );
    // Only the tagged views have their binding tags cleared; the id-mapped video views are not
    // touched here.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagsContainer.setTag(null);
    this.tvDownload.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 passes the 0x3 masks, so the first pass writes every bound view.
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
    // Unknown ids return false, and a value that is not a GameVo fails the cast.
    if (BR.item == variableId) {
      setItem((com.zx.box.common.bean.GameVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR preserves any pending full-invalidation bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Taking and clearing the flags under the lock keeps a concurrent setItem from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAndroidDownload = null;
    java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;
    java.lang.String itemName = null;
    com.zx.box.common.bean.GameVo item = mItem;
    boolean hasAndroidDownload = false;
    java.lang.String itemIcon = null;

    // TextUtils.isEmpty treats null as empty. A null item or an address of "" gives
    // hasAndroidDownload false, and any non-empty address gives true.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.android_download
        itemAndroidDownload = item.getAndroidDownload();
        // read item.tags
        itemTags = item.getTags();
        // read item.name
        itemName = item.getName();
        // read item.icon
        itemIcon = item.getIcon();
      }

      // read !TextUtils.isEmpty(item.android_download)
      hasAndroidDownload = !TextUtils.isEmpty(itemAndroidDownload);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
      com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsContainer, itemTags);
      // Visibility is applied before bindGame; with a null item the button receives false here and
      // a null game on the next line.
      com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, hasAndroidDownload);
      com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
