/*
 * Pushes a VmAppVo and an ObservableBoolean into the menu item views. The setters store their
 * value, OR in a flag (0x1 for isShow, 0x2 for data) and request a rebind. Changes inside the
 * observed ObservableBoolean arrive through onFieldChange and set the same 0x1 flag.
 * executeBindings snapshots and clears the flags, then tests masks 0x5 and 0x6, which both include
 * the full-invalidate flag 0x4. Those masks decide whether the close, max and slot-3 visibility is
 * refreshed, or the icon and name. The first pass after construction refreshes both groups.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutVmMenuItemBindingImpl extends VmLayoutVmMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 6 is located by id here; slots 0 to 5 are filled by mapBindings without an
        // entry in this map.
        sViewsWithIds.put(R.id.menu_surface_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public VmLayoutVmMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmLayoutVmMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving mIsShow listener slot 0, the slot used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galtator.sdk.view.VMOSSurfaceView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMax.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no parent field; it only receives the isShow visibility in executeBindings.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so the next pass refreshes every bound
                // view.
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
        // Dispatches by BR id; an id matching neither variable leaves everything unchanged and
        // returns false.
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.vm.local.model.VmAppVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.local.model.VmAppVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that data changed; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Registers IsShow in listener slot 0 before storing it, replacing any earlier
        // registration there, so later changes to the boolean reach onFieldChange.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports when set, marks
        // 0x1; returning true asks the base class to rebind.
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShow = mIsShow;
        // When isShow or data is null, these defaults of false and null are what the adapters
        // receive.
        boolean isShowGet = false;
        com.zx.box.vm.local.model.VmAppVo data = mData;
        android.graphics.Bitmap dataIcon = null;
        java.lang.String dataName = null;
        java.lang.String dataOriginName = null;

        // 0x5 is isShow (0x1) or full invalidate (0x4); for example, dirtyFlags 0x2 from setData
        // alone skips this read and the visibility update below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
        }
        // 0x6 is data (0x2) or full invalidate (0x4), so an isShow change alone (0x1 & 0x6 = 0)
        // leaves the icon and name untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.name
                    dataName = data.getName();
                    // read data.originName
                    dataOriginName = data.getOriginName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same isShowGet value drives all three views, so they always change together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClose, isShowGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivMax, isShowGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, isShowGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivIcon, dataIcon);
            // The name adapter receives both name and originName in one call.
            com.zx.box.vm.local.ui.widget.VMMenuItemLayout.name(this.tvName, dataName, dataOriginName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
