/*
 * Declares typed handles for a gift row's views (icon, dot, content text, check button, name text)
 * and the bindable gift. Static factories inflate layout game_item_game_detail_gift or attach to a
 * view already inflated from it. The short inflate and bind overloads forward to the longer ones
 * with DataBindingUtil's default component. Storing the gift and scheduling a redraw is left to
 * the subclass's setGift.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.game.R;
import com.zx.box.game.vo.GiftVo;

public abstract class GameItemGameDetailGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShapeView svDot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final CommonButtonView tvGiftCheck;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds whatever setGift last stored; getGift hands back this same reference, and it is null
   * until a gift is set.
   */
  @Bindable
  public GiftVo mGift;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  public GameItemGameDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ShapeView svDot, AppCompatTextView tvContent,
      CommonButtonView tvGiftCheck, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.svDot = svDot;
    this.tvContent = tvContent;
    this.tvGiftCheck = tvGiftCheck;
    this.tvName = tvName;
  }

  /**
   * An implementation must store the gift in mGift so that getGift sees it, and schedule the views
   * to be refreshed.
   */
  public abstract void setGift(@Nullable GiftVo gift);

  @Nullable
  public GiftVo getGift() {
    return mGift;
  }

  @NonNull
  public static GameItemGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemGameDetailGiftBinding>inflateInternal(inflater, R.layout.game_item_game_detail_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated without being added to any view
    // group.
    return ViewDataBinding.<GameItemGameDetailGiftBinding>inflateInternal(inflater, R.layout.game_item_game_detail_gift, null, false, component);
  }

  public static GameItemGameDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemGameDetailGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (GameItemGameDetailGiftBinding)bind(component, view, R.layout.game_item_game_detail_gift);
  }
}
