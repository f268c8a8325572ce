/*
 * Declares the close icon, title, divider and WebView of a guild rule dialog layout, together with
 * the bindable URL shown in the WebView. The static bind and inflate factories produce the
 * concrete binding for R.layout.mine_dialog_guild_rule. Each overload without a component argument
 * delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setUrl, which stores the URL and schedules a binding pass.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public abstract class MineDialogGuildRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final View viewTitleDivide;

  @NonNull
  public final WebView webView;

  @Bindable
  public String mUrl;

  public MineDialogGuildRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvNavTitle, View viewTitleDivide, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNavTitle = tvNavTitle;
    this.viewTitleDivide = viewTitleDivide;
    this.webView = webView;
  }

  /**
   * Null is allowed; the next binding pass forwards whatever value is stored to the WebView.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public static MineDialogGuildRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogGuildRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogGuildRuleBinding)bind(component, view, R.layout.mine_dialog_guild_rule);
  }

  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned tree is
    // not added to it.
    return (MineDialogGuildRuleBinding)inflateInternal(inflater, R.layout.mine_dialog_guild_rule, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root has no parent layout parameters until it is
    // placed somewhere.
    return (MineDialogGuildRuleBinding)inflateInternal(inflater, R.layout.mine_dialog_guild_rule, null, false, component);
  }
}
