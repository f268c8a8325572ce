/*
 * Binds a SystemOsVo and an Integer type to a root ConstraintLayout and three TextViews held as
 * mboundView1 to mboundView3. Both of the first two text views show the OS name, and the second
 * swaps in a formatted current-OS label when data.isCurrent() is true. Their colors and
 * backgrounds follow the item's isSelect ObservableBoolean, and type decides the flags passed to
 * CommonBindingAdapter.isShow for them. Inputs set bits in mDirtyFlags: 0x1 for isSelect, 0x2 for
 * data, 0x4 for type and 0x8 for invalidateAll. executeBindings uses masks 0xb, 0xa and 0xc so
 * that each input updates only the properties it feeds.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterSystemSelectBindingImpl extends AdapterSystemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These three views sit at indexes 1 to 3 of the mapped bindings array and are held privately.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterSystemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries are mapped: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSystemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used for isSelect.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in all three masks 0xb, 0xa and 0xc, and it
                // is also tested alone at the end for mboundView3.
                mDirtyFlags = 0x8L;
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
        // Two ids are routed, BR.data and BR.type; any other id returns false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.SystemOsVo) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.SystemOsVo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in 0xb and 0xa but not 0xc, so new data refreshes texts and styling but not
            // the isShow calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x4 falls only in 0xc, so a type change updates just the isShow calls and rereads
            // neither data nor colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
        // Only BR._all sets 0x1, which lies in 0xb alone, so a selection toggle restyles both
        // views but leaves texts and isShow untouched.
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
            // Taking and zeroing the flags in one locked step keeps any change made during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.SystemOsVo data = mData;
        java.lang.Integer type = mType;
        boolean dataIsSelectGet = false;
        android.graphics.drawable.Drawable mboundView1Background = null;
        java.lang.String dataOsName = null;
        java.lang.String currentOsLabel = null;
        boolean isCurrent = false;
        boolean showMboundView2 = false;
        android.graphics.drawable.Drawable mboundView2Background = null;
        int mboundView2TextColor = 0;
        int mboundView1TextColor = 0;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        boolean showMboundView1 = false;

        // Example: flags 0x2 with isSelect true give mboundView1 cl_main_color on
        // bg_system_item_selected_new, and mboundView2 cl_FF6611 on bg_system_item_selected. A
        // false or missing isSelect gives cl_323238 and the unselect drawables.
        if ((dirtyFlags & 0xbL) != 0) {


                // isCurrent and the name feed only the texts, so they are read for new data or a
                // full refresh, not for a selection toggle alone.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (data != null) {
                            // read data.isCurrent
                            isCurrent = data.isCurrent();
                            // read data.OsName
                            dataOsName = data.getOsName();
                        }

                    // Bit 0x800 is set only here and only when isCurrent is true, so the label
                    // formatting further down runs for a current item on a data or full refresh.
                    if(isCurrent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if (data != null) {
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
                // Re-registering on every pass keeps slot 0 bound to the isSelect object of the
                // current data, so its later changes come back through onFieldChange.
                updateRegistration(0, dataIsSelect);


                if (dataIsSelect != null) {
                    // read data.isSelect.get()
                    dataIsSelectGet = dataIsSelect.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataIsSelectGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read data.isSelect.get() ? @color/cl_main_color : @color/cl_323238
                mboundView1TextColor = dataIsSelectGet ? getColorFromResource(mboundView1, R.color.cl_main_color) : getColorFromResource(mboundView1, R.color.cl_323238);
                // read data.isSelect.get() ? @drawable/bg_system_item_selected : @drawable/bg_cp_common_system_item_unselect
                mboundView2Background = dataIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_system_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_cp_common_system_item_unselect);
                // read data.isSelect.get() ? @drawable/bg_system_item_selected_new : @drawable/bg_system_item_unselect
                mboundView1Background = dataIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_system_item_selected_new) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_system_item_unselect);
                // read data.isSelect.get() ? @color/cl_FF6611 : @color/cl_323238
                mboundView2TextColor = dataIsSelectGet ? getColorFromResource(mboundView2, R.color.cl_FF6611) : getColorFromResource(mboundView2, R.color.cl_323238);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null type into 0, so both flags stay false. A value of 1 makes
                // only showMboundView1 true, 2 makes only showMboundView2 true, and any other
                // value makes neither true.
                int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // read type == 2
                showMboundView2 = typeValue == 2;
                // read type == 1
                showMboundView1 = typeValue == 1;
        }

        // Example: with isCurrent true and OsName "A", the string resource
        // vm_cloud_change_current_os is used as the format with "A" as its argument, and the
        // result becomes the text of mboundView2.
        if ((dirtyFlags & 0x800L) != 0) {

                // format the current OS label with data.OsName
                currentOsLabel = java.lang.String.format(mboundView2.getResources().getString(R.string.vm_cloud_change_current_os), dataOsName);
        }

        java.lang.String mboundView2Text = null;

        // When isCurrent is false, currentOsLabel stays null and the plain name is chosen instead.
        if ((dirtyFlags & 0xaL) != 0) {

            // read data.isCurrent ? current OS label : data.OsName
            mboundView2Text = isCurrent ? currentOsLabel : dataOsName;
        }
        // mboundView1 always shows the plain name; only mboundView2 can show the current-OS label.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        // Both views are restyled for any bit in 0xb, since new data, a toggle or a full refresh
        // can each change the selection.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        // The show flags are applied only on a type change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, showMboundView1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, showMboundView2);
        }
        // Runs only on the full-refresh bit, so mboundView3 receives false once after construction
        // or invalidateAll and is not touched by later data or type changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
