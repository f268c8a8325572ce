/*
 * Declares typed handles for a list row's icon, description text, download button and name text,
 * plus the bindable item. Static factories inflate layout game_item_list or attach to a view
 * already inflated from it. The short overloads forward to the longer ones with DataBindingUtil's
 * default component. Storing the item and refreshing the views is left to the subclass's setItem.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.game.R;

public abstract class GameItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvName;

  /**
   * The last GameVo given to setItem, which getItem returns as the same reference; it is null
   * until set.
   */
  @Bindable
  public GameVo mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  public GameItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, DownloadButton tvDownload, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable GameVo item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemListBinding>inflateInternal(inflater, R.layout.game_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is inflated without being added to any view
    // group.
    return ViewDataBinding.<GameItemListBinding>inflateInternal(inflater, R.layout.game_item_list, null, false, component);
  }

  public static GameItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (GameItemListBinding)bind(component, view, R.layout.game_item_list);
  }
}
