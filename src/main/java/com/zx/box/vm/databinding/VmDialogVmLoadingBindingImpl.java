/*
 * Implements the loading dialog binding by tracking which inputs have changed in a bit mask,
 * mDirtyFlags, and copying values onto the views in executeBindings. Setters and observable
 * callbacks each OR in one bit and ask for a rebind. The next pass reads and clears the mask, then
 * reloads only the values whose bits, or the invalidate-all bit 0x40, are set. Five observable
 * slots are watched: 0 tips, 1 viewModel.isFirstTimeLaunch, 2 viewModel.tipMsg, 3 name and 4
 * progress. The constructor calls invalidateAll, so the first pass fills every bound view.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel;

public class VmDialogVmLoadingBindingImpl extends VmDialogVmLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression are found by id and put into binding slots 6 to 8;
    // slots 1 to 5 are the tagged, bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.iv_min, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
  }

  @NonNull
  private final ShapeConstraintLayout mboundView0;

  public VmDialogVmLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0, bound views at 1 to 5 and views with ids at 6 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VmDialogVmLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 reserves the observable slots 0 to 4 that updateRegistration and onFieldChange use.
    super(bindingComponent, root, 5
        , (CheckBox) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[7]
        , (ProgressBar) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (HtmlTagCheckedTextView) bindings[5]
        );
    // Clears the tags that were used to find the bound views, so nothing else reads them as
    // binding tags.
    this.cbWindow.setTag(null);
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.tvName.setTag(null);
    this.tvProgress.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x40 alone; every mask in executeBindings includes
        // 0x40, so the next pass refreshes every bound view.
        mDirtyFlags = 0x40L;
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

  /**
   * Routes a variable by its BR id to the matching setter; an unknown id returns false and stores
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.tips == variableId) {
      setTips((ObservableField<String>) variable);
    }
    else if (BR.name == variableId) {
      setName((ObservableField<String>) variable);
    }
    else if (BR.progress == variableId) {
      setProgress((ObservableInt) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((VMLoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTips(@Nullable ObservableField<String> Tips) {
    this.mTips = Tips;
  }

  @Override
  public void setName(@Nullable ObservableField<String> Name) {
    // Moves the slot 3 listener from the old observable to Name, or drops it when Name is null, so
    // later name.set calls come back through onFieldChange.
    updateRegistration(3, Name);
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setProgress(@Nullable ObservableInt Progress) {
    // Same pattern on slot 4, which lets progress.set calls schedule a rebind.
    updateRegistration(4, Progress);
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VMLoadingViewModel ViewModel) {
    // A new view model is not registered itself; its isFirstTimeLaunch and tipMsg observables are
    // re-registered in executeBindings, where bit 0x20 makes them be read again.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The listener slot says which observable fired; a return of true asks the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTips((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsFirstTimeLaunch((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelTipMsg((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeProgress((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTips(ObservableField<String> Tips, int fieldId) {
    // Only BR._all, the id sent when an observable's whole value changes, marks the bit; other
    // field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFirstTimeLaunch(ObservableBoolean ViewModelIsFirstTimeLaunch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipMsg(ObservableField<String> ViewModelTipMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeName(ObservableField<String> Name, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask under the lock, so a change that arrives during this pass sets a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> mName = this.mName;
    String nameGet = null;
    ObservableInt mProgress = this.mProgress;
    String viewModelTipMsgGet = null;
    String tvProgressAndroidStringVmStartProgressProgressGet = null;
    int progressGet = 0;
    VMLoadingViewModel viewModel = mViewModel;
    boolean viewModelIsFirstTimeLaunchGet = false;
    ObservableBoolean viewModelIsFirstTimeLaunch = null;
    ObservableField<String> viewModelTipMsg = null;

    // 0x48 is name (0x8) or invalidate-all (0x40); a null name leaves nameGet null, which clears
    // tvName.
    if ((dirtyFlags & 0x48L) != 0) {
        if (mName != null) {
          // read name.get()
          nameGet = mName.get();
        }
    }
    // 0x50 is progress or invalidate-all; a null progress still formats the label with 0, and
    // progress 42 fills the vm_start_progress string with 42.
    if ((dirtyFlags & 0x50L) != 0) {
        if (mProgress != null) {
          // read progress.get()
          progressGet = mProgress.get();
        }

        // read @string/vm_start_progress(progress.get())
        tvProgressAndroidStringVmStartProgressProgressGet = tvProgress.getResources().getString(R.string.vm_start_progress, progressGet);
    }
    // 0x66 joins isFirstTimeLaunch (0x2), tipMsg (0x4), viewModel (0x20) and invalidate-all
    // (0x40), the bits of the two branches inside.
    if ((dirtyFlags & 0x66L) != 0) {
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                  // read viewModel.isFirstTimeLaunch
                  viewModelIsFirstTimeLaunch = viewModel.isFirstTimeLaunch();
                }
                // Runs even when the observable is null, which drops the listener left over from a
                // previous view model.
                updateRegistration(1, viewModelIsFirstTimeLaunch);

                if (viewModelIsFirstTimeLaunch != null) {
                    // read viewModel.isFirstTimeLaunch.get()
                    viewModelIsFirstTimeLaunchGet = viewModelIsFirstTimeLaunch.get();
                }

                // read !viewModel.isFirstTimeLaunch.get()
                viewModelIsFirstTimeLaunchGet = !viewModelIsFirstTimeLaunchGet;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                  // read viewModel.tipMsg
                  viewModelTipMsg = viewModel.getTipMsg();
                }
                // Registers slot 2 on the current view model's tipMsg; tvTips shows that text, not
                // the mTips field.
                updateRegistration(2, viewModelTipMsg);

                if (viewModelTipMsg != null) {
                    // read viewModel.tipMsg.get()
                    viewModelTipMsgGet = viewModelTipMsg.get();
                }
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {
        CommonBindingAdapter.isShow(this.cbWindow, viewModelIsFirstTimeLaunchGet);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.progressBar.setProgress(progressGet);
        TextViewBindingAdapter.setText(this.tvProgress, tvProgressAndroidStringVmStartProgressProgressGet);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.tvName, nameGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.tvTips, viewModelTipMsgGet);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x40 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tips
      flag 1 (0x2L): viewModel.isFirstTimeLaunch
      flag 2 (0x4L): viewModel.tipMsg
      flag 3 (0x8L): name
      flag 4 (0x10L): progress
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
