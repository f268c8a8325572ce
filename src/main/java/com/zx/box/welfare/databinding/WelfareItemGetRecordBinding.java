/*
 * Typed handle for the welfare_item_get_record row layout: a picture, a title, a description and a
 * CommonButtonView, plus the GiftReceiveRecord the row shows. The record lives in mData and is
 * changed only through the abstract setData, whose subclass marks the row dirty so the text and
 * picture are rebound. The bind and inflate overloads resolve to ViewDataBinding's bind or
 * inflateInternal with this layout id. They use the default DataBindingComponent unless one is
 * passed.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftReceiveRecord;

public abstract class WelfareItemGetRecordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final CommonButtonView tvSee;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * May be null; the subclass then binds null texts and only the placeholder image.
     */
    @Bindable
    public GiftReceiveRecord mData;

    /**
     * The view arguments come in the order picture, description, button, title. This differs from
     * their order in the subclass's bindings array, where the title is at 2 and the description at
     * 3.
     */
    public WelfareItemGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView ivPic, AppCompatTextView tvDesc,
                                          CommonButtonView tvSee, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable GiftReceiveRecord data);

    @Nullable
    public GiftReceiveRecord getData() {
        return mData;
    }

    public static WelfareItemGetRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareItemGetRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (WelfareItemGetRecordBinding)bind(component, view, R.layout.welfare_item_get_record);
    }

    /**
     * Passing a parent with attachToRoot false lets the row's layout params be resolved against
     * that parent without adding the row to it.
     */
    @NonNull
    public static WelfareItemGetRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareItemGetRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WelfareItemGetRecordBinding)inflateInternal(inflater, R.layout.welfare_item_get_record, root, attachToRoot, component);
    }

    @NonNull
    public static WelfareItemGetRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, layout params on the row's root element are not applied.
     */
    @Deprecated
    @NonNull
    public static WelfareItemGetRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WelfareItemGetRecordBinding)inflateInternal(inflater, R.layout.welfare_item_get_record, null, false, component);
    }
}
