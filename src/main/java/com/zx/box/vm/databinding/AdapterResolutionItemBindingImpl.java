/*
 * Shows one DeviceResolutionVo in a single text view. Its resolution string becomes the text, and
 * its observable isSelected flag chooses between two text colors and two background drawables.
 * Dirty bits in mDirtyFlags record what changed: bit 0 for the isSelected value, bit 1 for a new
 * bean and bit 2 for a full invalidation. executeBindings reads and clears these bits under the
 * lock and re-registers the isSelected observer in slot 0 whenever any of them is set.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterResolutionItemBindingImpl extends AdapterResolutionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills a single slot, index 0.
        sViewsWithIds = null;
    }

    public AdapterResolutionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterResolutionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observable isSelected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvResolution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies in both masks 0x7 and 0x6, so the text, the color and the background
                // are all rebound.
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
        // Returns false for any variable id other than dataBean, so the caller can tell that the
        // value was not applied.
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
        this.mDataBean = DataBean;
        synchronized(this) {
            // Flag 1 lies in both masks, so a new bean refreshes the text as well as the selection
            // styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBeanIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBeanIsSelected(androidx.databinding.ObservableBoolean DataBeanIsSelected, int fieldId) {
        // Only a whole-field change (BR._all) of isSelected sets bit 0 and returns true, which
        // makes the base class schedule a rebind. Other field ids are ignored.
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
            // Snapshotting and clearing under the lock keeps any bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.model.DeviceResolutionVo dataBean = mDataBean;
        java.lang.String dataResolutionString = null;
        boolean dataBeanIsSelectedGet = false;
        androidx.databinding.ObservableBoolean dataBeanIsSelected = null;
        int dataBeanIsSelectedViewColorCl_FF6611ViewColorCl_6D6D72 = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableTvResolutionContextBgTelriBexSelectedBgTelriBexNotSelected = null;

        // Runs for any of bits 0 to 2. It computes the selection color and drawable that the same
        // mask applies further down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataBean != null) {
                    // read dataBean.isSelected
                    dataBeanIsSelected = dataBean.isSelected();
                }
            // Moves the slot 0 observer to the current bean's isSelected field. A null bean or a
            // null field leaves the slot empty.
            updateRegistration(0, dataBeanIsSelected);


                // read dataBean.isSelected.get()
                dataBeanIsSelectedGet = (dataBeanIsSelected != null) ? dataBeanIsSelected.get() : false;
            // A null bean or a null field counts as not selected. Example: true picks cl_FF6611
            // and bg_cloud_phone_selected, and false picks cl_6D6D72 and
            // bg_cloud_phone_not_selected, both resolved against tvResolution's context.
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


                // read dataBeanIsSelectedGet ? R.color.cl_FF6611 : R.color.cl_6D6D72
                dataBeanIsSelectedViewColorCl_FF6611ViewColorCl_6D6D72 = ((dataBeanIsSelectedGet) ? (getColorFromResource(tvResolution, R.color.cl_FF6611)) : (getColorFromResource(tvResolution, R.color.cl_6D6D72)));
                // read dataBeanIsSelectedGet ? R.drawable.bg_cloud_phone_selected : R.drawable.bg_cloud_phone_not_selected
                AppCompatResourcesGetDrawableTvResolutionContextBgTelriBexSelectedBgTelriBexNotSelected = ((dataBeanIsSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResolution.getContext(), R.drawable.bg_cloud_phone_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResolution.getContext(), R.drawable.bg_cloud_phone_not_selected)));
        }
        // Example: toggling isSelected sets only 0x1, and 0x1 & 0x6 is 0, so the resolution string
        // is neither re-read nor re-applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dataBean != null) {
                    // read dataBean.resolutionString
                    dataResolutionString = dataBean.getResolutionString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text color are applied together from the same selection value, so
            // after a pass they always match each other.
            ViewBindingAdapter.setBackground(this.tvResolution, AppCompatResourcesGetDrawableTvResolutionContextBgTelriBexSelectedBgTelriBexNotSelected);
            this.tvResolution.setTextColor(dataBeanIsSelectedViewColorCl_FF6611ViewColorCl_6D6D72);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResolution, dataResolutionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean.isSelected
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): dataBean.isSelected.get() is false
        flag 4 (0x10L), flag 6 (0x40L): dataBean.isSelected.get() is true
    flag mapping end*/
}
