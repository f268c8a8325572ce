package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * Binding of R.layout.adapter_item_manager: one choice of an item list, its name and a mark when it is the selected one.
 */
public abstract class AdapterItemManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    public com.zx.box.common.bean.BaseItemModel mData;

    public AdapterItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable com.zx.box.common.bean.BaseItemModel data);

    @Nullable
    public com.zx.box.common.bean.BaseItemModel getData() {
        return mData;
    }

    @NonNull
    public static AdapterItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemManagerBinding>inflateInternal(inflater, R.layout.adapter_item_manager, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemManagerBinding>inflateInternal(inflater, R.layout.adapter_item_manager, null, false, component);
    }

    public static AdapterItemManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemManagerBinding) bind(component, view, R.layout.adapter_item_manager);
    }
}
