/*
 * Exposes the single RecyclerView of the common_recyclerview layout and gives static bind and
 * inflate entry points typed to this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the
 * ViewDataBinding helpers with R.layout.common_recyclerview and cast the result.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.R;

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is passed in by the concrete binding, which takes it from its first mapped
     * slot.
     */
    public CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static CommonRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonRecyclerviewBinding)bind(component, view, R.layout.common_recyclerview);
    }

    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (CommonRecyclerviewBinding)inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller must add the returned view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonRecyclerviewBinding)inflateInternal(inflater, R.layout.common_recyclerview, null, false, component);
    }
}
