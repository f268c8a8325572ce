/*
 * Holds references to the views of the common_layout_detail_transaction layout and offers static
 * bind and inflate entry points that return them typed as this class. Each shortcut overload fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart calls the ViewDataBinding helpers with this layout's resource id and casts the
 * result. The concrete binding for the layout supplies the view references through the
 * constructor, and this class declares no data variables.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class CommonLayoutDetailTransactionBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView accountTips1;
    @NonNull
    public final ShapeTextView accountTips2;
    @NonNull
    public final ShapeTextView accountTips3;
    @NonNull
    public final TextView ivTimeTips;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final ShapeTextView tvBuy;
    @NonNull
    public final TextView tvGameLevelPre;
    @NonNull
    public final TextView tvGameNamePre;
    @NonNull
    public final TextView tvGameVipPre;
    @NonNull
    public final ShapeTextView tvSellStatus;
    @NonNull
    public final TextView tvTransGameLevel;
    @NonNull
    public final TextView tvTransGameMoney;
    @NonNull
    public final TextView tvTransGameName;
    @NonNull
    public final TextView tvTransGameVip;
    @NonNull
    public final TextView tvTransGameZone;
    @NonNull
    public final TextView tvZoneLocationPre;
    @NonNull
    public final View viewBottomLine;
    @NonNull
    public final View viewLine;

    /**
     * Callers must pass the views in this parameter order. The implementation class picks each one
     * out of its mapped binding slots to match, and any mismatch would put the wrong view in a
     * field.
     */
    public CommonLayoutDetailTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView accountTips1, ShapeTextView accountTips2, ShapeTextView accountTips3, TextView ivTimeTips, TextView tvAccount, ShapeTextView tvBuy, TextView tvGameLevelPre, TextView tvGameNamePre, TextView tvGameVipPre, ShapeTextView tvSellStatus, TextView tvTransGameLevel, TextView tvTransGameMoney, TextView tvTransGameName, TextView tvTransGameVip, TextView tvTransGameZone, TextView tvZoneLocationPre, View viewBottomLine, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTips1 = accountTips1;
        this.accountTips2 = accountTips2;
        this.accountTips3 = accountTips3;
        this.ivTimeTips = ivTimeTips;
        this.tvAccount = tvAccount;
        this.tvBuy = tvBuy;
        this.tvGameLevelPre = tvGameLevelPre;
        this.tvGameNamePre = tvGameNamePre;
        this.tvGameVipPre = tvGameVipPre;
        this.tvSellStatus = tvSellStatus;
        this.tvTransGameLevel = tvTransGameLevel;
        this.tvTransGameMoney = tvTransGameMoney;
        this.tvTransGameName = tvTransGameName;
        this.tvTransGameVip = tvTransGameVip;
        this.tvTransGameZone = tvTransGameZone;
        this.tvZoneLocationPre = tvZoneLocationPre;
        this.viewBottomLine = viewBottomLine;
        this.viewLine = viewLine;
    }

    /**
     * Meant for a view inflated from common_layout_detail_transaction, because the overload below
     * binds it under that layout id and casts the result to this type.
     */
    public static CommonLayoutDetailTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutDetailTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (CommonLayoutDetailTransactionBinding)bind(component, view, R.layout.common_layout_detail_transaction);
    }

    @NonNull
    public static CommonLayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutDetailTransactionBinding)inflateInternal(inflater, R.layout.common_layout_detail_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload it calls passes null
        // and false. The caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonLayoutDetailTransactionBinding)inflateInternal(inflater, R.layout.common_layout_detail_transaction, null, false, component);
    }
}
