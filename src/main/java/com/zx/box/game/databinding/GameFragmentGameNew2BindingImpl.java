/*
 * Drives the game_fragment_game_new_2 layout from a NewGameTabViewModel. The module list of its
 * all-games LiveData feeds the RecyclerView, and its load-state and page-tool LiveData feed the
 * SmartRefreshStateLayout root. Setting the view model, or a change in one of those LiveData, ORs
 * a bit into mDirtyFlags under the object's lock. executeBindings later snapshots and clears the
 * flags, re-reads only the affected values and pushes them through the binding adapters. The
 * loadState binding is two-way: an inverse listener copies the layout's state back into the view
 * model.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.ui.wiget.CustomNestedScrollView;
import com.zx.box.game.vm.NewGameTabViewModel;
import com.zx.box.game.vo.HomeGameListVo;
import com.zx.box.game.vo.NewGame2Vo;

import java.util.ArrayList;

public class GameFragmentGameNew2BindingImpl extends GameFragmentGameNew2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by id and placed at these indexes, after the
    // root (0) and the RecyclerView (1), which come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_nestedScrollView, 2);
    sViewsWithIds.put(R.id.fragment_banner, 3);
  }

  /**
   * Two-way half of the loadState binding. When the layout reports a change, it reads the current
   * LoadState from the layout and writes it into the view model's load-state LiveData. It does
   * nothing if the view model or that LiveData is null.
   */
  private InverseBindingListener loadStateAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of SmartRefreshBindingAdapter.getLoadState(smartRefreshStateLayout)
          //         is ((RefreshLoadMoreViewModel) viewModel).getLoadState().setValue((LoadState) callbackArg_0)
          LoadState callbackArg_0 = SmartRefreshBindingAdapter.getLoadState(smartRefreshStateLayout);
          // viewModel
          RefreshLoadMoreViewModel viewModel = GameFragmentGameNew2BindingImpl.this.mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.getLoadState()
          MutableLiveData<LoadState> viewModelLoadState = null;
          // viewModel.getLoadState() != null
          boolean viewModelLoadStateJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelLoadState = viewModel.getLoadState();

              viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
              if (viewModelLoadStateJavaLangObjectNull) {

                  viewModelLoadState.setValue(((LoadState) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Bits of pending work: 0x1 all-games list, 0x2 page tool, 0x4 load state, 0x8 view model
   * replaced, 0x10 full invalidation. The starting value of -1 marks everything dirty until the
   * constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final SmartRefreshStateLayout smartRefreshStateLayout;

  public GameFragmentGameNew2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GameFragmentGameNew2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots this binding observes: 0 is the all-games list, 1 the
    // page tool and 2 the load state.
    super(bindingComponent, root, 3, (FragmentContainerView)bindings[3], (CustomNestedScrollView)bindings[2], (RecyclerView)bindings[1]);
    this.smartRefreshStateLayout = (SmartRefreshStateLayout)bindings[0];
    this.smartRefreshStateLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * LiveData observation reports BR._all. Any other field id is ignored and returns false, so no
   * rebind is requested.
   */
  private boolean onChangeViewModelAllGameList(MutableLiveData<HomeGameListVo> ViewModelAllGameList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadState(MutableLiveData<LoadState> ViewModelLoadState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPageTool(MutableLiveData<PageTool> ViewModelPageTool,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset inside the lock, so a change arriving during the rebind sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NewGameTabViewModel viewModel = mViewModel;
    LoadState viewModelLoadStateGetValue = null;
    ArrayList<NewGame2Vo> homeGameListVoModuleList = null;
    HomeGameListVo viewModelAllGameListGetValue = null;
    PageTool viewModelPageToolGetValue = null;
    LiveData<PageTool> viewModelPageTool = null;
    LiveData<LoadState> viewModelLoadState = null;
    LiveData<HomeGameListVo> viewModelAllGameList = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.getAllGameList() != null
        boolean viewModelAllGameListJavaLangObjectNull = false;
        // read viewModel.getLoadState() != null
        boolean viewModelLoadStateJavaLangObjectNull = false;
        // read viewModel.getPageTool() != null
        boolean viewModelPageToolJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x19 is the all-games bit, the view-model bit or the invalidation bit. Each block below
        // uses its own LiveData bit plus 0x8 and 0x10, so replacing the view model refreshes all
        // three values. For example, a page-tool change sets only 0x2, so only the 0x1a block and
        // setPageTool run.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModelJavaLangObjectNull) {
                viewModelAllGameList = viewModel.getAllGameList();
            }
                // Runs even when the view model is null, so the slot is re-pointed at the current
                // LiveData or cleared, and the old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelAllGameList);


            viewModelAllGameListJavaLangObjectNull = (viewModelAllGameList) != (null);
            if (viewModelAllGameListJavaLangObjectNull) {

                viewModelAllGameListGetValue = viewModelAllGameList.getValue();
            }


            // A null LiveData value leaves homeGameListVoModuleList null, and that null is still
            // passed to the adapter.
            if (viewModelAllGameListGetValue != null) {

                homeGameListVoModuleList = viewModelAllGameListGetValue.getModuleList();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModelJavaLangObjectNull) {
                viewModelPageTool = viewModel.getPageTool();
            }
                updateLiveDataRegistration(1, viewModelPageTool);


            viewModelPageToolJavaLangObjectNull = (viewModelPageTool) != (null);
            if (viewModelPageToolJavaLangObjectNull) {

                viewModelPageToolGetValue = viewModelPageTool.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModelJavaLangObjectNull) {
                viewModelLoadState = viewModel.getLoadState();
            }
                updateLiveDataRegistration(2, viewModelLoadState);


            viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
            if (viewModelLoadStateJavaLangObjectNull) {

                viewModelLoadStateGetValue = viewModelLoadState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        SmartRefreshBindingAdapter.setLoadState(this.smartRefreshStateLayout, viewModelLoadStateGetValue);
    }
    // Only the invalidation bit attaches the inverse listener, so later view model or LiveData
    // changes never re-register it.
    if ((dirtyFlags & 0x10L) != 0) {

        SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.smartRefreshStateLayout, (androidx.databinding.InverseBindingListener)loadStateAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        SmartRefreshBindingAdapter.setPageTool(this.smartRefreshStateLayout, viewModelPageToolGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        RecyclerViewBindingAdapter.data(this.recyclerView, homeGameListVoModuleList);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone falls inside every mask in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelAllGameList((MutableLiveData<HomeGameListVo>) object, fieldId);
      case 1 :
        return onChangeViewModelPageTool((MutableLiveData<PageTool>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id changes nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((NewGameTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewGameTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside every value mask, so the next rebind re-reads and re-registers all three
      // LiveData from the new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
