/*
 * Implements the settings screen binding: it maps the inflated views into the fields of
 * MineActivitySettingBinding and keeps one update-dot view in sync with the upgrade view model.
 * Setting data, or a change in the view model's isShowUpdateDot LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-registers the
 * LiveData in observation slot 0, and pushes its unboxed value to CommonBindingAdapter.isShow. The
 * config variable is only stored and drives no view here.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.base.utils.BuildConfigHelper;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpGradeViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slots 0 and 1, the
        // root and the update dot, are not listed and are reached through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.view_report_log, 3);
        sViewsWithIds.put(R.id.view_clear, 4);
        sViewsWithIds.put(R.id.view_update, 5);
        sViewsWithIds.put(R.id.tv_view_update, 6);
        sViewsWithIds.put(R.id.tv_view_update_tag, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_service, 9);
        sViewsWithIds.put(R.id.view_private, 10);
        sViewsWithIds.put(R.id.view_community, 11);
        sViewsWithIds.put(R.id.view_line_1, 12);
        sViewsWithIds.put(R.id.view_security, 13);
        sViewsWithIds.put(R.id.view_logout, 14);
        sViewsWithIds.put(R.id.tv_filings, 15);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    private final ShapeView updateDot;

    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 to 15 used in the id map and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed field, the update-dot LiveData in slot 0; each
        // bindings index must match the id map, e.g. index 2 is the title bar and index 15 the
        // filings text.
        super(bindingComponent, root, 1, (TitleBar) bindings[2], (TextView) bindings[15], (TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (PersonInfoItemView) bindings[4], (PersonInfoItemView) bindings[11], (View) bindings[8], (View) bindings[12], (TextView) bindings[14], (PersonInfoItemView) bindings[10], (PersonInfoItemView) bindings[3], (PersonInfoItemView) bindings[13], (PersonInfoItemView) bindings[9], (ConstraintLayout) bindings[5]);
        this.rootView = (LinearLayoutCompat) bindings[0];
        // Clears the tag used during mapping so the view's tag is free again.
        this.rootView.setTag(null);
        this.updateDot = (ShapeView) bindings[1];
        this.updateDot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in the update dot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for invalidate-all and falls inside the 0xb mask checked in
            // executeBindings, so every expression is re-evaluated.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the bit left by invalidateAll
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows the layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.UpGradeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.zx.box.base.utils.BuildConfigHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable BuildConfigHelper ConfigName) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mConfig = ConfigName;
    }
    @Override
    public void setData(@Nullable UpGradeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records that the view model itself was replaced, so the next pass reads its
            // LiveData afresh.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding that the data property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings; no other slot is used.
                return onChangeDataIsShowUpdateDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowUpdateDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowUpdateDot, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1 and returns true to ask for a
        // rebind; any other field id is ignored.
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
            // Takes and clears the flags under the lock, so changes made while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.UpGradeViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowUpdateDot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot = false;

        // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model or invalidate-all.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.isShowUpdateDot()
                    dataIsShowUpdateDot = data.isShowUpdateDot();
                }
                // Replaces whatever was observed in slot 0; a null drops observation, and LiveData
                // is only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, dataIsShowUpdateDot);


                // safeUnbox turns a null Boolean into false, so a null view model, a null LiveData
                // or a null value all give false.
                if (dataIsShowUpdateDot != null) {
                    // read data.isShowUpdateDot().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowUpdateDot.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Hands the result to CommonBindingAdapter.isShow for the update dot, which is the
            // only view this binding updates.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.updateDot, androidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
