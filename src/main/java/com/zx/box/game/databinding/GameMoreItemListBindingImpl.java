/*
 * Fills one game row from a GameVo: icon, name, description, score, a view shown when the score is
 * empty, two tags and a status button. Two dirty bits drive it: setItem sets 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears them under the lock, reads each item field once into
 * locals with null as the fallback, derives show flags from them, then writes all views. No
 * observable fields are registered, so changes inside an existing GameVo reach the views only when
 * setItem or invalidateAll is called again.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameMoreItemListBindingImpl extends GameMoreItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only line is found by id without expressions; it lands in slot 12, after the eleven bound
    // views in slots 1 to 11.
    sViewsWithIds.put(R.id.line, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final com.zx.box.common.widget.shape.ShapeView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public GameMoreItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0, bound views 1 to 11 and line at 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private GameMoreItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching onFieldChange returning false. Arguments follow the superclass
    // order, e.g. btnGameStat from slot 11 and tvName from slot 2.
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.GameStatButton) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.btnGameStat.setTag(null);
    this.ivIcon.setTag(null);
    this.llGameScoreRoot.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.zx.box.common.widget.shape.ShapeView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvDesc.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still satisfies the 0x3 test, so the first pass writes every view and also
        // runs the isFull call reserved for this bit.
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
        // Sets only 0x1, so the next pass updates the item-driven views but skips the isFull call.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.common.bean.GameVo item = mItem;
    java.lang.String itemDescribes = null;
    java.lang.String itemTag2 = null;
    java.lang.String itemName = null;
    java.lang.String itemIcon = null;
    java.lang.String itemTag1 = null;
    java.lang.String itemGameScore = null;
    boolean itemGameScoreIsEmpty = false;
    boolean itemDescribesIsNotEmpty = false;
    boolean itemGameScoreIsNotEmpty = false;
    boolean itemTag1IsNotEmpty = false;
    boolean itemTag2IsNotEmpty = false;

    // A null item leaves all six strings null, yet every view below is still written, with null
    // text and flags derived from those nulls.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemDescribes = item.getDescribes();
            itemTag2 = item.getTag2();
            itemName = item.getName();
            itemIcon = item.getIcon();
            itemTag1 = item.getTag1();
            itemGameScore = item.getGameScore();
        }
        // read TextUtils.isEmpty(item.describes)
        boolean itemDescribesIsEmpty = android.text.TextUtils.isEmpty(itemDescribes);
        // read TextUtils.isEmpty(item.gameScore)
        itemGameScoreIsEmpty = android.text.TextUtils.isEmpty(itemGameScore);
        // read item.tag2.isEmpty()
        boolean itemTag2IsEmpty = ((itemTag2) != (null)) ? (itemTag2.isEmpty()) : (false);
        // read item.tag1.isEmpty()
        boolean itemTag1IsEmpty = ((itemTag1) != (null)) ? (itemTag1.isEmpty()) : (false);
        itemDescribesIsNotEmpty = !itemDescribesIsEmpty;
        itemGameScoreIsNotEmpty = !itemGameScoreIsEmpty;
        // The tag checks call String.isEmpty behind a null guard, so a null tag gives isEmpty
        // false and therefore a not-empty flag of true; only a tag of "" yields false here.
        itemTag2IsNotEmpty = !itemTag2IsEmpty;
        itemTag1IsNotEmpty = !itemTag1IsEmpty;
        if((dirtyFlags & 0x3L) != 0) {
          if(itemGameScoreIsNotEmpty) {
                  dirtyFlags |= 0x8L;
              }
            else {
                  dirtyFlags |= 0x4L;
              }
        }
    }
    // the score row also shows when there is only a first tag
    boolean gameScoreRootShown = ((dirtyFlags & 0x3L) != 0) ? ((itemGameScoreIsNotEmpty) ? (true) : (itemTag1IsNotEmpty)) : (false);

    if ((dirtyFlags & 0x2L) != 0) {
      com.zx.box.common.widget.GameStatButton.isFull(this.btnGameStat, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The whole item, null included, goes to the status button's adapter rather than single
        // fields.
        com.zx.box.common.widget.GameStatButton.toSetGameVo(this.btnGameStat, item);
        // Passes the icon URL and the dp_12 dimension, read in pixels from the view's resources on
        // each bind; the other arguments stay null.
        com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, this.ivIcon.getResources().getDimension(R.dimen.dp_12), null, null);
        // Example: score "" with tag1 "RPG" gives a false score flag but a true tag flag, so
        // llGameScoreRoot gets true; score "8.5" gives true whatever the tags hold.
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llGameScoreRoot, gameScoreRootShown);
        // The score views get opposite flags: 4 and 5 follow the not-empty flag while 6 follows
        // the empty flag, so for any score exactly one side receives true.
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, itemGameScoreIsNotEmpty);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, itemGameScoreIsNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGameScore);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, itemGameScoreIsEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTag1);
        // Tags go through isVisible rather than isShow; tag2's flag drives both views 8 and 9.
        com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView7, itemTag1IsNotEmpty);
        com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView8, itemTag2IsNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTag2);
        com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView9, itemTag2IsNotEmpty);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDesc, itemDescribesIsNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDescribes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(item.gameScore)
      flag 3 (0x8L): !TextUtils.isEmpty(item.gameScore)
    flag mapping end*/
}
