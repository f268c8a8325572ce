/*
 * Keeps the guild search screen's views in step with the GuildSearchViewModel held in mData. The
 * model's three LiveData fields (isShowResult, guildSearchHistoryList and searchKey) are observed
 * in local field slots 0 to 2. A change to one of them, a new mData or a full invalidation sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings then reads those bits to pick
 * which views to update. Text typed into etSearch flows back into searchKey through an inverse
 * listener, and a tap on ivDelete goes through _internalCallbackOnClick to reset the key.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;

public class MineActivityGuildSearchBindingImpl extends MineActivityGuildSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * slots 7 to 13 come after slots 0 to 6, which hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_guild, 7);
        sViewsWithIds.put(R.id.view_guild_divide, 8);
        sViewsWithIds.put(R.id.sl_guild, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.vp_guild_search_result, 12);
        sViewsWithIds.put(R.id.tv_guild_search_history, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for ivDelete; it passes source id 1 to _internalCallbackOnClick, which does
     * not branch on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Two-way half of the etSearch text binding: on each text change it copies the EditText text
     * into data.searchKey, and does nothing when mData or its searchKey is null. Because searchKey
     * is registered in slot 2, setting it leads to onChangeDataSearchKey, and the text and delete
     * icon are then bound again from the new value.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.searchKey.getValue()
            String dataSearchKeyGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // data.searchKey != null
            boolean dataSearchKeyJavaLangObjectNull = false;

            // data != null
            boolean dataSearchKeyJavaLangObjectNull1 = false;
            // data.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> dataSearchKey = null;
            // data
            com.zx.box.mine.vm.GuildSearchViewModel data = mData;
            // data != null
            dataSearchKeyJavaLangObjectNull1 = (data) != (null);
            // data != null
            if (dataSearchKeyJavaLangObjectNull1) {


                // data.searchKey
                dataSearchKey = data.getSearchKey();

                // data.searchKey != null
                dataSearchKeyJavaLangObjectNull = (dataSearchKey) != (null);
                // data.searchKey != null
                if (dataSearchKeyJavaLangObjectNull) {




                    dataSearchKey.setValue(((java.lang.String) (dataSearchKeyGetValue)));
                }
            }
        }
    };

    public MineActivityGuildSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, with tagged views in slots 0 to 6 and the id-only views in the
        // slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MineActivityGuildSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching slots 0 to 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (com.zx.box.common.widget.TitleBar) bindings[7]
                , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // Clears the tags by which mapBindings located these bound views.
        this.clGuildSearchHistory.setTag(null);
        this.clGuildSearchResult.setTag(null);
        this.etSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tflGuildSearchHistory.setTag(null);
        this.tvGuildDelSearchHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first bind pass; without it, no view would show the model's values or
        // receive its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x10 on its own already falls in every
                // mask tested in executeBindings, so it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data; any other id changes nothing and returns false, telling the caller
        // that the variable was not set here.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.GuildSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.GuildSearchViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model makes executeBindings
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a local field slot to its handler; an unknown slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataGuildSearchHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildSearchHistory>>) object, fieldId);
            case 2 :
                return onChangeDataSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true to request a rebind; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the history list, using flag 0x2.
     */
    private boolean onChangeDataGuildSearchHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildSearchHistory>> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for searchKey, using flag 0x4.
     */
    private boolean onChangeDataSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchKeyGetValue = null;
        boolean dataSearchKeyGetValueNotEmpty = false;
        boolean dataGuildSearchHistoryListGetValueSizeInt0 = false;
        com.zx.box.mine.vm.GuildSearchViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildSearchHistory>> dataGuildSearchHistoryList = null;
        java.util.List<com.zx.box.mine.model.GuildSearchHistory> dataGuildSearchHistoryListGetValue = null;
        boolean dataIsShowResultGetValue = false;
        boolean dataSearchKeyGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSearchKey = null;
        boolean notDataIsShowResultGetValue = false;
        java.lang.Boolean dataIsShowResultGetValueBoxed = null;
        int dataGuildSearchHistoryListGetValueSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowResult = null;

        // 0x1f covers all five flags; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: isShowResult changed, mData was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.isShowResult
                    dataIsShowResult = data.isShowResult();
                }
                // Called even with a null LiveData, so a replaced or missing model drops the old
                // observer in slot 0.
                updateLiveDataRegistration(0, dataIsShowResult);
                if (dataIsShowResult != null) {
                    // read data.isShowResult.getValue()
                    dataIsShowResultGetValueBoxed = dataIsShowResult.getValue();
                }
                // A null model, null LiveData or null value all unbox to false, which shows the
                // history panel and hides the result panel.
                dataIsShowResultGetValue = safeUnbox(dataIsShowResultGetValueBoxed);

                // read !data.isShowResult.getValue()
                notDataIsShowResultGetValue = !dataIsShowResultGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.guildSearchHistoryList
                    dataGuildSearchHistoryList = data.getGuildSearchHistoryList();
                }
                updateLiveDataRegistration(1, dataGuildSearchHistoryList);
                if (dataGuildSearchHistoryList != null) {
                    // read data.guildSearchHistoryList.getValue()
                    dataGuildSearchHistoryListGetValue = dataGuildSearchHistoryList.getValue();
                }
                // A null list counts as size 0 and hides the delete-history label; a list of 2
                // entries gives 2 > 0 and shows it.
                if (dataGuildSearchHistoryListGetValue != null) {
                    // read data.guildSearchHistoryList.getValue().size()
                    dataGuildSearchHistoryListGetValueSize = dataGuildSearchHistoryListGetValue.size();
                }

                // read data.guildSearchHistoryList.getValue().size() > 0
                dataGuildSearchHistoryListGetValueSizeInt0 = (dataGuildSearchHistoryListGetValueSize) > (0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.searchKey
                    dataSearchKey = data.getSearchKey();
                }
                updateLiveDataRegistration(2, dataSearchKey);
                if (dataSearchKey != null) {
                    // read data.searchKey.getValue()
                    dataSearchKeyGetValue = dataSearchKey.getValue();
                }
                // A null key leaves isEmpty false, so the delete icon shows; an empty key hides
                // it, and "abc" shows it.
                if (dataSearchKeyGetValue != null) {
                    // read data.searchKey.getValue().isEmpty()
                    dataSearchKeyGetValueIsEmpty = dataSearchKeyGetValue.isEmpty();
                }

                // read !data.searchKey.getValue().isEmpty()
                dataSearchKeyGetValueNotEmpty = !dataSearchKeyGetValueIsEmpty;
            }
        }

        // The two panels get opposite visibility from the same unboxed value.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clGuildSearchHistory, notDataIsShowResultGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clGuildSearchResult, dataIsShowResultGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writing the key back into etSearch closes the loop with the inverse listener;
            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // two directions do not keep feeding each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataSearchKeyGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDelete, dataSearchKeyGetValueNotEmpty);
        }
        // Runs only after invalidateAll, since setData and the field handlers never set 0x10, so
        // the listeners are attached once rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Registers etSearchandroidTextAttrChanged as the change hook, with no before, on or
            // after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivDelete.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The flow layout receives the raw list, which is null when the model or LiveData is
            // absent.
            com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflGuildSearchHistory, dataGuildSearchHistoryListGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildDelSearchHistory, dataGuildSearchHistoryListGetValueSizeInt0);
        }
    }
    /**
     * Handles the ivDelete tap by setting the search key to the R.string.empty resource, read
     * through ivDelete's resources; with no model set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.mine.vm.GuildSearchViewModel data = mData;



        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {


            // data.setSearchKey(@android:string/empty)
            data.setSearchKey(ivDelete.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowResult
        flag 1 (0x2L): data.guildSearchHistoryList
        flag 2 (0x4L): data.searchKey
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
