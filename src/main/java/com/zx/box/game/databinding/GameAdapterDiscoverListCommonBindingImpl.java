/*
 * Concrete binding that pushes a GameListVo into the common discover list layout. It shows the
 * count as text, hands the game list to the RecyclerView and shows the current value of the
 * observable sortName in a second label. State flows through mDirtyFlags: setData, a sortName
 * change and invalidateAll each set a bit, and executeBindings takes and clears those bits under
 * the lock. It then updates only the views that the bits affect. The sortName field is observed in
 * local slot 0 and is registered again on every executeBindings pass that sees a dirty bit.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameAdapterDiscoverListCommonBindingImpl extends GameAdapterDiscoverListCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_count, 4);
        // ll_count and ll_sort are looked up by id into slots 4 and 5 of the bindings array. Slots
        // 0 to 3, read in the private constructor, hold the root, the two text views and the
        // RecyclerView.
        sViewsWithIds.put(R.id.ll_sort, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView1;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView2;

    public GameAdapterDiscoverListCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameAdapterDiscoverListCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only slot 0, which is used for data.sortName.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.NoPaddingTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.NoPaddingTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag. It passes both the 0x7 test and the 0x6 test in
                // executeBindings (0x4 & 0x6 = 0x4), so a full invalidate refreshes the count, the
                // list and the sort-name label.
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
        // Only the data variable is recognised here; any other id returns false, so the caller
        // knows the variable was not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.common.bean.GameListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.bean.GameListVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings re-read the count, the list and the sortName
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField that executeBindings registered for data.sortName.
                return onChangeDataSortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSortName(androidx.databinding.ObservableField<java.lang.String> DataSortName, int fieldId) {
        // Only a whole-value notification (BR._all) sets flag 0x1. Any other field id returns
        // false and requests no rebind.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCount = 0;
        java.lang.String dataSortNameGet = null;
        java.util.List<com.zx.box.common.bean.GameVo> dataGameList = null;
        com.zx.box.common.bean.GameListVo data = mData;
        java.lang.String dataCountJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> dataSortName = null;

        // 0x7 covers sortName, data and the initial flag, so any dirty state re-reads sortName.
        if ((dirtyFlags & 0x7L) != 0) {

            // Count and list depend only on data and the initial flag (0x6), so a change to
            // sortName alone (0x1) skips them. With null data, dataCount stays 0 and the label
            // shows "0".
            if ((dirtyFlags & 0x6L) != 0) {

                    // read data
                    if (data != null) {
                        // read data.count
                        dataCount = data.getCount();
                        // read data.gameList
                        dataGameList = data.getGameList();
                    }


                // read java.lang.String.valueOf(data.count)
                dataCountJavaLangString = java.lang.String.valueOf(dataCount);
            }

                    if (data != null) {
                        // read data.sortName
                        dataSortName = data.getSortName();
                    }

            // Registering the current field, even when it is null, replaces whatever field was
            // watched before, so a previous GameListVo's sortName no longer triggers rebinds.
            updateRegistration(0, dataSortName);


            if(dataSortName != null) {
                // read data.sortName.get()
                dataSortNameGet = dataSortName.get();
            }
        }
        // Example: setData alone sets 0x2, and 0x2 is non-zero under both 0x6 and 0x7, so all
        // three views are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCountJavaLangString);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataGameList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A sortName-only change (0x1) reaches only this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSortNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.sortName
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
