/*
 * Binds a scrollable guild screen to a MyGuildViewModel and nests the binding of the join layout.
 * The constructor sorts the inflated views into slots, hands them to the parent class, links the
 * nested binding and marks everything dirty. setData and the change callbacks OR bits into
 * mDirtyFlags under this object's lock, and setData requests a rebind. executeBindings then takes
 * the flags, reads isJoinGuild and shows either the join layout or the other container. It
 * finishes with the nested binding's own pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyGuildBindingImpl extends MineActivityMyGuildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 to 2 are the tagged containers kept below, 3 is the included join
        // layout placed under slot 1, and 4 to 8 are the id-only views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"mine_activity_my_guild_join"},
            new int[] {3},
            new int[] {R.layout.mine_activity_my_guild_join});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_guild, 4);
        sViewsWithIds.put(R.id.view_guild_divide, 5);
        sViewsWithIds.put(R.id.iv_guild_empty, 6);
        sViewsWithIds.put(R.id.tv_guild_empty, 7);
        sViewsWithIds.put(R.id.tv_guild_list, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public MineActivityMyGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityMyGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields: field 0 is the isJoinGuild LiveData and field 1 the
        // nested join binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Marks this binding as the container of the included one, so the two are rebound
        // together.
        setContainedBinding(this.layoutGuildJoin);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag was only needed to find the view while mapping, so it is cleared once the view
        // is in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which lies in both masks of executeBindings: 0x8 & 0xd and 0x8 & 0xc are
        // both nonzero, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, since 0x8 alone already selects
                // every block.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        layoutGuildJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings waiting in the nested layout also count as pending for this one.
        if (layoutGuildJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves everything unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.MyGuildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.MyGuildViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x4 matches both 0xd and 0xc, so a new view model makes the next pass read its
            // LiveData again and forward it to the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGuildJoin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsJoinGuild((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutGuildJoin((com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsJoinGuild(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsJoinGuild, int fieldId) {
        // Only a BR._all change marks the flag; other field ids are ignored and return false. Flag
        // 0x1 matches 0xd but not 0xc, so it refreshes the visibility and does not call setData on
        // the nested binding again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuildJoin(com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding LayoutGuildJoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 matches neither mask in executeBindings; the nested pass at the end
                    // of that method runs whatever the flags are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsJoinGuild = null;
        com.zx.box.mine.vm.MyGuildViewModel data = mData;

        boolean safeUnboxDataIsJoinGuild = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsJoinGuild1 = null;
        // Example: with null data, or with a LiveData that is null or has no value, safeUnbox
        // turns the null into false. The join layout then gets false and mboundView2 gets true.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.isJoinGuild()
                    dataIsJoinGuild1 = data.isJoinGuild();
                }
                // Points local field 0 at the current view model's LiveData, or at none when
                // either one is null, so that onChangeDataIsJoinGuild follows the current source.
                updateLiveDataRegistration(0, dataIsJoinGuild1);


                if (dataIsJoinGuild1 != null) {
                    // read data.isJoinGuild().getValue()
                    dataIsJoinGuild = dataIsJoinGuild1.getValue();
                }


                // read safe unbox data.isJoinGuild().getValue()
                safeUnboxDataIsJoinGuild = androidx.databinding.ViewDataBinding.safeUnbox(dataIsJoinGuild);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutGuildJoin.setData(data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutGuildJoin.getRoot(), safeUnboxDataIsJoinGuild);
            // isShow gets opposite values for the two views, so exactly one of them receives true.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxDataIsJoinGuild)));
        }
        // Runs the nested binding's pass after its data was set above.
        executeBindingsOn(layoutGuildJoin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isJoinGuild
        flag 1 (0x2L): layoutGuildJoin
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
