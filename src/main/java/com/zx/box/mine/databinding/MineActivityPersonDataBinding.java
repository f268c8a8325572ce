/*
 * Declares the eight views of the personal-data layout and its one data variable, of type
 * PersonDataViewModel, along with static factories that inflate or bind the layout. The
 * constructor only stores the views it is given. setData is left to the concrete subclass, which
 * pushes the view model's frame icon into ivFrame.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.PersonDataViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

public abstract class MineActivityPersonDataBinding extends ViewDataBinding {

    /**
     * getData reads this field. setData in the subclass stores it and requests a rebind; writing
     * the field directly does not.
     */
    @Bindable
    public PersonDataViewModel mData;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final AppCompatImageView ivPic;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final AppCompatTextView tvExchange;
    @NonNull
    public final PersonInfoItemView viewArea;
    @NonNull
    public final PersonInfoItemView viewBirthday;
    @NonNull
    public final PersonInfoItemView viewNick;
    @NonNull
    public final PersonInfoItemView viewSex;

    /**
     * The subclass passes the views already cast. Of these, only ivFrame receives bound values;
     * the rest are exposed for outside code.
     */
    public MineActivityPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFrame, AppCompatImageView ivPic, TitleBar tbNav, AppCompatTextView tvExchange,
        PersonInfoItemView viewArea, PersonInfoItemView viewBirthday, PersonInfoItemView viewNick,
        PersonInfoItemView viewSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFrame = ivFrame;
        this.ivPic = ivPic;
        this.tbNav = tbNav;
        this.tvExchange = tvExchange;
        this.viewArea = viewArea;
        this.viewBirthday = viewBirthday;
        this.viewNick = viewNick;
        this.viewSex = viewSex;
    }

    @Nullable
    public PersonDataViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable PersonDataViewModel data);

    @NonNull
    public static MineActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_activity_person_data; with attachToRoot false, the result is not added to
        // root.
        return ViewDataBinding.<MineActivityPersonDataBinding>inflateInternal(inflater, R.layout.mine_activity_person_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MineActivityPersonDataBinding>inflateInternal(inflater, R.layout.mine_activity_person_data, null, false, component);
    }

    public static MineActivityPersonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityPersonDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from mine_activity_person_data.
        return (MineActivityPersonDataBinding)bind(component, view, R.layout.mine_activity_person_data);
    }
}
