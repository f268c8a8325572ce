/*
 * Keeps the game search screen in step with a GameSearchViewModel. Six LiveData values and one
 * ObservableBoolean drive the search box text and hint, the clear icon, the hot and result lists,
 * the history tags, and which history controls are visible. Each observed value has a local field
 * id 0-6 and a matching dirty bit. A change sets its bit and requests a rebind, and
 * executeBindings then reads only the values and updates only the views whose masks match. Text
 * typed in the search box flows back into searchGameText through an inverse listener.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.bean.SearchHistoryVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TagFlowViewBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameSearchViewModel;
import com.zx.box.game.vo.GameSearchKeyWordVo;
import com.zx.box.game.vo.HotSearchGameVo;

import java.util.List;

/**
 * Dirty bits 0x1-0x40 match local field ids 0-6, 0x80 marks a replaced view model, and 0x100 marks
 * a full invalidation. Bits from 0x200 up are set only inside executeBindings and last for one
 * pass, recording which branch of each visibility rule was taken.
 */
public class GameActivityGameSearchBindingImpl extends GameActivityGameSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table stays null.
        sIncludes = null;
        // Views with no binding expression that still need a field are found by id. The value is
        // their slot in the bindings array, after slots 0-11, which hold the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.cl_search, 16);
        sViewsWithIds.put(R.id.tv_hot, 17);
        sViewsWithIds.put(R.id.bg_hot_search, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel
            com.zx.box.game.vm.GameSearchViewModel viewModel = mViewModel;
            // viewModel.searchGameText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchGameText = null;
            // edtSearch.getTextString()
            java.lang.String edtSearchTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchGameText != null
            boolean viewModelSearchGameTextJavaLangObjectNull = false;

            edtSearchTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);

            // With no view model, or no searchGameText LiveData, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchGameText = viewModel.getSearchGameText();

                viewModelSearchGameTextJavaLangObjectNull = (viewModelSearchGameText) != (null);
                if (viewModelSearchGameTextJavaLangObjectNull) {

                    // setValue leads to onChangeViewModelSearchGameText, which sets bit 0x1 and
                    // comes back to TextViewBindingAdapter.setText. That adapter skips the update
                    // when the text is unchanged, so the round trip does not loop.
                    viewModelSearchGameText.setValue(((java.lang.String) (edtSearchTextString)));
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public GameActivityGameSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0-11 for tagged views and 12-18 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GameActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0-6 in onFieldChange. The casts
        // depend on the slot numbering, so a slot change in sViewsWithIds or the layout must be
        // mirrored here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zx.box.common.widget.StatusView) bindings[12]
            , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate the bound
        // views.
        this.edtSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rcyHot.setTag(null);
        this.rcySearch.setTag(null);
        this.tflGuildSearchHistory.setTag(null);
        this.tvHistory.setTag(null);
        this.tvHistoryDelete.setTag(null);
        this.tvSearchHistoryDeleteAll.setTag(null);
        this.tvSearchHistoryFinish.setTag(null);
        this.viewSearch.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model is shown until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // recomputes every expression; it alone also reattaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameSearchViewModel ViewModel) {
        // Written before the bit is marked, so a pass that sees 0x80 also sees the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask that reads from the view model, so replacing it re-reads and
            // re-registers all seven observed values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Each case casts to the type registered under that id, so ids and types
        // must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchGameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchGameHint((androidx.lifecycle.MutableLiveData<com.zx.box.game.vo.GameSearchKeyWordVo>) object, fieldId);
            case 2 :
                return onChangeViewModelHotGame((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.game.vo.HotSearchGameVo>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchGameResult((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>>) object, fieldId);
            case 4 :
                return onChangeViewModelGameSearchHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.SearchHistoryVo>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEmptyViewShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeletingLabel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelSearchGameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchGameText, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true makes the caller request
        // a rebind. Each handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchGameHint(androidx.lifecycle.MutableLiveData<com.zx.box.game.vo.GameSearchKeyWordVo> ViewModelSearchGameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotGame(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.game.vo.HotSearchGameVo>> ViewModelHotGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchGameResult(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>> ViewModelSearchGameResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSearchHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.SearchHistoryVo>> ViewModelGameSearchHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all as well, so the same check applies.
     */
    private boolean onChangeViewModelIsEmptyViewShowing(androidx.databinding.ObservableBoolean ViewModelIsEmptyViewShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeletingLabel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeletingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameSearchViewModel viewModel = mViewModel;
        // viewModel.searchGameText.getValue()
        String viewModelSearchGameTextGetValue = null;
        // viewModel.searchGameHint.getValue().getName()
        String viewModelSearchGameHintName = null;
        // viewModel.hotGame.getValue()
        List<HotSearchGameVo> viewModelHotGameGetValue = null;
        LiveData<List<GameVo>> viewModelSearchGameResult = null;
        List<GameVo> viewModelSearchGameResultGetValue = null;
        // These defaults apply whenever a block is skipped: null lists and text, size 0 and false
        // flags.
        int searchGameResultSize = 0;
        LiveData<List<SearchHistoryVo>> viewModelGameSearchHistoryList = null;
        List<SearchHistoryVo> viewModelGameSearchHistoryListGetValue = null;
        boolean searchGameTextNotEmpty = false;
        boolean searchGameResultNotEmpty = false;
        // !viewModel.isEmptyViewShowing
        boolean emptyViewHidden = false;

        // 0x1ff covers bits 0x1-0x100; if none is set, no value is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask here is the field's bit plus 0x80 and 0x100. A field is re-read when it
            // changed, when the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> viewModelSearchGameText = null;
                if (viewModel != null) {
                    viewModelSearchGameText = viewModel.getSearchGameText();
                }
                // Re-registering moves the observer from the old LiveData to the new one, or drops
                // it when null. This is what keeps later changes arriving.
                updateLiveDataRegistration(0, viewModelSearchGameText);
                if (viewModelSearchGameText != null) {
                    viewModelSearchGameTextGetValue = viewModelSearchGameText.getValue();
                }
                // Null text counts as length 0, so the clear icon is hidden; for example, "ab"
                // gives length 2 and shows it.
                searchGameTextNotEmpty = (viewModelSearchGameTextGetValue != null ? viewModelSearchGameTextGetValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<GameSearchKeyWordVo> viewModelSearchGameHint = null;
                if (viewModel != null) {
                    viewModelSearchGameHint = viewModel.getSearchGameHint();
                }
                updateLiveDataRegistration(1, viewModelSearchGameHint);
                GameSearchKeyWordVo viewModelSearchGameHintGetValue = null;
                if (viewModelSearchGameHint != null) {
                    viewModelSearchGameHintGetValue = viewModelSearchGameHint.getValue();
                }
                if (viewModelSearchGameHintGetValue != null) {
                    // With no hint value the hint stays null.
                    viewModelSearchGameHintName = viewModelSearchGameHintGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<List<HotSearchGameVo>> viewModelHotGame = null;
                if (viewModel != null) {
                    // A null hot-game LiveData or value leaves rcyHot with null data.
                    viewModelHotGame = viewModel.get_hotGame();
                }
                updateLiveDataRegistration(2, viewModelHotGame);
                if (viewModelHotGame != null) {
                    viewModelHotGameGetValue = viewModelHotGame.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelSearchGameResult = viewModel.getSearchGameResult();
                }
                updateLiveDataRegistration(3, viewModelSearchGameResult);
                if (viewModelSearchGameResult != null) {
                    viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
                }
                // A null result list leaves the size at 0, so viewSearch is hidden and rcySearch
                // gets null data.
                if (viewModelSearchGameResultGetValue != null) {
                    searchGameResultSize = viewModelSearchGameResultGetValue.size();
                }
                searchGameResultNotEmpty = searchGameResultSize > 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
                }
                updateLiveDataRegistration(4, viewModelGameSearchHistoryList);
                if (viewModelGameSearchHistoryList != null) {
                    viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
                }
            }
            // 0x1f8 gathers every input of the rules that depend on the empty-view flag: the
            // result list, history list, empty-view flag, deleting flag, view model and full
            // invalidation.
            if ((dirtyFlags & 0x1f8L) != 0) {
                ObservableBoolean viewModelIsEmptyViewShowing = null;
                if (viewModel != null) {
                    viewModelIsEmptyViewShowing = viewModel.isEmptyViewShowing();
                }
                updateRegistration(5, viewModelIsEmptyViewShowing);
                // A missing ObservableBoolean reads as false, so the empty view counts as hidden.
                emptyViewHidden = !(viewModelIsEmptyViewShowing != null ? viewModelIsEmptyViewShowing.get() : false);
                // 0x400 records hidden and 0x200 shown. The pairs below do the same for the
                // history group 0x1b8 (0x10000/0x8000) and the delete-all group 0x1e0
                // (0x40000/0x20000).
                if (emptyViewHidden) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x1b8L) != 0) {
                    if (emptyViewHidden) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1e0L) != 0) {
                    if (emptyViewHidden) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // viewModel.gameSearchHistoryList.getValue().size()
        int gameSearchHistoryListSize = 0;
        // viewModel.gameSearchHistoryList.getValue().size() > 0
        boolean gameSearchHistoryListNotEmpty = false;
        // The history size matters only when the empty view is hidden within the history group, so
        // the list is read here only in that case.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
            }
            updateLiveDataRegistration(4, viewModelGameSearchHistoryList);
            if (viewModelGameSearchHistoryList != null) {
                viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
            }
            if (viewModelGameSearchHistoryListGetValue != null) {
                gameSearchHistoryListSize = viewModelGameSearchHistoryListGetValue.size();
            }
            gameSearchHistoryListNotEmpty = gameSearchHistoryListSize > 0;
        }

        // viewModel.isDeletingLabel.getValue()
        boolean isDeletingLabel = false;
        boolean notDeletingLabel = false;
        // The deleting flag is read only when the empty view is hidden; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x40400L) != 0) {
            LiveData<Boolean> viewModelIsDeletingLabel = null;
            if (viewModel != null) {
                viewModelIsDeletingLabel = viewModel.isDeletingLabel();
            }
            updateLiveDataRegistration(6, viewModelIsDeletingLabel);
            isDeletingLabel = ViewDataBinding.safeUnbox(viewModelIsDeletingLabel != null ? viewModelIsDeletingLabel.getValue() : null);
            if ((dirtyFlags & 0x400L) != 0) {
                notDeletingLabel = !isDeletingLabel;
            }
        }

        // notDeletingLabel ends true only if the empty view is hidden and no label is being
        // deleted. 0x1000 marks that case for the history check below, and 0x800 marks the
        // opposite.
        if ((dirtyFlags & 0x1f8L) != 0) {
            if (!emptyViewHidden) {
                notDeletingLabel = false;
            }
            if (notDeletingLabel) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            notDeletingLabel = false;
        }

        // history section is shown only while the empty view is hidden and the history has entries
        boolean historyVisible = false;
        if ((dirtyFlags & 0x1b8L) != 0) {
            historyVisible = emptyViewHidden && gameSearchHistoryListNotEmpty;
            // 0x4000 asks for the result size below, since the history section also needs the
            // results to be empty.
            if (historyVisible) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        // Outside the delete-all group, or while the empty view shows, the flag is forced to
        // false, so the delete-all and finish views hide.
        if ((dirtyFlags & 0x1e0L) == 0 || !emptyViewHidden) {
            isDeletingLabel = false;
        }

        // viewModel.searchGameResult.getValue().size() == 0
        boolean searchGameResultEmpty = false;
        // A null result list keeps size 0 and counts as empty.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelSearchGameResult = viewModel.getSearchGameResult();
            }
            updateLiveDataRegistration(3, viewModelSearchGameResult);
            if (viewModelSearchGameResult != null) {
                viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
            }
            if (viewModelSearchGameResultGetValue != null) {
                searchGameResultSize = viewModelSearchGameResultGetValue.size();
            }
            searchGameResultEmpty = searchGameResultSize == 0;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
            }
            updateLiveDataRegistration(4, viewModelGameSearchHistoryList);
            if (viewModelGameSearchHistoryList != null) {
                viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
            }
            // When the list value is null, the size from the earlier read is reused, which is 0 if
            // that read did not run.
            gameSearchHistoryListNotEmpty = (viewModelGameSearchHistoryListGetValue != null ? viewModelGameSearchHistoryListGetValue.size() : gameSearchHistoryListSize) > 0;
        }

        // Cleared unless notDeletingLabel holds, so 0x100000 means the empty view is hidden, no
        // label is being deleted and the history has entries.
        if ((dirtyFlags & 0x1f8L) != 0) {
            if (!notDeletingLabel) {
                gameSearchHistoryListNotEmpty = false;
            }
            if (gameSearchHistoryListNotEmpty) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            gameSearchHistoryListNotEmpty = false;
        }

        long historyDirtyFlags = dirtyFlags & 0x1b8L;
        boolean showHistory = false;
        // Example: with 3 history entries, 0 results and the empty view hidden, showHistory is
        // true; one result makes it false, so results replace the history block.
        if (historyDirtyFlags != 0 && historyVisible) {
            showHistory = searchGameResultEmpty;
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelSearchGameResult = viewModel.getSearchGameResult();
            }
            updateLiveDataRegistration(3, viewModelSearchGameResult);
            if (viewModelSearchGameResult != null) {
                viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
            }
            // Falls back to the size already read when the value is null.
            searchGameResultEmpty = (viewModelSearchGameResultGetValue != null ? viewModelSearchGameResultGetValue.size() : searchGameResultSize) == 0;
        }

        long historyDeleteDirtyFlags = dirtyFlags & 0x1f8L;
        boolean showHistoryDelete = false;
        // The delete icon needs everything showHistory needs plus not deleting. Entering deleting
        // mode therefore swaps it for the delete-all and finish views.
        if (historyDeleteDirtyFlags != 0 && gameSearchHistoryListNotEmpty) {
            showHistoryDelete = searchGameResultEmpty;
        }

        // Each view update uses the same mask as the value it shows, so views whose inputs did not
        // change are not rewritten.
        if ((dirtyFlags & 0x182L) != 0) {
            this.edtSearch.setHint(viewModelSearchGameHintName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.edtSearch, viewModelSearchGameTextGetValue);
            CommonBindingAdapter.isShow(this.ivClear, searchGameTextNotEmpty);
        }
        // Only full invalidation attaches the inverse listener. Replacing the view model keeps the
        // watcher already set, which reads mViewModel on each change.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchAttrChanged);
        }
        if (historyDirtyFlags != 0) {
            CommonBindingAdapter.isShow(this.mboundView9, showHistory);
            CommonBindingAdapter.isShow(this.tflGuildSearchHistory, showHistory);
            CommonBindingAdapter.isShow(this.tvHistory, showHistory);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            RecyclerViewBindingAdapter.data(this.rcyHot, viewModelHotGameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            RecyclerViewBindingAdapter.data(this.rcySearch, viewModelSearchGameResultGetValue);
            CommonBindingAdapter.isShow(this.viewSearch, searchGameResultNotEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TagFlowViewBindingAdapter.data(this.tflGuildSearchHistory, viewModelGameSearchHistoryListGetValue);
        }
        if (historyDeleteDirtyFlags != 0) {
            CommonBindingAdapter.isShow(this.tvHistoryDelete, showHistoryDelete);
        }
        // Delete-all and finish share one flag, so they always appear together.
        if ((dirtyFlags & 0x1e0L) != 0) {
            CommonBindingAdapter.isShow(this.tvSearchHistoryDeleteAll, isDeletingLabel);
            CommonBindingAdapter.isShow(this.tvSearchHistoryFinish, isDeletingLabel);
        }
    }
}
