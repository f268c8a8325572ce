/*
 * Writes a VipWelfareVoItem's level, experience and welfare into three text views and colors all
 * three alike, depending on whether currentSite equals 1. setBenefit and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and clears the
 * bits, converts the numbers to strings and resolves the three colors. It then writes text and
 * color to each view. Bit 0x1 marks a new benefit and 0x2 a full invalidation.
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

public class MineItemTaskBenefitsBindingImpl extends MineItemTaskBenefitsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_content has no binding expression, so it is found by view id and placed in slot 4, after
    // the four tagged views.
    sViewsWithIds.put(R.id.ll_content, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MineItemTaskBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root LinearLayout (0), title (1), experience (2), welfare (3) and the id-mapped
    // content layout (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MineItemTaskBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept so its binding tag can be cleared; no expression writes to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvBenefits.setTag(null);
    this.rvBenefitsExp.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with 0x2 so the first pass fills text and colors even when no benefit has been set.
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
    // Only the benefit variable is handled; other ids return false.
    if (BR.benefit == variableId) {
      setBenefit((com.zx.box.mine.model.VipWelfareVoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBenefit(@Nullable com.zx.box.mine.model.VipWelfareVoItem Benefit) {
    this.mBenefit = Benefit;
    synchronized(this) {
      // Raised under the same lock that executeBindings uses to snapshot and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.benefit);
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
      // Clearing inside the lock keeps a setBenefit that lands mid-pass marked for a later pass.
      mDirtyFlags = 0;
    }
    int benefitCurrentSite = 0;
    int benefitExperience = 0;
    int benefitLevel = 0;
    java.lang.String benefitWelfare = null;
    java.lang.String benefitLevelToString = null;
    int androidXDatabindingViewDataBindingGetColorTvTitleR2141418 = 0;
    int androidXDatabindingViewDataBindingGetColorRvBenefitsExpR2141418 = 0;
    java.lang.String benefitExperienceToString = null;
    int androidXDatabindingViewDataBindingGetColorRvBenefitsR2141418 = 0;
    com.zx.box.mine.model.VipWelfareVoItem benefit = mBenefit;
    boolean benefitCurrentSiteEq1 = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null benefit leaves currentSite, experience and level at 0. The title and experience
        // then show "0", and all three colors take the cl_141418 branch.
        if (benefit != null) {
          // read benefit.currentSite
          benefitCurrentSite = benefit.getCurrentSite();
          // read benefit.experience
          benefitExperience = benefit.getExperience();
          // read benefit.level
          benefitLevel = benefit.getLevel();
          // read benefit.welfare
          benefitWelfare = benefit.getWelfare();
        }


        // read benefit.currentSite == 1
        benefitCurrentSiteEq1 = (benefitCurrentSite) == (1);
        // read String.valueOf(benefit.experience)
        benefitExperienceToString = java.lang.String.valueOf(benefitExperience);
        // read String.valueOf(benefit.level)
        benefitLevelToString = java.lang.String.valueOf(benefitLevel);
        // read String.valueOf(benefit.welfare)
        benefitWelfare = java.lang.String.valueOf(benefitWelfare);

      // Example: currentSite 1 selects cl_FF6611 for the title, experience and welfare views; 0 or
      // 2 selects cl_141418 for all three.
      if ((dirtyFlags & 0x3L) != 0) {
        if (benefitCurrentSiteEq1) {  dirtyFlags |= 0x8L | 0x20L | 0x80L;} else {  dirtyFlags |= 0x4L | 0x10L | 0x40L;}
      }
        // read (benefit.currentSite == 1) ? @color/cl_FF6611 : @color/cl_141418
        androidXDatabindingViewDataBindingGetColorTvTitleR2141418 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTitle, (benefitCurrentSiteEq1) ? (com.zx.box.mine.R.color.cl_FF6611) : (com.zx.box.mine.R.color.cl_141418));
        // read (benefit.currentSite == 1) ? @color/cl_FF6611 : @color/cl_141418
        androidXDatabindingViewDataBindingGetColorRvBenefitsExpR2141418 = androidx.databinding.ViewDataBinding.getColorFromResource(this.rvBenefitsExp, (benefitCurrentSiteEq1) ? (com.zx.box.mine.R.color.cl_FF6611) : (com.zx.box.mine.R.color.cl_141418));
        // read (benefit.currentSite == 1) ? @color/cl_FF6611 : @color/cl_141418
        androidXDatabindingViewDataBindingGetColorRvBenefitsR2141418 = androidx.databinding.ViewDataBinding.getColorFromResource(this.rvBenefits, (benefitCurrentSiteEq1) ? (com.zx.box.mine.R.color.cl_FF6611) : (com.zx.box.mine.R.color.cl_141418));
    }
    // Text and color go to each view in one block after all values are computed. With level 3 and
    // experience 120, the title reads "3" and the experience view "120".
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvBenefits, benefitWelfare);
        this.rvBenefits.setTextColor(androidXDatabindingViewDataBindingGetColorRvBenefitsR2141418);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvBenefitsExp, benefitExperienceToString);
        this.rvBenefitsExp.setTextColor(androidXDatabindingViewDataBindingGetColorRvBenefitsExpR2141418);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, benefitLevelToString);
        this.tvTitle.setTextColor(androidXDatabindingViewDataBindingGetColorTvTitleR2141418);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): benefit
      flag 1 (0x2L): null
    flag mapping end*/
}
