/*
 * Binds one TextView, tvResolution, to a DeviceResolutionVo. Its text comes from
 * getResolutionString(), and its text color and background switch between two resources depending
 * on the bean's isSelected ObservableBoolean. Each input change sets a bit in mDirtyFlags: 0x1
 * when the observed isSelected fires, 0x2 when setDataBean runs, and 0x4 on invalidateAll.
 * executeBindings then takes and clears those bits and refreshes only the view properties they
 * affect. setVariable and onFieldChange both end in this same flag word and rebind request.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterResolutionItemBindingLandImpl extends AdapterResolutionItemBinding  {

    /**
     * Both tables stay null, so mapBindings gets no include table and no id-to-index map; views
     * are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterResolutionItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a one-entry array; index 0 is the TextView handed to
        // the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterResolutionItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, slot 0, which is used for
        // isSelected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // The tag was only needed to locate the view during mapBindings, so it is cleared once the
        // view is held in tvResolution.
        this.tvResolution.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills text, color and
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings (0x7 and 0x6), so every
                // property is rebound; the assignment also replaces the all-ones field initializer
                // during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 left by the constructor before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dataBean is accepted; any other id leaves state untouched and returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dataBean == variableId) {
            setDataBean((com.zx.box.vm.cloud.model.DeviceResolutionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.zx.box.vm.cloud.model.DeviceResolutionVo DataBean) {
        // The field is written before the flag is raised, so executeBindings, which reads
        // mDataBean after taking the flags, sees the new object.
        this.mDataBean = DataBean;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new bean refreshes the text as well as the color
            // and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, holding the isSelected ObservableBoolean; any other
        // id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBeanIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBeanIsSelected(androidx.databinding.ObservableBoolean DataBeanIsSelected, int fieldId) {
        // Only a BR._all notification sets 0x1, and returning true reports that bindings are
        // stale. 0x1 is inside 0x7 but not 0x6, so a selection toggle refreshes color and
        // background while leaving the text alone.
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
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resolutionTextColor = 0;
        java.lang.String dataBeanResolutionString = null;
        com.zx.box.vm.cloud.model.DeviceResolutionVo dataBean = mDataBean;
        android.graphics.drawable.Drawable resolutionBackground = null;
        boolean dataBeanIsSelectedGet = false;
        androidx.databinding.ObservableBoolean dataBeanIsSelected = null;

        // Example: after setDataBean with isSelected true, flags are 0x2. Since 0x2 & 0x7 is
        // nonzero, cl_FF6611 and bg_cloud_phone_selected are chosen, and 0x2 & 0x6 also loads the
        // resolution string. With a null bean, the unselected resources are used and the text is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dataBean != null) {
                    // read dataBean.isSelected
                    dataBeanIsSelected = dataBean.isSelected();
                }
                // Registration is repeated on every pass so that slot 0 follows the isSelected
                // object of the current bean, and its later changes reach onFieldChange as slot 0.
                updateRegistration(0, dataBeanIsSelected);


                if (dataBeanIsSelected != null) {
                    // read dataBean.isSelected.get()
                    dataBeanIsSelectedGet = dataBeanIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataBeanIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataBean.isSelected.get() ? @color/cl_FF6611 : @color/cl_6D6D72
                resolutionTextColor = dataBeanIsSelectedGet ? getColorFromResource(tvResolution, R.color.cl_FF6611) : getColorFromResource(tvResolution, R.color.cl_6D6D72);
                // read dataBean.isSelected.get() ? @drawable/bg_cloud_phone_selected : @drawable/bg_cloud_phone_not_selected
                resolutionBackground = dataBeanIsSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResolution.getContext(), R.drawable.bg_cloud_phone_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResolution.getContext(), R.drawable.bg_cloud_phone_not_selected);



                // The resolution string is read only for a new bean or a full refresh (0x2 or
                // 0x4), not when only isSelected toggled.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (dataBean != null) {
                            // read dataBean.getResolutionString()
                            dataBeanResolutionString = dataBean.getResolutionString();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and color are applied for any of the three bits, because a new bean or a
            // toggle can both change selection.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvResolution, resolutionBackground);
            this.tvResolution.setTextColor(resolutionTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written only under 0x6, so a toggle alone (flags 0x1) keeps the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResolution, dataBeanResolutionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
