/*
 * Fills the service screen's QQ text view from the qq LiveData of a
 * DestroyAccountServiceViewModel, the only bound value in this layout. setData and qq changes
 * arriving through onFieldChange set bits in mDirtyFlags and ask for a rebind; executeBindings
 * takes and clears those bits under the lock, re-reads qq from the current view model,
 * re-registers its observer and sets the text. Other views are only mapped so that the parent
 * class can hold them.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityDestroyAccountServiceBindingImpl extends MineActivityDestroyAccountServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are located by id into slots 2 to 5; slots 0 and 1, the root and tvQq,
        // come from the layout's tagged views.
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_qq_hint, 4);
        sViewsWithIds.put(R.id.tv_service_contact, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public MineActivityDestroyAccountServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, for the root and the five views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActivityDestroyAccountServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local id 0, used for qq.
        super(bindingComponent, root, 1
                , (com.zx.box.common.widget.TitleBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.zx.box.common.widget.CommonButtonView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvQq carries a bound expression, so it is the only child whose tag is cleared here.
        this.tvQq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 marks a full refresh; the mask used in executeBindings includes it, so the
                // text is re-read.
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
        // data is the only variable accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.DestroyAccountServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountServiceViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes the next pass read qq from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the updateLiveDataRegistration call for qq; other ids report
                // no change.
                return onChangeDataQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataQq(androidx.lifecycle.MutableLiveData<java.lang.String> DataQq, int fieldId) {
        // Only whole-value changes mark the bit and request a rebind.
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
            // Taking and clearing the flags under the lock leaves changes made during the pass for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;
        java.lang.String dataQqDataQq = null;
        com.zx.box.mine.vm.DestroyAccountServiceViewModel data = mData;

        // 0x7 covers qq, data and a full refresh, so the inner check is the same test and any
        // pending bit leads to a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.qq
                        dataQq = data.getQq();
                    }
                    // Called even when dataQq is null so the observer leaves any earlier qq
                    // LiveData.
                    updateLiveDataRegistration(0, dataQq);


                    if (dataQq != null) {
                        // read data.qq.getValue()
                        dataQqDataQq = dataQq.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value all pass a null text to the adapter.
            TextViewBindingAdapter.setText(this.tvQq, dataQqDataQq);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.qq
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
