/*
 * Binds a CloudDeviceVo into the cloud phone menu dialog. setData stores the device and sets a
 * dirty bit. executeBindings later copies the phone name into tvDeviceName and turns the play type
 * into the stPlay label and its rounded background colour. Two flags drive this: 0x1L for a new
 * data value and 0x2L for a full invalidation. Both fall inside the 0x3L mask that gates the view
 * updates.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.PlayType;
import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogTelriBexMenuBindingImpl extends DialogTelriBexMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id. stPlay and tvDeviceName take slots 1 and 2 because
        // they carry binding expressions. Slot 0 is the root, so mapBindings gets six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv, 3);
        sViewsWithIds.put(R.id.split_line, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public DialogTelriBexMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTelriBexMenuBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (ShapeTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags that the bound views were matched by during mapBindings.
        this.stPlay.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((CloudDeviceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudDeviceVo Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Snapshots and clears the flags under the lock. A setData that races with this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPlayTypeName = null;
        CloudDeviceVo data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataPlayType = 0;
        int playTypeNewBgColor = 0;
        String dataPhoneName = null;

        // True for the initial all-ones word, after setData (0x1 & 0x3 = 0x1) or after
        // invalidateAll (0x2 & 0x3 = 0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the play type stays 0 and both names stay null, yet the PlayType
                // helpers below still run with those defaults.
                if (data != null) {
                    // read data.playType
                    androidxDatabindingViewDataBindingSafeUnboxDataPlayType = data.getPlayType();
                    // read data.phoneName
                    dataPhoneName = data.getPhoneName();
                    // read data.playTypeName
                    dataPlayTypeName = data.getPlayTypeName();
                }


                // read PlayType.INSTANCE.getPlayTypeNewBgColor(data.playType)
                playTypeNewBgColor = PlayType.INSTANCE.getPlayTypeNewBgColor(androidxDatabindingViewDataBindingSafeUnboxDataPlayType);
                // read PlayType.INSTANCE.getPlayTypeText1(data.playType, data.playTypeName)
                dataPlayTypeName = PlayType.INSTANCE.getPlayTypeText1(androidxDatabindingViewDataBindingSafeUnboxDataPlayType, dataPlayTypeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.stPlay, dataPlayTypeName);
            // The corner radius comes from the dp_4 dimension in pixels; the colour is the one
            // chosen for the play type.
            ShapeViewBindingAdapter.setBgNormal(this.stPlay, stPlay.getResources().getDimension(R.dimen.dp_4), playTypeNewBgColor);
            TextViewBindingAdapter.setText(this.tvDeviceName, dataPhoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
