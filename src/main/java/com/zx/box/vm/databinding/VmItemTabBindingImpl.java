/*
 * Binds a TabInfo to one tab cell: the selection state drives the container background and the
 * title size, while the tab's code and name drive an image's visibility and the title text. Three
 * dirty bits split the work: 0x1 when the watched isSelect ObservableBoolean changes, 0x2 when
 * setData replaces the tab, and 0x4 for a full invalidate. executeBindings recomputes the
 * selection look for any of these bits, but the name and image only for 0x2 or 0x4. Each time it
 * reads isSelect it registers that observable again, so later toggles come back through
 * onFieldChange.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.TabInfo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemTabBindingImpl extends VmItemTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id lookups, so mapBindings finds all
        // four views through their tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView mboundView2;

    public VmItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.container.setTag(null);
        // The image sits at slot 3 and has no public field, so it is held here for
        // executeBindings.
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and the 0x6 guards, so a full pass rewrites
                // every view.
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
            setData((TabInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TabInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks a new TabInfo, which also makes executeBindings read and register its
            // isSelect observable again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(ObservableBoolean DataIsSelect, int fieldId) {
        // Only BR._all sets bit 0x1, and that bit triggers the selection block but not the name
        // and image block.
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
        boolean dataCode3 = false;
        ObservableBoolean dataIsSelect = null;
        boolean dataIsSelectGet = false;
        TabInfo data = mData;
        Drawable dataIsSelectGetDrawableDrawableRBgTabCloudBuyTabTitleSelectedDrawableRBgTabCloudBuyTabTitleUnselectDataIsSelectMboundView0GetContextDrawableDataIsSelectInt4MboundView0GetContextDrawableRBgTabCloudBuyTabTitleSelectedMboundView0GetContextDrawableRBgTabCloudBuyTabTitleUnselect = null;
        float dataIsSelectMboundView1GetResourcesGetDimensionDataIsSelectFloat15Float16 = 0f;
        String dataName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                }
                // Points slot 0 at the current isSelect, or clears the slot when the tab or its
                // observable is null, so the old observable of a replaced tab stops sending
                // changes here.
                updateRegistration(0, dataIsSelect);
                if (dataIsSelect != null) {
                    // read data.isSelect().get()
                    dataIsSelectGet = dataIsSelect.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Bits 0x8 to 0x40 only record which branch was chosen, and they stay in the
                    // local copy.
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.isSelect().get() ? bg_tab_cloud_buy_tab_title_selected : bg_tab_cloud_buy_tab_title_unselect
                dataIsSelectGetDrawableDrawableRBgTabCloudBuyTabTitleSelectedDrawableRBgTabCloudBuyTabTitleUnselectDataIsSelectMboundView0GetContextDrawableDataIsSelectInt4MboundView0GetContextDrawableRBgTabCloudBuyTabTitleSelectedMboundView0GetContextDrawableRBgTabCloudBuyTabTitleUnselect = AppCompatResources.getDrawable(this.container.getContext(),
                        dataIsSelectGet ? R.drawable.bg_tab_cloud_buy_tab_title_selected : R.drawable.bg_tab_cloud_buy_tab_title_unselect);
                // read data.isSelect().get() ? sp_16 : sp_15
                dataIsSelectMboundView1GetResourcesGetDimensionDataIsSelectFloat15Float16 = dataIsSelectGet ? (this.title.getResources().getDimension(R.dimen.sp_16)) : (this.title.getResources().getDimension(R.dimen.sp_15));
        }
        // Example: a toggle of isSelect sets only 0x1, so this block is skipped and dataCode3 and
        // dataName stay false and null; that is harmless because the final 0x6 block is skipped as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null tab leaves the image flag false and the title text null.
                if (data != null) {
                    // read data.getCode()
                    dataCode3 = data.getCode() == 3;
                    // read data.getName()
                    dataName = data.getName();
                }
        }

        // Selected gives bg_tab_cloud_buy_tab_title_selected and sp_16; unselected or a null tab
        // gives the unselect background and sp_15, with getDimension returning the size in pixels.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.container, dataIsSelectGetDrawableDrawableRBgTabCloudBuyTabTitleSelectedDrawableRBgTabCloudBuyTabTitleUnselectDataIsSelectMboundView0GetContextDrawableDataIsSelectInt4MboundView0GetContextDrawableRBgTabCloudBuyTabTitleSelectedMboundView0GetContextDrawableRBgTabCloudBuyTabTitleUnselect);
            TextViewBindingAdapter.setTextSize(this.title, dataIsSelectMboundView1GetResourcesGetDimensionDataIsSelectFloat15Float16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image gets true only for a tab whose code is 3.
            CommonBindingAdapter.isShow(this.mboundView2, dataCode3);
            TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isSelect
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isSelect().get() ? bg_tab_cloud_buy_tab_title_selected : bg_tab_cloud_buy_tab_title_unselect
        flag 4 (0x10L): data.isSelect().get() ? bg_tab_cloud_buy_tab_title_selected : bg_tab_cloud_buy_tab_title_unselect
        flag 5 (0x20L): data.isSelect().get() ? sp_16 : sp_15
        flag 6 (0x40L): data.isSelect().get() ? sp_16 : sp_15
    flag mapping end*/
}
