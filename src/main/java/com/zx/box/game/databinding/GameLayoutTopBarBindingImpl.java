/*
 * Keeps the search hint text view in step with a search view model's LiveData hint. A long of
 * dirty bits records what changed: invalidateAll, setSearchGameViewModel and a change reported by
 * the observed LiveData each set their own bit and request a rebind. executeBindings later takes
 * and clears the bits under the object lock and writes the hint's name into tvSearch. Each rebind
 * re-registers the observer on whatever LiveData the current view model exposes, so swapping view
 * models moves observation to the new one.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutTopBarBindingImpl extends GameLayoutTopBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that carry ids but no expressions are found by id and stored at these slots of the
    // bindings array; slot 0 is the root and slot 1 the hint text view.
    sViewsWithIds.put(R.id.bar_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.iv_download, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameLayoutTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameLayoutTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared: slot 0, the observed hint LiveData. Arguments follow the
    // superclass order, so ivDownload comes from slot 4 and ivSearch from slot 3.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout used to mark bound views so they are free for other use.
    this.mboundView0.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    // The initial full rebind; invalidateAll replaces the field initializer's all-ones value with
    // bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so earlier bits are dropped; 0x4 alone still passes the 0x7 test in
        // executeBindings.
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
    if (BR.searchGameViewModel == variableId) {
      setSearchGameViewModel((com.zx.box.game.vm.GameSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchGameViewModel(@Nullable com.zx.box.game.vm.GameSearchViewModel SearchGameViewModel) {
    this.mSearchGameViewModel = SearchGameViewModel;
    synchronized(this) {
        // Only the dirty bit and the notification happen here; the view model is read later, when
        // executeBindings runs.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchGameViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchGameViewModelSearchGameHint((androidx.lifecycle.MutableLiveData<com.zx.box.game.vo.GameSearchKeyWordVo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchGameViewModelSearchGameHint(androidx.lifecycle.MutableLiveData<com.zx.box.game.vo.GameSearchKeyWordVo> SearchGameViewModelSearchGameHint, int fieldId) {
    // Only a whole-value change (BR._all) marks the hint bit; any other field id is ignored and
    // reported as unhandled.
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
    com.zx.box.game.vo.GameSearchKeyWordVo searchGameViewModelSearchGameHintGetValue = null;
    com.zx.box.game.vm.GameSearchViewModel searchGameViewModel = mSearchGameViewModel;
    androidx.lifecycle.MutableLiveData<com.zx.box.game.vo.GameSearchKeyWordVo> searchGameViewModelSearchGameHint = null;
    java.lang.String searchGameViewModelSearchGameHintGetValueName = null;

    // Any of the three bits triggers the full read; for example with only 0x2 set after
    // setSearchGameViewModel(null), the hint LiveData resolves to null and tvSearch gets null
    // text.
    if ((dirtyFlags & 0x7L) != 0) {
        // read searchGameViewModel != null
        boolean searchGameViewModelJavaLangObjectNull = (searchGameViewModel) != (null);
        // read searchGameViewModelJavaLangObjectNull ? searchGameViewModel.searchGameHint : null
        searchGameViewModelSearchGameHint = ((searchGameViewModelJavaLangObjectNull) ? (searchGameViewModel.getSearchGameHint()) : (null));

        // Must run before the value is read so the binding observes the current LiveData; passing
        // null unregisters slot 0.
        updateLiveDataRegistration(0, searchGameViewModelSearchGameHint);

        if (searchGameViewModelSearchGameHint != null) {
          // read searchGameViewModel.searchGameHint.getValue()
          searchGameViewModelSearchGameHintGetValue = searchGameViewModelSearchGameHint.getValue();
        }
        if (searchGameViewModelSearchGameHintGetValue != null) {
          // read com.zx.box.game.vo.GameSearchKeyWordVo.name
          searchGameViewModelSearchGameHintGetValueName = searchGameViewModelSearchGameHintGetValue.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, searchGameViewModelSearchGameHintGetValueName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchGameViewModel.searchGameHint
      flag 1 (0x2L): searchGameViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
