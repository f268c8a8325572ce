/*
 * Holds the views of one feedback list row and the FeedBackVo shown in it, for layout
 * mine_item_my_feed_back. The static bind and inflate overloads call ViewDataBinding for that
 * layout id and cast the result to this type, so the caller gets every view field set. The caller
 * then passes a row model to setData. The subclass turns each setData call into a scheduled rebind
 * that fills the text, reply and picture views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.model.FeedBackVo;

/**
 * 反馈列表item
 *
 */
public abstract class MineItemMyFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Read by getData and written by the subclass in setData. The Bindable mark lets listeners be
   * told of changes under BR.data.
   */
  @Bindable
  public FeedBackVo mData;

  public MineItemMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvImage, AppCompatTextView tvContent,
      ShapeTextView tvReply, AppCompatTextView tvTime, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching the
   * views at once.
   */
  public abstract void setData(@Nullable FeedBackVo data);

  @Nullable
  public FeedBackVo getData() {
    return mData;
  }

  /**
   * For a view already inflated from mine_item_my_feed_back, using the default binding component.
   */
  public static MineItemMyFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (MineItemMyFeedBackBinding)bind(component, view, com.zx.box.mine.R.layout.mine_item_my_feed_back);
  }

  @NonNull
  public static MineItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemMyFeedBackBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_feed_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params until it is added
    // somewhere.
    return (MineItemMyFeedBackBinding)inflateInternal(inflater, com.zx.box.mine.R.layout.mine_item_my_feed_back, null, false, component);
  }
}
