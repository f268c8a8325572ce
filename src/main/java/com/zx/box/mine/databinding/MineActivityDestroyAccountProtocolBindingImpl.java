/*
 * Implements the protocol binding by loading the view-model's url LiveData value into the WebView.
 * There is one observed slot, with dirty bits 0x1 for url, 0x2 for data and 0x4 for a full
 * refresh. setData and the url observer only set bits and request a rebind. executeBindings takes
 * and clears the bits, re-reads data.url, re-registers its observer and passes the current value
 * to WebViewBindingAdapter.loadUrl.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityDestroyAccountProtocolBindingImpl extends MineActivityDestroyAccountProtocolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, title and agree button carry no expressions and are found by id in slots
        // 2 to 4. The WebView takes slot 1 through its binding tag.
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.tv_protocol_title, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityDestroyAccountProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the WebView in 1 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityDestroyAccountProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the url LiveData.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is part of the 0x7 mask in executeBindings, so a full invalidation
                // reloads the URL.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeDataUrl(androidx.lifecycle.MutableLiveData<java.lang.String> DataUrl, int fieldId) {
        // Any BR._all emission from url sets bit 0x1. Other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.DestroyAccountProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountProtocolViewModel Data) {
        // Bit 0x2 marks a new view-model. requestRebind then schedules executeBindings.
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with data.url in executeBindings.
                return onChangeDataUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared under the lock before any view work, so emissions during
            // loading schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataUrl = null;
        com.zx.box.mine.vm.DestroyAccountProtocolViewModel data = mData;

        // 0x7 covers all three bits, so every pass re-reads url. For example, a url emission sets
        // 0x1, and 0x1&0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (data != null) {
                        // read data.url
                        dataUrl = data.getUrl();
                    }
                    // With a null view-model this passes null and drops the old observer on slot
                    // 0.
                    updateLiveDataRegistration(0, dataUrl);


                    if (dataUrl != null) {
                        // read data.url.getValue()
                        dataUrlGetValue = dataUrl.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass. With no view-model or no url value the adapter receives null.
            com.zx.box.common.util.binding.WebViewBindingAdapter.loadUrl(this.webView, dataUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data.url
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
