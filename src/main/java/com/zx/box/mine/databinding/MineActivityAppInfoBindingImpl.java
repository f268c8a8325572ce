/*
 * Concrete binding for the app info screen whose one data-driven effect is showing or hiding the
 * two buttons from a single ObservableBoolean. setVisible registers the observable as local field
 * 0, stores it, sets a dirty bit and requests a rebind. When the observable changes, onFieldChange
 * routes field 0 to onChangeVisible, which sets the same bit. executeBindings then takes and
 * clears the bits under the lock, reads the boolean once and applies it to both buttons. A null
 * observable counts as false.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityAppInfoBindingImpl extends MineActivityAppInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The fourteen id lookups fill binding slots 3 to 16. Slots 0 to 2 are the root and the
        // two buttons, giving the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_app_version_name, 5);
        sViewsWithIds.put(R.id.tv_build_type, 6);
        sViewsWithIds.put(R.id.tv_channel, 7);
        sViewsWithIds.put(R.id.tv_service_url, 8);
        sViewsWithIds.put(R.id.tv_brand, 9);
        sViewsWithIds.put(R.id.tv_model, 10);
        sViewsWithIds.put(R.id.tv_android_version, 11);
        sViewsWithIds.put(R.id.tv_cpu, 12);
        sViewsWithIds.put(R.id.tv_imei, 13);
        sViewsWithIds.put(R.id.tv_oaid, 14);
        sViewsWithIds.put(R.id.tv_clid, 15);
        sViewsWithIds.put(R.id.tv_android_id, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MineActivityAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the ObservableBoolean. The view slots do not follow
        // field order: tvAndroidId comes from slot 16 and tvAndroidVersion from slot 11, for
        // example.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.btnActive1.setTag(null);
        this.btnActive2.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(@Nullable androidx.databinding.ObservableBoolean Visible) {
        // Moves the change listener from any previous observable to the new one, so only the
        // current value drives the buttons.
        updateRegistration(0, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. ObservableBoolean.set
        // notifies with that id, so each set leads to a rebind.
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
        androidx.databinding.ObservableBoolean visible = mVisible;
        boolean visibleGet = false;

        // Both flags share mask 0x3. After a change to the observable the flags are 0x1, and after
        // invalidateAll they are 0x2. Either way the value is read and both buttons are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (visible != null) {
                    // read visible.get()
                    visibleGet = visible.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons always receive the same value, so they show or hide together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnActive1, visibleGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnActive2, visibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
