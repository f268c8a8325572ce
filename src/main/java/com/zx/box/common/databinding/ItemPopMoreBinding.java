/*
 * Declares the binding for R.layout.item_pop_more: a ConstraintLayout root, an icon ImageView, a
 * TextDrawable for the text, a divider View and a bindable PopMoreVo. The static bind and inflate
 * overloads create a binding for that layout or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. getData only reads mData, so a setData implementation has to store its value there.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.PopMoreVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class ItemPopMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextDrawable tvContent;
    @NonNull
    public final View vDivider;
    @Bindable
    public PopMoreVo mData;

    /**
     * The four views must come in root, icon, content, divider order. The implementing class casts
     * mapped slots 0 to 3 into these parameters in that same order.
     */
    public ItemPopMoreBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount,
                                 final ConstraintLayout clRoot,
                                 final ImageView ivIcon,
                                 final TextDrawable tvContent,
                                 final View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.vDivider = vDivider;
    }

    //bind方法-用于获取ViewBinding
    @Deprecated
    public static ItemPopMoreBinding bind(@NonNull final View view,
                                          @Nullable final Object component) {
        // ViewDataBinding.bind resolves the binding from R.layout.item_pop_more, so the cast
        // depends on that layout mapping to this binding type.
        return (ItemPopMoreBinding) bind(component, view,
                R.layout.item_pop_more);
    }

    //bind方法-用于获取ViewBinding
    public static ItemPopMoreBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemPopMoreBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component
    ) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ItemPopMoreBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_pop_more,
                root, attachToRoot, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemPopMoreBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemPopMoreBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
        // params.
        return (ItemPopMoreBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_pop_more, null, false, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemPopMoreBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Implementations take null. The subclass shown then binds default values: zero padding, icon
     * id 0 and null text.
     */
    public abstract void setData(
            @Nullable final PopMoreVo Data);

    @Nullable
    public PopMoreVo getData() {
        return this.mData;
    }
}
