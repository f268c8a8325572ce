/*
 * Typed handle for the welfare_fragment_welfare3 layout. It exposes the more-games button, a frame
 * container and the game RecyclerView as final fields, and holds the WelfareViewModel3 the layout
 * is bound to. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with this layout id, then casts the result. The view model is changed only through the abstract
 * setViewModel, which the subclass implements to mark the views dirty and schedule a rebind.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel3;

public abstract class WelfareFragmentWelfare3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView btnMoreGame;

    @NonNull
    public final FrameLayout fragmentFrame;

    @NonNull
    public final RecyclerView gameRcv;

    /**
     * Read back by getViewModel. Assigning it directly skips the dirty-flag marking that
     * setViewModel performs, so the views would not refresh.
     */
    @Bindable
    public WelfareViewModel3 mViewModel;

    public WelfareFragmentWelfare3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView btnMoreGame, FrameLayout fragmentFrame, RecyclerView gameRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreGame = btnMoreGame;
        this.fragmentFrame = fragmentFrame;
        this.gameRcv = gameRcv;
    }

    public abstract void setViewModel(@Nullable WelfareViewModel3 viewModel);

    @Nullable
    public WelfareViewModel3 getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app has installed one.
     */
    public static WelfareFragmentWelfare3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareFragmentWelfare3Binding bind(@NonNull View view, @Nullable Object component) {
        return (WelfareFragmentWelfare3Binding)bind(component, view, R.layout.welfare_fragment_welfare3);
    }

    @NonNull
    public static WelfareFragmentWelfare3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareFragmentWelfare3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (WelfareFragmentWelfare3Binding)inflateInternal(inflater, R.layout.welfare_fragment_welfare3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static WelfareFragmentWelfare3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareFragmentWelfare3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WelfareFragmentWelfare3Binding)inflateInternal(inflater, R.layout.welfare_fragment_welfare3, null, false, component);
    }
}
