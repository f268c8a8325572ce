/*
 * Implements the layout_state binding: a LinearLayout root holding the loading ImageView and the
 * hint TextView. setBackground and setData store their value, set a dirty bit and request a
 * rebind. executeBindings then reads the LoadState's state and hint and updates only what changed.
 * The root shows while the state is 1 or 2, and the text view shows while a hint exists; the
 * loading drawable is set only on a full rebind.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;

public class LayoutStateBindingImpl extends LayoutStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public LayoutStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the local field count is 0 and onFieldChange
        // never marks anything.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.ivLoading.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for all inputs and is included in every input check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.common.model.LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.common.model.LoadState Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and clear under the lock, so changes made during the pass schedule a new
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable background = mBackground;
        LoadState data = mData;
        boolean isLoadingFlag = false;
        boolean shouldShow = false;
        boolean hasHint = false;
        String dataGetHint = null;
        int dataGetState = 0;
        if ((dirtyFlags & 0x6L) != 0) {

            // A null LoadState leaves the state at 0 and the hint at null, which hides both the
            // root and the text view.
            if(data!=null) {
                    dataGetState = data.getState();
                    dataGetHint = data.getHint();
            }
            isLoadingFlag = dataGetState == 1;
            hasHint = dataGetHint != null;
            // 0x10: state 1, 0x8: any other state
            if (isLoadingFlag) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // 0x8 is set only for states other than 1, so state 2 is tested only in that case.
        boolean isStateTwo = (dirtyFlags & 0x8L) != 0 && dataGetState == 2;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: state 1 or 2 shows the root, while state 0 or 3 hides it, whatever the hint
            // holds.
            shouldShow = isLoadingFlag ? true : isStateTwo;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The loading drawable is constant, so it is resolved from resources only on a
                // full rebind; every other adapter argument is null.
                ImageBindingAdapter.setImageUrl(this.ivLoading,
                AppCompatResources.getDrawable(this.ivLoading.getContext(), R.drawable.common_loading)
                    , null, null, null, null, null, null, null, null, null, null
                );
        }
        // 0x5 means the background changed or a full rebind is running; a null background is
        // passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapter.setBackground(this.mRoot, background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                CommonBindingAdapter.isShow(this.mRoot, shouldShow);
                CommonBindingAdapter.isShow(this.tvLoading, hasHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
