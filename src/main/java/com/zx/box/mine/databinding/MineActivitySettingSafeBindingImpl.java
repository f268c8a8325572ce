/*
 * Holds direct references to the views of a settings layout whose ids cover certification, phone
 * binding, password update, online devices, a divider line and account removal, plus its root
 * LinearLayoutCompat. It has no bound variables or observed fields. The public constructor maps
 * the inflated tree into an eight-slot array, and the private one hands those slots to the parent,
 * clears the root's tag, attaches itself to the root and marks itself dirty. executeBindings only
 * clears that dirty state, so hasPendingBindings is true from construction until the first binding
 * pass.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.widget.PersonInfoItemView;

public class MineActivitySettingSafeBindingImpl extends MineActivitySettingSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view; each of
        // these ids found in the tree lands in the slot given here.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.view_certification, 2);
        sViewsWithIds.put(R.id.view_bind_phone, 3);
        sViewsWithIds.put(R.id.view_password_update, 4);
        sViewsWithIds.put(R.id.online_devices_manager, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.view_destroy_account, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public MineActivitySettingSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids mapped above in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private MineActivitySettingSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order, so slot 5
        // (online_devices_manager) comes first and slot 1 (tb_nav) second; the 0 says no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (PersonInfoItemView) bindings[5]
            , (TitleBar) bindings[1]
            , (PersonInfoItemView) bindings[3]
            , (PersonInfoItemView) bindings[2]
            , (PersonInfoItemView) bindings[7]
            , (View) bindings[6]
            , (PersonInfoItemView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit 0x1 and schedules a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so there is no id to match; the call reports
        // true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
