/*
 * Declares the binding for R.layout.item_dialog_list: a ConstraintLayout root, a selection
 * ImageView, a name TextView and a bindable BaseListDialogVo. The static bind and inflate
 * overloads create a binding for that layout or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. getData only reads mData, so a setData implementation has to store its value there for
 * getData to return it.
 */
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
import com.zx.box.common.model.BaseListDialogVo;

public abstract class ItemDialogListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    public BaseListDialogVo mData;

    /**
     * Receives the views already cast from the mapped view array. _localFieldCount is the number
     * of observable fields the subclass watches, and is 0 for the subclass shown.
     */
    public ItemDialogListBinding(final Object _bindingComponent, final View _root,
                                    final int _localFieldCount,
                                    final androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    final android.widget.ImageView ivSelect,
                                    final android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    //bind方法-用于获取ViewBinding
    @Deprecated
    public static ItemDialogListBinding bind(@NonNull final View view,
                                             @Nullable final Object component) {
        // ViewDataBinding.bind resolves the binding from R.layout.item_dialog_list, so the cast
        // depends on that layout mapping to this binding type.
        return (ItemDialogListBinding) bind(component, view,
                R.layout.item_dialog_list);
    }

    //bind方法-用于获取ViewBinding
    public static ItemDialogListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemDialogListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component
    ) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ItemDialogListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_dialog_list,
                root, attachToRoot, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemDialogListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemDialogListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no layout params
        // from a parent.
        return (ItemDialogListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_dialog_list, null, false, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemDialogListBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Implementations take null, and the subclass shown then clears the row to default values.
     */
    public abstract void setData(
            @Nullable final BaseListDialogVo Data);

    @Nullable
    public BaseListDialogVo getData() {
        return this.mData;
    }
}
