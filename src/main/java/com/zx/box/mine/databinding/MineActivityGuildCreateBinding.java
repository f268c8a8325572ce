/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * mine_activity_guild_create layout, with a GuildCreateViewModel as its bound variable. The static
 * methods either inflate the layout or bind an existing view, using the default binding component
 * unless one is passed, and cast the result to this type. A subclass supplies setData and the
 * rebinding logic.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildCreateViewModel;

/**
 * Each final view field is assigned once in the constructor from the mapped layout views and is
 * declared non-null.
 */
public abstract class MineActivityGuildCreateBinding extends ViewDataBinding {


    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ShapeLinearLayout slGuild;
    @NonNull
    public final TitleBar tbGuild;
    @NonNull
    public final TagFlowLayout tflGuildLabel;
    @NonNull
    public final TextView tvGuildCreateLabel;
    @NonNull
    public final TextView tvGuildCreateName;
    @NonNull
    public final TextView tvGuildCreateNote;
    @NonNull
    public final TextView tvGuildCreateNoteTitle;
    @NonNull
    public final CommonButtonView tvGuildCreateOk;
    @NonNull
    public final View viewGuildDivide;
    /**
     * Read back as-is by getData; this class never assigns it, so its value depends on the
     * subclass's setData.
     */
    @Bindable
    public GuildCreateViewModel mData;

    /**
     * Binds an already-inflated view with the default component; the view must come from
     * mine_activity_guild_create, since the result is cast to this type.
     */
    public static MineActivityGuildCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(@Nullable GuildCreateViewModel data);

    @Deprecated
    public static MineActivityGuildCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityGuildCreateBinding) bind(component, view, R.layout.mine_activity_guild_create);
    }

    @NonNull
    public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineActivityGuildCreateBinding) inflateInternal(inflater, R.layout.mine_activity_guild_create, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and the attach flag straight through; with attachToRoot true, the layout is
        // added to root during inflation.
        return (MineActivityGuildCreateBinding) inflateInternal(inflater, R.layout.mine_activity_guild_create, root, attachToRoot, component);
    }

    /**
     * localFieldCount is forwarded to the parent for observed fields; the view arguments are
     * stored in the order the parameters list them.
     */
    public MineActivityGuildCreateBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, ImageView ivDelete, ShapeLinearLayout slGuild, TitleBar tbGuild, TagFlowLayout tflGuildLabel, TextView tvGuildCreateLabel, TextView tvGuildCreateName, TextView tvGuildCreateNote, TextView tvGuildCreateNoteTitle, CommonButtonView tvGuildCreateOk, View viewGuildDivide) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.slGuild = slGuild;
        this.tbGuild = tbGuild;
        this.tflGuildLabel = tflGuildLabel;
        this.tvGuildCreateLabel = tvGuildCreateLabel;
        this.tvGuildCreateName = tvGuildCreateName;
        this.tvGuildCreateNote = tvGuildCreateNote;
        this.tvGuildCreateNoteTitle = tvGuildCreateNoteTitle;
        this.tvGuildCreateOk = tvGuildCreateOk;
        this.viewGuildDivide = viewGuildDivide;
    }

    @Nullable
    public GuildCreateViewModel getData() {
        return mData;
    }
}
