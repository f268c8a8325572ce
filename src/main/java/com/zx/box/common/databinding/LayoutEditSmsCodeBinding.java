/*
 * Defines the binding type for layout_edit_sms_code: four view references, three bindable
 * variables and the static factories. The views are fixed at construction. The variables are read
 * here through plain getters but written only through abstract setters that a subclass implements
 * to mark state dirty and rebind. Each bind and inflate overload without a component forwards to
 * the one that takes DataBindingUtil's default component, which calls the ViewDataBinding helpers
 * with this layout's id.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.R;
import com.zx.box.common.widget.SmsCodeTextView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class LayoutEditSmsCodeBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor from the bound view array, so they
     * cannot change for the life of the binding.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ShapeLinearLayout sl;
    @NonNull
    public final SmsCodeTextView tvSend;
    @Bindable
    public View.OnClickListener mDelClick;
    @Bindable
    public MutableLiveData<String> mSmsCode;
    @Bindable
    public String mHint;

    /**
     * The local field count is passed through so the base class can size its table of observed
     * objects.
     */
    public LayoutEditSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etSearch, ImageView ivDelete, ShapeLinearLayout sl, SmsCodeTextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.sl = sl;
        this.tvSend = tvSend;
    }

    public static LayoutEditSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_edit_sms_code.
        return (LayoutEditSmsCodeBinding) bind(component, view, R.layout.layout_edit_sms_code);
    }

    @NonNull
    public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Forwards with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy.
        return (LayoutEditSmsCodeBinding) inflateInternal(inflater, R.layout.layout_edit_sms_code,
                null,
                false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through, so layout params come from the given parent.
        return (LayoutEditSmsCodeBinding) inflateInternal(inflater, R.layout.layout_edit_sms_code,
                root, attachToRoot, component);
    }

    @Nullable
    public View.OnClickListener getDelClick() {
        return mDelClick;
    }

    /**
     * The implementing setter must store the listener, flag it dirty and request a rebind.
     */
    public abstract void setDelClick(@Nullable View.OnClickListener delClick);

    @Nullable
    public MutableLiveData<String> getSmsCode() {
        return mSmsCode;
    }

    /**
     * Takes the LiveData itself rather than a string, so the binding can watch its value and write
     * edits back into it.
     */
    public abstract void setSmsCode(@Nullable MutableLiveData<String> smsCode);

    @Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * The hint feeds the edit text's hint on the next binding pass.
     */
    public abstract void setHint(@Nullable String hint);

}
