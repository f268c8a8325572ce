/*
 * Binds the landscape variant of the system-selection dialog to the same appointOs, os and type
 * variables, using the same bit layout: 0x1 appointOs, 0x2 os, 0x4 type and 0x8 full refresh. The
 * setters and the observable's callback set bits and request a rebind. executeBindings takes and
 * clears them under the object lock before updating views. This layout has no arrow image or
 * type-specific text views. Instead the confirm button, cast to a TextView, takes its text, text
 * colour and background from the type.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogSystemSelectBindingLandImpl extends DialogSystemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit in slots 8 to 10. Slot 0 is the root and slots 1 to 7 hold the bound
        // views.
        sViewsWithIds.put(R.id.tv_system_select, 8);
        sViewsWithIds.put(R.id.rcv, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Replaced with 0x8 by invalidateAll in the constructor before the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogSystemSelectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogSystemSelectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watchable observable field, used by setAppointOs through slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.clUpgradeTelriBex.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.syncRcv.setTag(null);
        this.tvImproveThePerformanceOfTelriBex.setTag(null);
        this.tvSyncData.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root to this binding and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own passes every group test in executeBindings, forcing a full recompute.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.appointOs == variableId) {
            setAppointOs((androidx.databinding.ObservableInt) variable);
        } else if (BR.os == variableId) {
            setOs((java.lang.Integer) variable);
        } else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointOs(@Nullable androidx.databinding.ObservableInt AppointOs) {
        // Registers the observable in slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, AppointOs);
        this.mAppointOs = AppointOs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointOs);
        super.requestRebind();
    }

    @Override
    public void setOs(@Nullable java.lang.Integer Os) {
        // os is not observed, so only another setOs call marks it dirty.
        this.mOs = Os;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.os);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field.
        switch (localFieldId) {
            case 0:
                return onChangeAppointOs((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppointOs(androidx.databinding.ObservableInt AppointOs, int fieldId) {
        // Only BR._all marks appointOs dirty; other field ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt appointOs = mAppointOs;
        java.lang.Integer os = mOs;
        java.lang.Integer type = mType;
        boolean typeIsTwo = false;
        int confirmTextColor = 0;
        Drawable confirmBackground = null;
        java.lang.String confirmText = null;
        java.lang.String titleText = null;
        int cancelTextColor = 0;
        Drawable cancelBackground = null;
        boolean osIsAppointOs = false;
        boolean showSync = false;


        if ((dirtyFlags & 0xfL) != 0) {

            // A null type unboxes to 0 and so takes the non-1, non-2 path.
            int typeValue = ViewDataBinding.safeUnbox(type);
            // read safeUnbox(type) == 2
            typeIsTwo = typeValue == 2;
            if ((dirtyFlags & 0xfL) != 0) {
                if (typeIsTwo) {
                    // Local-only bits. Of them, only 0x80 is tested later, to decide whether
                    // appointOs must be read.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(type) == 1
                boolean typeIsOne = typeValue == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (typeIsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                // Type 1 gives R.color.cl_positive_text_color, R.drawable.vm_bg_btn_upgrade and
                // R.string.vm_cloud_upload_record_delete_tip_positive. Any other type, null
                // included, gives R.color.cl_white, R.drawable.vm_bg_cp_common_btn_upgrade and
                // R.string.vm_cloud_change_machine_sure.
                confirmTextColor = getColorFromResource(btnConfirm, typeIsOne ? R.color.cl_positive_text_color : R.color.cl_white);
                confirmBackground = AppCompatResources.getDrawable(btnConfirm.getContext(), typeIsOne ? R.drawable.vm_bg_btn_upgrade : R.drawable.vm_bg_cp_common_btn_upgrade);
                confirmText = btnConfirm.getResources().getString(typeIsOne ? R.string.vm_cloud_upload_record_delete_tip_positive : R.string.vm_cloud_change_machine_sure);
                titleText = tvTitle.getResources().getString(typeIsOne ? R.string.vm_cloud_change_system_select : R.string.vm_switch_new);
                cancelTextColor = typeIsOne ? getColorFromResource(btnCancel, R.color.cl_main_color) : getColorFromResource(btnCancel, R.color.cl_FF6611);
                cancelBackground = AppCompatResources.getDrawable(btnCancel.getContext(), typeIsOne ? R.drawable.vm_bg_btn_cancel : R.drawable.vm_bg_cp_common_btn_cancel);
            }
        }

        // Reached only for type 2. A null appointOs or null os counts as 0. Example: os 4 with
        // appointOs holding 4 gives true; holding 1 gives false.
        if ((dirtyFlags & 0x80L) != 0) {

            int appointOsValue = 0;
            if (appointOs != null) {
                // read appointOs.get()
                appointOsValue = appointOs.get();
            }

            osIsAppointOs = ViewDataBinding.safeUnbox(os) == appointOsValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For any type other than 2, showSync stays false whatever the OS values are.
            showSync = typeIsTwo ? osIsAppointOs : false;
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // These views depend only on type, so they are skipped when only appointOs or os
            // changed.
            this.btnCancel.setTextColor(cancelTextColor);
            ViewBindingAdapter.setBackground(this.btnCancel, cancelBackground);
            // The confirm button is cast to TextView here because its text and text colour are
            // set, not just its background.
            TextViewBindingAdapter.setText((TextView) this.btnConfirm, confirmText);
            ((TextView) this.btnConfirm).setTextColor(confirmTextColor);
            ViewBindingAdapter.setBackground((TextView) this.btnConfirm, confirmBackground);
            // The upgrade block's visibility follows type 2 only.
            CommonBindingAdapter.isShow(this.clUpgradeTelriBex, typeIsTwo);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Refreshed on any dirty bit, since showSync reads all three inputs.
            CommonBindingAdapter.isShow(this.syncRcv, showSync);
            CommonBindingAdapter.isShow(this.tvSyncData, showSync);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The constant argument never changes, so it is applied only on a full refresh.
            CommonBindingAdapter.underline(this.tvImproveThePerformanceOfTelriBex, true);
        }
    }
}
