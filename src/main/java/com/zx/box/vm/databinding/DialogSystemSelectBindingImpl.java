/*
 * Binds a system-selection dialog layout to three variables (an observable appointed OS value, an
 * os Integer and a type Integer) and switches colours, texts, backgrounds and visibility between a
 * type 1 look and a look for every other type. The setters and the observable's change callback
 * record what changed as bits in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views that depend on
 * them. Bit 0x1 marks appointOs, 0x2 os, 0x4 type and 0x8 a full refresh, so 0xc means type or
 * full refresh and 0xf means any input.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogSystemSelectBindingImpl extends DialogSystemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 13 in the array
        // that mapBindings fills. Slot 0 is the root and slots 1 to 10 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_system_select, 11);
        sViewsWithIds.put(R.id.rcv, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.zx.box.common.widget.ShaderTextView shaderTextView;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogSystemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots, one more than the highest slot index 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSystemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that one observable field can be watched, matching
        // registration slot 0 used by setAppointOs.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.clUpgradeTelriBex.setTag(null);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.imageView.setTag(null);
        this.shaderTextView = (com.zx.box.common.widget.ShaderTextView) bindings[6];
        this.shaderTextView.setTag(null);
        this.textView = (android.widget.TextView) bindings[7];
        this.textView.setTag(null);
        this.syncRcv.setTag(null);
        this.tvImproveThePerformanceOfTelriBex.setTag(null);
        this.tvSyncData.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone makes executeBindings recompute everything,
                // because each of the 0xf, 0xc and 0x8 tests includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input or refresh bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, and no field or flag
        // changes in that case.
        boolean variableSet = true;
        if (BR.appointOs == variableId) {
            setAppointOs((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.os == variableId) {
            setOs((java.lang.Integer) variable);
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
    public void setAppointOs(@Nullable androidx.databinding.ObservableInt AppointOs) {
        // Watches the new observable in slot 0 so that its changes reach onFieldChange, replacing
        // whatever that slot watched before.
        updateRegistration(0, AppointOs);
        this.mAppointOs = AppointOs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointOs);
        super.requestRebind();
    }
    @Override
    public void setOs(@Nullable java.lang.Integer Os) {
        // A plain Integer cannot report changes, so nothing is registered and only another setOs
        // call marks os dirty.
        this.mOs = Os;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.os);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointOs((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointOs(androidx.databinding.ObservableInt AppointOs, int fieldId) {
        // Only a BR._all notification marks appointOs dirty. Any other field id returns false, so
        // no rebind is requested.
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
        // Reads and clears the flags in one locked step. A setter that runs during the bind then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt appointOs = mAppointOs;
        java.lang.Integer os = mOs;
        java.lang.Integer type = mType;
        boolean typeIsTwo = false;
        boolean typeIsOne = false;
        boolean typeIsNotOne = false;
        int improveTextColor = 0;
        int arrowTintColor = 0;
        java.lang.String titleText = null;
        int cancelTextColor = 0;
        Drawable cancelBackground = null;
        // either a Drawable or a color int
        java.lang.Object confirmBackground = null;
        boolean osIsAppointOs = false;
        boolean showSync = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // safeUnbox turns a null type into 0, which is neither 1 nor 2. A null type
                // therefore gets the non-1 look and the sync views are hidden.
                int typeValue = ViewDataBinding.safeUnbox(type);
                // read safeUnbox(type) == 2
                typeIsTwo = typeValue == 2;
            if((dirtyFlags & 0xfL) != 0) {
                if(typeIsTwo) {
                        // These higher bits exist only in the local copy. Of them, only 0x20 is
                        // tested again, to decide whether the appointed OS comparison is needed.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {

                    // read safeUnbox(type) == 1
                    typeIsOne = typeValue == 1;
                    typeIsNotOne = typeValue != 1;
                if((dirtyFlags & 0xcL) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Each value picks one of two resources by typeIsOne. Type 1 gives the
                    // R.string.vm_cloud_change_system_select title and the R.drawable.bg_black_r8
                    // confirm background. Type 2 or null give R.string.vm_switch_new and a
                    // transparent colour.
                    improveTextColor = getColorFromResource(tvImproveThePerformanceOfTelriBex, typeIsOne ? R.color.cl_FF51A104 : R.color.cl_FF6611);
                    arrowTintColor = typeIsOne ? getColorFromResource(imageView, R.color.cl_FF51A104) : getColorFromResource(imageView, R.color.cl_FF6611);
                    titleText = tvTitle.getResources().getString(typeIsOne ? R.string.vm_cloud_change_system_select : R.string.vm_switch_new);
                    cancelTextColor = typeIsOne ? getColorFromResource(btnCancel, R.color.cl_main_color) : getColorFromResource(btnCancel, R.color.cl_FF6611);
                    cancelBackground = AppCompatResources.getDrawable(btnCancel.getContext(), typeIsOne ? R.drawable.vm_bg_btn_cancel : R.drawable.vm_bg_cp_common_btn_cancel);
                    confirmBackground = typeIsOne ? AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.bg_black_r8) : Integer.valueOf(getColorFromResource(btnConfirm, R.color.transparent));
            }
        }

        // The observable is read only when type is 2. A null appointOs counts as 0, as does a null
        // os, so both being null compares equal. Example: type 2, os 3 and appointOs holding 3
        // give true; appointOs holding 5 gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            int appointOsValue = 0;
            if (appointOs != null) {
                // read appointOs.get()
                appointOsValue = appointOs.get();
            }
                osIsAppointOs = ViewDataBinding.safeUnbox(os) == appointOsValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // The sync views are shown only for type 2 with a matching OS; any other type
                // forces false.
                showSync = typeIsTwo ? osIsAppointOs : false;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Type-driven views update only when type changed or on a full refresh, so a change to
            // appointOs or os alone leaves them as they are.
            this.btnCancel.setTextColor(cancelTextColor);
            ViewBindingAdapter.setBackground(this.btnCancel, cancelBackground);
            // A colour Integer is converted to a drawable before it is set as the confirm
            // background.
            ViewBindingAdapter.setBackground((FrameLayout) this.btnConfirm, confirmBackground instanceof Integer ? Converters.convertColorToDrawable((Integer) confirmBackground) : (Drawable) confirmBackground);
            // shaderTextView gets typeIsOne and textView gets typeIsNotOne, so those two views
            // always receive opposite flags.
            CommonBindingAdapter.isShow(this.clUpgradeTelriBex, typeIsTwo);
            CommonBindingAdapter.isShow(this.shaderTextView, typeIsOne);
            CommonBindingAdapter.isShow(this.textView, typeIsNotOne);
            this.tvImproveThePerformanceOfTelriBex.setTextColor(improveTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            // setImageTintList needs API 21, so the arrow's tint is skipped on older builds.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(Converters.convertColorToColorStateList(arrowTintColor));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit because showSync depends on all three inputs.
            CommonBindingAdapter.isShow(this.syncRcv, showSync);
            CommonBindingAdapter.isShow(this.tvSyncData, showSync);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only on a full refresh, because the argument is the constant true and never
            // changes.
            CommonBindingAdapter.underline(this.tvImproveThePerformanceOfTelriBex, true);
        }
    }
}
