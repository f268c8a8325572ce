/*
 * Fills the single-video card from a GameVo held in an ObservableField and from a NewGame2Vo,
 * keeping a 64-bit dirty mask of what needs refreshing. Setters and observable callbacks OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under a
 * lock and refreshes only the groups of views whose bits are set. Bit 0x10 is set by invalidateAll
 * and is part of every mask tested, so it forces a full pass, including the isFull(false) call
 * that only this bit triggers. isVideoPause and isWifi are stored but feed no view here.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameHomeOrientationSingleVideoBindingImpl extends GameHomeOrientationSingleVideoBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with expressions are found by their binding tags and take slots 0 to 12. These views,
   * which have only an id, take slots 13 to 19, so mapBindings needs an array of 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_view_video, 13);
    sViewsWithIds.put(R.id.video_player, 14);
    sViewsWithIds.put(R.id.thumb_img, 15);
    sViewsWithIds.put(R.id.view_space, 16);
    sViewsWithIds.put(R.id.iv_voice, 17);
    sViewsWithIds.put(R.id.iv_single_Video_bg, 18);
    sViewsWithIds.put(R.id.rl_game_score_root, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These views have binding expressions but no id, so they are reachable only through these
   * fields: slot 1 shows the item content, 5 and 7 show tag1 and tag2, 6 is shown with tag2, and
   * 11 is shown when there is no score.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final com.zx.box.common.widget.shape.ShapeView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public GameHomeOrientationSingleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and places each view in its slot, and the private
    // constructor then reads those slots by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private GameHomeOrientationSingleVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of observable slots: 0 for gameItem, 1 for isVideoPause and 2 for
    // isWifi, matching the cases in onFieldChange. The array indices must match sViewsWithIds and
    // the layout's binding tags.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.zx.box.common.widget.RoundImageView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (com.zx.box.common.widget.GameStatButton) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (com.zx.box.common.widget.GameVideoView) bindings[14]
        , (android.view.View) bindings[16]
        );
    // Clears the tags that were used to find bound views during mapping, so these views carry no
    // leftover tag.
    this.ivIcon.setTag(null);
    this.ivScoreIcon.setTag(null);
    this.llGameScoreRoot.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.zx.box.common.widget.shape.ShapeView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvDesc.setTag(null);
    this.tvDownload.setTag(null);
    this.tvGameName.setTag(null);
    this.tvScore.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first full pass; until then the mask keeps its initial all-ones value.
    invalidateAll();
  }

  /**
   * Sets the mask to 0x10 alone rather than ORing it in, which is enough because 0x10 is in all
   * three masks executeBindings tests, so every view group is refreshed.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Reads the mask under the same lock the setters use. Setting isWifi or isVideoPause leaves it
   * unchanged.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, so a caller can tell the variable was
   * not applied. A value of the wrong type fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((com.zx.box.game.vo.NewGame2Vo) variable);
      }
      else if (BR.gameItem == variableId) {
        setGameItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) variable);
      }
      else if (BR.isVideoPause == variableId) {
        setIsVideoPause((androidx.databinding.ObservableBoolean) variable);
      }
      else if (BR.isWifi == variableId) {
        setIsWifi((androidx.databinding.ObservableBoolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setGameItem(@Nullable androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> GameItem) {
    // Drops the listener on any previous wrapper in slot 0 and listens to the new one, so later
    // set() calls reach onChangeGameItem.
    updateRegistration(0, GameItem);
    this.mGameItem = GameItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gameItem);
    super.requestRebind();
  }
  /**
   * Only stores the reference. It registers no listener for slot 1 and sets no dirty bit, so
   * assigning it schedules no rebind.
   */
  public void setIsVideoPause(@Nullable androidx.databinding.ObservableBoolean IsVideoPause) {
    this.mIsVideoPause = IsVideoPause;
  }
  public void setIsWifi(@Nullable androidx.databinding.ObservableBoolean IsWifi) {
    this.mIsWifi = IsWifi;
  }
  /**
   * NewGame2Vo is not observed, so changes made inside it show only after another setItem or
   * invalidateAll.
   */
  public void setItem(@Nullable com.zx.box.game.vo.NewGame2Vo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Returning true tells ViewDataBinding that a dirty bit was set and a rebind is needed; an
   * unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGameItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) object, fieldId);
      case 1 :
        return onChangeIsVideoPause((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeIsWifi((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGameItem(androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> GameItem, int fieldId) {
    // Only a whole-value notification (BR._all), as sent by ObservableField.set, marks the game
    // views dirty; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsVideoPause(androidx.databinding.ObservableBoolean IsVideoPause, int fieldId) {
    // Sets bit 0x2, which no mask in executeBindings tests, so this bit alone refreshes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsWifi(androidx.databinding.ObservableBoolean IsWifi, int fieldId) {
    // Likewise bit 0x4 is tested by no mask in executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed in one locked step, so a change arriving during this pass sets
    // a fresh bit and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vo.NewGame2Vo item = mItem;
    com.zx.box.common.bean.GameVo gameItemGetValue = null;
    androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> gameItem = mGameItem;
    java.lang.String itemContent = null;
    java.lang.String gameItemGetValueName = null;
    java.lang.String gameItemGetValueTag2 = null;
    java.lang.String gameItemGetValueIcon = null;
    java.lang.String gameItemGetValueDescribes = null;
    java.lang.String gameItemGetValueTag1 = null;
    java.lang.String gameItemGetValueGameScore = null;
    boolean gameItemDescribesNotEmpty = false;
    boolean gameItemTag1NotEmpty = false;
    boolean gameItemTag2NotEmpty = false;
    boolean gameItemGameScoreEmpty = false;
    boolean gameItemGameScoreNotEmpty = false;

    // 0x18 is item (0x8) or a full refresh (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
      if (item != null) {
        // read item.content
        itemContent = item.getContent();
      }
    }
    // 0x11 is gameItem (0x1) or a full refresh (0x10).
    if ((dirtyFlags & 0x11L) != 0) {
        if (gameItem != null) {
          // read gameItem.get()
          gameItemGetValue = gameItem.get();
        }

        // If the wrapper or its value is null, every string stays null: the tags then count as not
        // empty, while the describes and score checks count null as empty.
        if (gameItemGetValue != null) {
          // read gameItem.get().name
          gameItemGetValueName = gameItemGetValue.getName();
          // read gameItem.get().tag2
          gameItemGetValueTag2 = gameItemGetValue.getTag2();
          // read gameItem.get().icon
          gameItemGetValueIcon = gameItemGetValue.getIcon();
          // read gameItem.get().describes
          gameItemGetValueDescribes = gameItemGetValue.getDescribes();
          // read gameItem.get().tag1
          gameItemGetValueTag1 = gameItemGetValue.getTag1();
          // read gameItem.get().gameScore
          gameItemGetValueGameScore = gameItemGetValue.getGameScore();
        }

        // a null tag counts as not empty
        boolean gameItemTag2Empty = gameItemGetValueTag2 != null ? gameItemGetValueTag2.isEmpty() : false;
        // For example, describes null gives empty true, so tvDesc gets false and is given a null
        // text.
        boolean gameItemDescribesEmpty = android.text.TextUtils.isEmpty(gameItemGetValueDescribes);
        // Score "" gives empty true: ivScoreIcon and tvScore get false and mboundView11 gets true.
        // A score of "8.5" gives the reverse.
        gameItemGameScoreEmpty = android.text.TextUtils.isEmpty(gameItemGetValueGameScore);
        // Tag1 null gives empty false and NotEmpty true, so llGameScoreRoot and mboundView5 get
        // true even though the text set is null.
        boolean gameItemTag1Empty = gameItemGetValueTag1 != null ? gameItemGetValueTag1.isEmpty() : false;
        gameItemDescribesNotEmpty = !gameItemDescribesEmpty;
        gameItemTag1NotEmpty = !gameItemTag1Empty;
        gameItemTag2NotEmpty = !gameItemTag2Empty;
        gameItemGameScoreNotEmpty = !gameItemGameScoreEmpty;
    }

    if ((dirtyFlags & 0x11L) != 0) {
      // Passes the icon URL and the dp_12 dimension converted to pixels; every other adapter
      // argument is null.
      com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, gameItemGetValueIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
      // Score empty and not-empty are always opposites, so ivScoreIcon and tvScore get the
      // opposite flag to mboundView11.
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivScoreIcon, gameItemGameScoreNotEmpty);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llGameScoreRoot, gameItemTag1NotEmpty);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView11, gameItemGameScoreEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameItemGetValueTag1);
      com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView5, gameItemTag1NotEmpty);
      com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView6, gameItemTag2NotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gameItemGetValueTag2);
      com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView7, gameItemTag2NotEmpty);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDesc, gameItemDescribesNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, gameItemGetValueDescribes);
      // Hands the whole GameVo, possibly null, to the download button.
      com.zx.box.common.widget.GameStatButton.toSetGameVo(this.tvDownload, gameItemGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameItemGetValueName);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvScore, gameItemGameScoreNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, gameItemGetValueGameScore);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
    }
    // Only invalidateAll and the initial mask set 0x10, so isFull(false) runs on a full refresh
    // and never after a plain setter call.
    if ((dirtyFlags & 0x10L) != 0) {
      com.zx.box.common.widget.GameStatButton.isFull(this.tvDownload, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gameItem
      flag 1 (0x2L): isVideoPause
      flag 2 (0x4L): isWifi
      flag 3 (0x8L): item
      flag 4 (0x10L): null
  flag mapping end*/
}
