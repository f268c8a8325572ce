/*
 * Turns a MineServiceVo into the row's icon, name text and name color, and tip text, and sets
 * whether the arrow, the mark view and the tip are shown. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and clears
 * those bits, evaluates every expression from the item and from UserInfoUtils.isCertificated(),
 * then writes all six targets in one block. Bit 0x1 is a new item and 0x2 a full invalidation; the
 * higher bits live only in the local copy, where 0x8 gates the read of item.action.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemServiceDotBindingImpl extends MineItemServiceDotBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Unnamed ShapeView at binding index 3; it is shown only while item.mark is above zero.
   */
  @NonNull
  private final com.zx.box.common.widget.shape.ShapeView mboundView3;

  public MineItemServiceDotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root (0), icon (1), name (2), mark view (3), tip (4) and arrow (5). All are found
    // by binding tag, since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MineItemServiceDotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.ivIcon.setTag(null);
    this.ivRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.zx.box.common.widget.shape.ShapeView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    this.tvTip.setTag(null);
    setRootTag(root);
    // Ensures the first pass fills every view even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the item variable is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.zx.box.mine.model.MineServiceVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zx.box.mine.model.MineServiceVo Item) {
    this.mItem = Item;
    synchronized(this) {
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
      // The reset happens while the lock is held, so a setItem racing with this pass is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.String itemHint = null;
    java.lang.Boolean itemEnable = null;
    int itemNameResId = 0;
    int itemMark = 0;
    int itemIconResId = 0;
    java.lang.String resourceUtilsGetStringItemNameResId = null;
    com.zx.box.mine.model.MineServiceVo item = mItem;
    boolean androidXDatabindingViewDataBindingSafeUnboxItemEnable = false;
    int itemAction = 0;
    boolean itemMarkGt0 = false;
    boolean itemActionEq17 = false;
    boolean userInfoUtilsIsCertificated = false;
    boolean userInfoUtilsIsCertificatedItemActionEq17 = false;
    int tvNameTextColor = 0;

    // Certification is read only on passes that have 0x1 or 0x2 set. A change in certification
    // alone therefore shows only after the item is set again or the binding is invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        // read UserInfoUtils.isCertificated()
        userInfoUtilsIsCertificated = com.zx.box.common.util.UserInfoUtils.isCertificated();
      if ((dirtyFlags & 0x3L) != 0) {
        // Records the certification result in the local flags; 0x8 when certificated is what the
        // item.action block below tests.
        if (userInfoUtilsIsCertificated) {  dirtyFlags |= 0x8L;} else {  dirtyFlags |= 0x4L;}
      }

        // With a null item every field keeps its default: hint and enable are null, and the ids
        // and mark are 0. safeUnbox then yields false for enable and the mark test is false.
        if (item != null) {
          // read item.hint
          itemHint = item.getHint();
          // read item.enable
          itemEnable = item.getEnable();
          // read item.nameResId
          itemNameResId = item.getNameResId();
          // read item.mark
          itemMark = item.getMark();
          // read item.iconResId
          itemIconResId = item.getIconResId();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.enable)
        androidXDatabindingViewDataBindingSafeUnboxItemEnable = androidx.databinding.ViewDataBinding.safeUnbox(itemEnable);
        // read ResourceUtils.getString(item.nameResId)
        resourceUtilsGetStringItemNameResId = com.zx.box.common.util.ResourceUtils.getString(itemNameResId);
        // read item.mark > 0
        itemMarkGt0 = (itemMark) > (0);
    }
    // item.action is only read while the user is certificated
    if ((dirtyFlags & 0x8L) != 0) {

        // Reached only when the certification bit 0x8 was set above; otherwise itemAction stays 0
        // and itemActionEq17 stays false.
        if (item != null) {
            // read item.action
            itemAction = item.getAction();
        }


        // read item.action == 17
        itemActionEq17 = (itemAction) == (17);
    }
    // Worked case: certificated with action 17 gives true, so the tip is shown and the name takes
    // cl_C3C3C8. Certificated with action 5, or not certificated at all, gives false, which hides
    // the tip and selects cl_323238.
    if ((dirtyFlags & 0x3L) != 0) {

        // read UserInfoUtils.isCertificated() ? item.action == 17 : false
        userInfoUtilsIsCertificatedItemActionEq17 = (userInfoUtilsIsCertificated) ? (itemActionEq17) : (false);
      if ((dirtyFlags & 0x3L) != 0) {
        if (userInfoUtilsIsCertificatedItemActionEq17) {  dirtyFlags |= 0x20L;} else {  dirtyFlags |= 0x10L;}
      }
        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvName, userInfoUtilsIsCertificatedItemActionEq17 ? @color/cl_C3C3C8 : @color/cl_323238)
        tvNameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvName, userInfoUtilsIsCertificatedItemActionEq17 ? R.color.cl_C3C3C8 : R.color.cl_323238);
    }
    // All view writes happen together after every value is computed, so a null item still pushes
    // the defaults: icon id 0, null hint, and false for the arrow, mark view and tip.
    if ((dirtyFlags & 0x3L) != 0) {

        com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivIcon, itemIconResId);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRight, androidXDatabindingViewDataBindingSafeUnboxItemEnable);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, itemMarkGt0);
        // The name comes from a string resource id through ResourceUtils.getString; with a null
        // item that id is 0.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, resourceUtilsGetStringItemNameResId);
        this.tvName.setTextColor(tvNameTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemHint);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTip, userInfoUtilsIsCertificatedItemActionEq17);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
