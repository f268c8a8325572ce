/*
 * Abstract binding for the layout game_adapter_discover_list_common. It holds the two LinearLayout
 * rows (llCount, llSort), the RecyclerView and the bound GameListVo. Callers get an instance from
 * bind or inflate, which pass the layout id and the default binding component to the
 * ViewDataBinding helpers. The concrete subclass implements setData and writes the views.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.bean.GameListVo;
import com.zx.box.game.R;

public abstract class GameAdapterDiscoverListCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Only the subclass's setData assigns this, and getData simply returns it, so it stays null
   * until setData is first called.
   */
  @Bindable
  public GameListVo mData;

  public GameAdapterDiscoverListCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCount, LinearLayout llSort, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCount = llCount;
    this.llSort = llSort;
    this.rcv = rcv;
  }

  public abstract void setData(@Nullable GameListVo data);

  @Nullable
  public GameListVo getData() {
    return mData;
  }

  /**
   * Expects a view that was already inflated from game_adapter_discover_list_common, and returns
   * the binding created for that layout id.
   */
  public static GameAdapterDiscoverListCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAdapterDiscoverListCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameAdapterDiscoverListCommonBinding)bind(component, view, R.layout.game_adapter_discover_list_common);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static GameAdapterDiscoverListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterDiscoverListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameAdapterDiscoverListCommonBinding)inflateInternal(inflater, R.layout.game_adapter_discover_list_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static GameAdapterDiscoverListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAdapterDiscoverListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameAdapterDiscoverListCommonBinding)inflateInternal(inflater, R.layout.game_adapter_discover_list_common, null, false, component);
  }
}
