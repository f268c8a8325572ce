/*
 * Abstract binding for the vm_activity_cp_free_ad layout. It exposes fifteen views: two
 * RecyclerViews, a NestedScrollView, several plain Views, constraint containers and text views,
 * plus one bindable CpFreeAdViewModel. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * component when none is given. A concrete subclass passes every view into the constructor and
 * implements setViewModel, which is how the model reaches the layout.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.NoPaddingTextView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CpFreeAdViewModel;

public abstract class VmActivityCpFreeAdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adRcv;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * bgFreeTimePlayGameTop, btnBack and viewTitle.
   */
  @NonNull
  public final View bgFreeTimeAdTop;

  @NonNull
  public final View bgFreeTimePlayGameTop;

  @NonNull
  public final View btnBack;

  @NonNull
  public final TextView btnOp;

  /**
   * ShapeConstraintLayout is used for the watch-ad button and the free-time info block, while the
   * other two containers are plain ConstraintLayouts.
   */
  @NonNull
  public final ShapeConstraintLayout btnWatchAd;

  @NonNull
  public final ConstraintLayout clFreeTimeAd;

  @NonNull
  public final ShapeConstraintLayout clFreeTimeInfo;

  @NonNull
  public final ConstraintLayout clFreeTimePlayGame;

  @NonNull
  public final RecyclerView gameRcv;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView tvEmptyGame;

  @NonNull
  public final HtmlTagTextView tvFreeTime;

  @NonNull
  public final NoPaddingTextView tvFreeTimeTip;

  @NonNull
  public final View viewTitle;

  @Bindable
  public CpFreeAdViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order of their names, and a subclass must pass
   * its mapped views in exactly this order.
   */
  public VmActivityCpFreeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adRcv, View bgFreeTimeAdTop, View bgFreeTimePlayGameTop, View btnBack,
      TextView btnOp, ShapeConstraintLayout btnWatchAd, ConstraintLayout clFreeTimeAd,
      ShapeConstraintLayout clFreeTimeInfo, ConstraintLayout clFreeTimePlayGame,
      RecyclerView gameRcv, NestedScrollView nestedSV, TextView tvEmptyGame,
      HtmlTagTextView tvFreeTime, NoPaddingTextView tvFreeTimeTip, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRcv = adRcv;
    this.bgFreeTimeAdTop = bgFreeTimeAdTop;
    this.bgFreeTimePlayGameTop = bgFreeTimePlayGameTop;
    this.btnBack = btnBack;
    this.btnOp = btnOp;
    this.btnWatchAd = btnWatchAd;
    this.clFreeTimeAd = clFreeTimeAd;
    this.clFreeTimeInfo = clFreeTimeInfo;
    this.clFreeTimePlayGame = clFreeTimePlayGame;
    this.gameRcv = gameRcv;
    this.nestedSV = nestedSV;
    this.tvEmptyGame = tvEmptyGame;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeTip = tvFreeTimeTip;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation is expected to store the model and trigger a rebind.
   */
  public abstract void setViewModel(@Nullable CpFreeAdViewModel viewModel);

  @Nullable
  public CpFreeAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCpFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCpFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCpFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree.
    return ViewDataBinding.<VmActivityCpFreeAdBinding>inflateInternal(inflater, R.layout.vm_activity_cp_free_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityCpFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityCpFreeAdBinding>inflateInternal(inflater, R.layout.vm_activity_cp_free_ad, null, false, component);
  }

  public static VmActivityCpFreeAdBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from vm_activity_cp_free_ad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCpFreeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is not the root of this layout.
    return (VmActivityCpFreeAdBinding)bind(component, view, com.zx.box.vm.R.layout.vm_activity_cp_free_ad);
  }
}
