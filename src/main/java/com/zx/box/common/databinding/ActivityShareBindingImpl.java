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
 * Binds the ShareViewModel: its shareAppList LiveData (observed in slot 0) fills the list.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rcv, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: data.shareAppList in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        if (BR.data == variableId) {
            setData((com.zx.box.common.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.share.ShareViewModel Data) {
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
                return onChangeDataShareAppList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShareAppList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>> DataShareAppList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.share.ShareViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>> dataShareAppList = null;
        java.util.List<com.zx.box.common.model.ShareApp> dataShareAppListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.shareAppList
                    dataShareAppList = data.getShareAppList();
                }
                updateLiveDataRegistration(0, dataShareAppList);

                if (dataShareAppList != null) {
                    // read data.shareAppList.getValue()
                    dataShareAppListGetValue = dataShareAppList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataShareAppListGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.shareAppList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
