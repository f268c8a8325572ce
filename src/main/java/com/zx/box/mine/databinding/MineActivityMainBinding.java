/*
 * Static helpers that inflate or bind the mine_activity_main layout and return its binding, which
 * declares no view fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public abstract class MineActivityMainBinding extends ViewDataBinding {

    public MineActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MineActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by this layout id instead of inflating a new hierarchy.
        return (MineActivityMainBinding) bind(component, view, R.layout.mine_activity_main);
    }

    @NonNull
    public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, where mine_activity_main is inflated and the result is
        // cast to this type.
        return (MineActivityMainBinding) inflateInternal(inflater, R.layout.mine_activity_main, root, attachToRoot, component);
    }
}
