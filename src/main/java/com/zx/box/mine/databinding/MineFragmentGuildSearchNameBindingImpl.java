package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;

public class MineFragmentGuildSearchNameBindingImpl extends MineFragmentGuildSearchNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MineFragmentGuildSearchNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentGuildSearchNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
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
            setData((com.zx.box.mine.vm.GuildSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.GuildSearchViewModel Data) {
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
                return onChangeDataSearchNameList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchNameList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildInfoVo>> DataSearchNameList, int fieldId) {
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
        com.zx.box.mine.vm.GuildSearchViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildInfoVo>> dataSearchNameList = null;
        java.util.List<com.zx.box.mine.model.GuildInfoVo> dataSearchNameListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.searchNameList
                    dataSearchNameList = data.getSearchNameList();
                }
                updateLiveDataRegistration(0, dataSearchNameList);
                if (dataSearchNameList != null) {
                    dataSearchNameListGetValue = dataSearchNameList.getValue();
                }
                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, dataSearchNameListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.searchNameList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
