/*
 * Declares the bindable variables and cached views for the free-time game row layout, plus static
 * factories that inflate or attach that layout. Callers inflate or bind through these factories,
 * then supply a CPFreeTimeGameVo and a GameVo through setItem and setGame. The subclass that the
 * layout resolves to turns those values into view updates. getItem and getGame simply return the
 * last values that were set.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CPFreeTimeGameVo;
import com.zx.box.vm.cloud.ui.widget.InterceptConstraintLayout;

/**
 * Subclasses must implement the two setters and the binding pass; the view fields are fixed at
 * construction.
 */
public abstract class VmItemCpFreeTimeGameBinding extends ViewDataBinding {

    /**
     * Public for the subclass's binding pass; read it through getGame and change it only with
     * setGame, so a rebind is requested.
     */
    @Bindable
    public GameVo mGame;
    @Bindable
    public CPFreeTimeGameVo mItem;
    @NonNull
    public final TextView btnGo;
    @NonNull
    public final InterceptConstraintLayout clGameOp;
    @NonNull
    public final ConstraintLayout clOp;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already resolved from the inflated layout; _localFieldCount sizes the
     * observer slots in the base class.
     */
    public VmItemCpFreeTimeGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGo,
                                       InterceptConstraintLayout clGameOp, ConstraintLayout clOp, ImageView ivIcon,
                                       TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.clGameOp = clGameOp;
        this.clOp = clOp;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public @Nullable GameVo getGame() {
        return mGame;
    }

    public @Nullable CPFreeTimeGameVo getItem() {
        return mItem;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setGame(@Nullable GameVo game);

    public abstract void setItem(@Nullable CPFreeTimeGameVo item);

    @NonNull
    public static VmItemCpFreeTimeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemCpFreeTimeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Inflates vm_item_cp_free_time_game and returns the binding attached to the new root.
        return ViewDataBinding.<VmItemCpFreeTimeGameBinding>inflateInternal(inflater, R.layout.vm_item_cp_free_time_game, root, attachToRoot, component);
    }
    @NonNull
    public static VmItemCpFreeTimeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmItemCpFreeTimeGameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<VmItemCpFreeTimeGameBinding>inflateInternal(inflater, R.layout.vm_item_cp_free_time_game, null, false, component);
    }
    public static VmItemCpFreeTimeGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmItemCpFreeTimeGameBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // Attaches to an already inflated view; the cast assumes the view comes from
        // vm_item_cp_free_time_game.
        return (VmItemCpFreeTimeGameBinding)bind(component, view, R.layout.vm_item_cp_free_time_game);
    }
}
