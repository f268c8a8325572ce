/*
 * Declares the binding for R.layout.mine_fragment_feed_back: final references to the layout's
 * views (EditTexts, ImageViews, TextViews, a RecyclerView, shape layouts and a CommonButtonView)
 * plus the FeedBackViewModel bound to them. A subclass supplies setData and passes the views into
 * the constructor in its parameter order. Callers get an instance through the static inflate or
 * bind methods, which fill in DataBindingUtil's default component when none is given.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.FeedBackViewModel;

public abstract class MineFragmentFeedBackBinding extends ViewDataBinding {

  @NonNull
  public final EditText etBack;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivLeftEmailIcon;

  @NonNull
  public final ImageView ivLeftWxIcon;

  /**
   * Typed as a TextView although its name starts with iv; callers must use it as text.
   */
  @NonNull
  public final TextView ivLinkTitleTips;

  @NonNull
  public final ImageView ivWxCopy;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeConstraintLayout sclSerciceRoot;

  @NonNull
  public final ShapeLinearLayout slQq;

  @NonNull
  public final AppCompatTextView tvCallTag;

  @NonNull
  public final TextView tvEmailLinkContent;

  @NonNull
  public final AppCompatTextView tvImageTag;

  @NonNull
  public final CommonButtonView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final TextView tvWxLinkContent;

  @NonNull
  public final ShapeView viewEtBg;

  /**
   * Bound view model, null until set.
   */
  @Bindable
  public FeedBackViewModel mData;

  /**
   * Each view parameter is stored as-is in the field of the same name. A subclass must pass them
   * in exactly this order, because several share a type (four ImageView parameters, three TextView
   * and three AppCompatTextView), so a swap would still compile.
   */
  public MineFragmentFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBack, EditText etQq, ImageView ivEmailCopy,
      ImageView ivLeftEmailIcon, ImageView ivLeftWxIcon, TextView ivLinkTitleTips,
      ImageView ivWxCopy, RecyclerView rvImage, ShapeConstraintLayout sclSerciceRoot,
      ShapeLinearLayout slQq, AppCompatTextView tvCallTag, TextView tvEmailLinkContent,
      AppCompatTextView tvImageTag, CommonButtonView tvSubmit, AppCompatTextView tvTextNum,
      TextView tvWxLinkContent, ShapeView viewEtBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBack = etBack;
    this.etQq = etQq;
    this.ivEmailCopy = ivEmailCopy;
    this.ivLeftEmailIcon = ivLeftEmailIcon;
    this.ivLeftWxIcon = ivLeftWxIcon;
    this.ivLinkTitleTips = ivLinkTitleTips;
    this.ivWxCopy = ivWxCopy;
    this.rvImage = rvImage;
    this.sclSerciceRoot = sclSerciceRoot;
    this.slQq = slQq;
    this.tvCallTag = tvCallTag;
    this.tvEmailLinkContent = tvEmailLinkContent;
    this.tvImageTag = tvImageTag;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
    this.tvWxLinkContent = tvWxLinkContent;
    this.viewEtBg = viewEtBg;
  }

  /**
   * Left to the subclass; getData returns mData, which this class never assigns itself.
   */
  public abstract void setData(@Nullable FeedBackViewModel data);

  @Nullable
  public FeedBackViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_fragment_feed_back under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<MineFragmentFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching.
    return ViewDataBinding.<MineFragmentFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_feed_back, null, false, component);
  }

  public static MineFragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // mine_fragment_feed_back.
    return (MineFragmentFeedBackBinding)bind(component, view, R.layout.mine_fragment_feed_back);
  }
}
