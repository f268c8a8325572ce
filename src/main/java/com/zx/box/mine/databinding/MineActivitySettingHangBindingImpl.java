/*
 * Implements the hang settings binding: it maps the inflated views into the fields of
 * MineActivitySettingHangBinding and keeps navTvType's text equal to the name of the view model's
 * current phone model. A new view model or a change in its currentModel LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-registers the
 * LiveData in slot 0, and walks view model, LiveData, value and name, stopping at the first null.
 * The result, possibly null, goes to TextViewBindingAdapter.setText.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.SettingHangViewModel;

public class MineActivitySettingHangBindingImpl extends MineActivitySettingHangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 is
        // navTvType, both reached through their tags rather than an id.
        sViewsWithIds.put(R.id.cl_nav, 2);
        sViewsWithIds.put(R.id.nav_tv_title, 3);
        sViewsWithIds.put(R.id.nav_iv_back, 4);
        sViewsWithIds.put(R.id.nav_view_line, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.indicator_line, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;

    public MineActivitySettingHangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MineActivitySettingHangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the currentModel LiveData in slot 0; indices must match the id map, e.g.
        // index 1 is navTvType and index 9 the view pager.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (View) bindings[8], (ImageButton) bindings[4], (TextView) bindings[3], (TextDrawable) bindings[1], (View) bindings[5], (TabLayout) bindings[7], (TextView) bindings[6], (ViewPager2) bindings[9]);
        // navTvType gets a binding expression, so its mapping tag is cleared here along with the
        // root's.
        this.navTvType.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is invalidate-all and lies inside the 0x7 mask, forcing the text to be
            // recomputed on the first pass.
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
        // Returns false for any id other than data; a value of another type fails the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.SettingHangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SettingHangViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model so its currentModel LiveData is read and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding about the new data before the rebind is queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the currentModel LiveData registered in executeBindings.
                return onChangeDataCurrentModel((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentModel(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> DataCurrentModel, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1; other ids return false and cause
        // no rebind.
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
            // Takes and clears the flags under the lock so changes during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PhoneModelVo> dataCurrentModel = null;
        com.zx.box.mine.vm.SettingHangViewModel data = mData;
        java.lang.String dataCurrentModelGetValueName = null;
        com.zx.box.common.bean.PhoneModelVo dataCurrentModelGetValue = null;

        // 0x7 is 0x1 | 0x2 | 0x4: a LiveData change, a new view model or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.currentModel
                    dataCurrentModel = data.getCurrentModel();
                }
                // Swaps the observed LiveData in slot 0; a null stops observation, and observing
                // needs a lifecycle owner on the binding.
                updateLiveDataRegistration(0, dataCurrentModel);


                if (dataCurrentModel != null) {
                    // read data.currentModel.getValue()
                    dataCurrentModelGetValue = dataCurrentModel.getValue();
                }


                // Each null link leaves the name null, e.g. a LiveData holding null yields a null
                // name rather than an exception.
                if (dataCurrentModelGetValue != null) {
                    // read data.currentModel.getValue().name
                    dataCurrentModelGetValueName = dataCurrentModelGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the name, which may be null, into navTvType, the only view this binding
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navTvType, dataCurrentModelGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
