/*
 * Binds one FillUpCardTask to a sign-in card row: the task type picks the icon and title, and the
 * finished flag picks the claim button's text, background, text colour and enabled state. setData
 * and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits under the lock, derives every value from the current task and pushes the values to
 * btnGet, ivIcon and tvTitle. mDirtyFlags is shared between the setters and executeBindings, so
 * every read or write of it happens inside synchronized(this).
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.login.temp;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.sign.model.FillUpCardTask;

public class VmItemSignCardGetBindingImpl extends VmItemSignCardGetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only line_item_bottom is looked up by id, at slot 4 of the bindings array; the other
        // four views are found through their tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_item_bottom, 4);
    }

    public VmItemSignCardGetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots mapBindings fills, and the casts in the private constructor
        // rely on the same indices: 0 the root layout, 1 the icon, 2 the title, 3 the button and 4
        // the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmItemSignCardGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnGet.setTag(null);
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind state, so the first executeBindings fills every view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x2 alone already covers every
                // output: each block in executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
            setData((FillUpCardTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FillUpCardTask Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the task as changed; notifyPropertyChanged tells outside observers of
            // BR.data, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setData that arrives
            // during the rest of this pass sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillUpCardTask data = mData;
        int dataTaskType = 0;
        boolean dataTaskTypeInvite = false;
        boolean dataFinished = false;
        String btnGetText = null;
        Drawable btnGetBackground = null;
        boolean btnGetEnabled = false;
        int btnGetTextColor = 0;
        Drawable taskIcon = null;
        String otherTaskTitle = null;
        String taskTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null task the defaults stay: type 0 and not finished, so the row shows
                // the renew icon and title and an enabled to-get button.
                if (data != null) {
                    dataTaskType = data.getTaskType();
                    dataFinished = data.getFinished();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataFinished) {
                            // Bits 0x4 to 0x8000 only record which branch of a conditional was
                            // taken; they exist only in this local copy and never go back into
                            // mDirtyFlags.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // task type 1: invite a friend to download the box
                dataTaskTypeInvite = dataTaskType == 1;
                // A finished task gets the finished label, the disable background, white text and
                // a disabled button; an unfinished one gets the to-get label, the enable
                // background, black text and an enabled button.
                btnGetText = this.btnGet.getResources().getString(dataFinished ? R.string.vm_task_finished : R.string.vm_to_get);
                btnGetBackground = dataFinished
                        ? AppCompatResources.getDrawable(this.btnGet.getContext(), R.drawable.vm_bg_btn_get_disable)
                        : AppCompatResources.getDrawable(this.btnGet.getContext(), R.drawable.vm_bg_btn_get_enable);
                btnGetEnabled = !dataFinished;
                btnGetTextColor = getColorFromResource(this.btnGet, dataFinished ? R.color.cl_white : R.color.cl_black);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataTaskTypeInvite) {
                            // Invite tasks set 0x80 and 0x2000, neither of which is in the 0x1040
                            // mask, so the buy/renew block below is skipped; every other type sets
                            // 0x40 and 0x1000 and runs that block.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Example: type 2 sets the 0x1040 bits and makes dataTaskTypeBuy true, giving icon
        // ic_task_buy_cp and title vm_task_buy_cp; type 5 gives the renew icon and title instead.
        if ((dirtyFlags & 0x1040L) != 0) {
                // task type 2: buy, otherwise renew
                boolean dataTaskTypeBuy = dataTaskType == 2;
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= dataTaskTypeBuy ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= dataTaskTypeBuy ? 0x800L : 0x400L;
                }
                taskIcon = (dirtyFlags & 0x1000L) != 0
                        ? AppCompatResources.getDrawable(this.ivIcon.getContext(),
                        dataTaskTypeBuy ? R.drawable.ic_task_buy_cp : R.drawable.ic_task_renew_cp) : null;
                otherTaskTitle = (dirtyFlags & 0x40L) != 0
                        ? this.tvTitle.getResources().getString(dataTaskTypeBuy ? R.string.vm_task_buy_cp : R.string.vm_task_renew_cp)
                        : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For invite tasks the invite string and icon replace the values; otherwise
                // taskTitle falls back to otherTaskTitle, and taskIcon keeps the buy or renew
                // drawable chosen above.
                taskTitle = dataTaskTypeInvite ? this.tvTitle.getResources().getString(R.string.vm_task_invite_fri_download_box) : otherTaskTitle;
                if (dataTaskTypeInvite) {
                    taskIcon = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_task_invite_fri);
                }
        }
        else {
                // This branch is reached only when neither bit 0x1 nor 0x2 was set, and in that
                // case the final block writes nothing to the views.
                taskIcon = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btnGet, btnGetBackground);
            // btnGetEnabled is handed to temp.isEnable. All six view updates share one guard, so
            // any change to the task rewrites every one of them.
            temp.isEnable(this.btnGet, btnGetEnabled);
            TextViewBindingAdapter.setText(this.btnGet, btnGetText);
            this.btnGet.setTextColor(btnGetTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, taskIcon);
            TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
