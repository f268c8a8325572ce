/*
 * Typed view holder for the mine_item_frame_not_gain layout. Its static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. The result exposes
 * the layout's views as final fields plus one bindable FrameVo. Callers first inflate or bind,
 * then hand a FrameVo to setData so the subclass can refresh the views. getData only reads back
 * the value last stored in mData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.FrameVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;

public abstract class MineItemFrameNotGainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CommonButtonView tvReceive;

  @Bindable
  public FrameVo mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  public MineItemFrameNotGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, ConstraintLayout clRoot, ImageView ivFrame, TextView tvHint,
      TextView tvName, CommonButtonView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clRoot = clRoot;
    this.ivFrame = ivFrame;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change only
   * when the pending bindings run, not inside this call.
   */
  public abstract void setData(@Nullable FrameVo data);

  @Nullable
  public FrameVo getData() {
    return mData;
  }

  /**
   * Uses the app-wide default binding component and inflates without a parent, so no parent layout
   * params are applied.
   */
  @NonNull
  public static MineItemFrameNotGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFrameNotGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<MineItemFrameNotGainBinding>inflateInternal(inflater, R.layout.mine_item_frame_not_gain, null, false, component);
  }

  @NonNull
  public static MineItemFrameNotGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFrameNotGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<MineItemFrameNotGainBinding>inflateInternal(inflater, R.layout.mine_item_frame_not_gain, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated mine_item_frame_not_gain layout, because the lookup
   * is keyed by that layout id.
   */
  public static MineItemFrameNotGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemFrameNotGainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemFrameNotGainBinding)bind(component, view, R.layout.mine_item_frame_not_gain);
  }
}
