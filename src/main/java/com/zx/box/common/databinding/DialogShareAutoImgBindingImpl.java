package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

/**
 * Shows the QR images only when qrUrl is set; the dialog itself loads the poster from url.
 */
public class DialogShareAutoImgBindingImpl extends DialogShareAutoImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_img, 1);
        sViewsWithIds.put(R.id.tv_img, 2);
        sViewsWithIds.put(R.id.tv_img_qr, 3);
        sViewsWithIds.put(R.id.cl_img_copy, 4);
        sViewsWithIds.put(R.id.tv_img_copy, 5);
        sViewsWithIds.put(R.id.tv_img_qr_copy, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogShareAutoImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShareAutoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.qrUrl == variableId) {
            setQrUrl((java.lang.String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrUrl(@Nullable java.lang.String QrUrl) {
        this.mQrUrl = QrUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrUrl);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrUrl = mQrUrl;
        boolean qrUrlNotEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // read !TextUtils.isEmpty(qrUrl)
                qrUrlNotEmpty = !android.text.TextUtils.isEmpty(qrUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The QR code is drawn only when there is a link to encode.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvImgQr, qrUrlNotEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvImgQrCopy, qrUrlNotEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): qrUrl
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
