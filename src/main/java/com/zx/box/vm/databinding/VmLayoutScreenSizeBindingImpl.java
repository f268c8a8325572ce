/*
 * Drives a screen-size picker by watching a show flag on the menu model and the current resolution
 * on the control model, then restyling three options to mark the selected one. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, derives booleans from the models, and writes
 * only the views whose bits were dirty. Resolution 0, 1 and 2 select the full, 1280 and 16:9
 * options, and the 16:9 option's visibility follows a playType of 2 or 3.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public class VmLayoutScreenSizeBindingImpl extends VmLayoutScreenSizeBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Pending-work bits: 0x1 means the show flag changed, 0x2 the resolution changed, 0x4 the
     * control model was set, 0x8 the menu model was set, and 0x10 a full rebind is needed. Higher
     * bits only record branch outcomes inside executeBindings. The initial value of -1 matches
     * every mask until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public VmLayoutScreenSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings collects the four tagged views from root into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private VmLayoutScreenSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Slots 2, 3 and 1 hold the 1280, full and 16:9 views. The two local fields are the show
        // flag (id 0) and the resolution LiveData (id 1).
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags are needed only for mapBindings, so they are cleared once the views
        // have been found.
        this.mboundView0.setTag(null);
        this.tvScreenSize1280.setTag(null);
        this.tvScreenSizeFull.setTag(null);
        this.tvScreenSizeUnFull.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the models, or the defaults, before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x10 lies inside every mask executeBindings tests, so
            // this bit alone forces every branch to run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized (this) {
            // Bit 0x4 reaches both the resolution and style block (mask 0x16) and the visibility
            // block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 reaches only the show-flag block (mask 0x19).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration(0) and
        // updateLiveDataRegistration(1). Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLayoutScreenSizeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeControlViewModelCurrentResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLayoutScreenSizeShow(androidx.databinding.ObservableBoolean ViewModelLayoutScreenSizeShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; changes to ObservableBoolean and
        // LiveData arrive with that id.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the resolution and style block.
     */
    private boolean onChangeControlViewModelCurrentResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ControlViewModelCurrentResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CPControlViewModel2 controlViewModel = this.mControlViewModel;
        CloudMenuViewModel viewModel = this.mViewModel;
        boolean tvScreenSizeUnFullVisible = false;
        int playType = 0;
        boolean playTypeIs2 = false;
        boolean resolutionIs1280 = false;
        ObservableBoolean viewModelLayoutScreenSizeShow = null;
        boolean layoutScreenSizeShow = false;
        LiveData<Integer> controlViewModelCurrentResolution = null;
        Drawable tvScreenSize1280Background = null;
        int tvScreenSize1280Color = 0;
        Drawable tvScreenSizeFullBackground = null;
        int tvScreenSizeFullColor = 0;
        Drawable tvScreenSizeUnFullBackground = null;
        int tvScreenSizeUnFullColor = 0;

        // Runs when the resolution changed, the control model was replaced, or a full rebind is
        // due.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // read controlViewModel.getPlayType()
                playType = (controlViewModel != null) ? controlViewModel.getPlayType() : 0;
                playTypeIs2 = playType == 2;
                // 0x1000 and 0x800 record which side of the playType==2 test was taken; 0x800
                // later gates the playType==3 check.
                if ((dirtyFlags & 0x4014L) != 0) {
                    if (playTypeIs2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            // read controlViewModel.getCurrentResolution()
            controlViewModelCurrentResolution = (controlViewModel != null) ? controlViewModel.getCurrentResolution() : null;
            // Re-registering slot 1 moves the observer to the new model's LiveData; a null model
            // unregisters it.
            updateLiveDataRegistration(1, controlViewModelCurrentResolution);
            // safeUnbox turns a missing value into 0, so with no model or an unset LiveData the
            // full option is selected.
            int currentResolution = ViewDataBinding.safeUnbox(controlViewModelCurrentResolution != null ? controlViewModelCurrentResolution.getValue() : null);

            // Each option matches exactly one value (2 for 16:9, 1 for 1280, 0 for full), so any
            // other value leaves all three unselected.
            boolean resolutionIsUnFull = currentResolution == 2;
            resolutionIs1280 = currentResolution == 1;
            boolean resolutionIsFull = currentResolution == 0;

            // Of the branch bits set here, only 0x4000 is read later: it marks 1280 as selected
            // and drives the choice of that option's background.
            if ((dirtyFlags & 0x16L) != 0) {
                if (resolutionIsUnFull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (resolutionIs1280) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (resolutionIsFull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                }
            }

            // A selected option gets the cl_FF6611 color and an edge-shaped background; an
            // unselected one gets bg_unselect and white text.
            tvScreenSizeUnFullBackground = resolutionIsUnFull ? AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), R.drawable.bg_screen_size_top) : AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), R.drawable.bg_unselect);
            tvScreenSizeUnFullColor = ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, resolutionIsUnFull ? R.color.cl_FF6611 : R.color.white);
            tvScreenSize1280Color = ViewDataBinding.getColorFromResource(tvScreenSize1280, resolutionIs1280 ? R.color.cl_FF6611 : R.color.white);
            // The 1280 background is not chosen here because it also depends on whether the 16:9
            // option is shown.
            tvScreenSizeFullBackground = AppCompatResources.getDrawable(tvScreenSizeFull.getContext(), resolutionIsFull ? R.drawable.bg_screen_size_bottom : R.drawable.bg_unselect);
            tvScreenSizeFullColor = ViewDataBinding.getColorFromResource(tvScreenSizeFull, resolutionIsFull ? R.color.cl_FF6611 : R.color.white);
        }
        // Runs when the show flag changed, the menu model was replaced, or a full rebind is due; a
        // null model or flag leaves layoutScreenSizeShow false.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.getLayoutScreenSizeShow()
            viewModelLayoutScreenSizeShow = (viewModel != null) ? viewModel.getLayoutScreenSizeShow() : null;
            updateRegistration(0, viewModelLayoutScreenSizeShow);
            if (viewModelLayoutScreenSizeShow != null) {
                layoutScreenSizeShow = viewModelLayoutScreenSizeShow.get();
            }
        }
        // When 1280 is selected, playType is read again even if only the resolution changed,
        // because the 1280 background depends on it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (controlViewModel != null) {
                playType = controlViewModel.getPlayType();
            }
            playTypeIs2 = playType == 2;
            if ((dirtyFlags & 0x4014L) != 0) {
                if (playTypeIs2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x800 is set only when playType is not 2, so the playType==3 test counts only on that
        // branch.
        boolean playTypeIs3 = (dirtyFlags & 0x800L) != 0 && playType == 3;
        if ((dirtyFlags & 0x4014L) != 0) {
            // The 16:9 option shows for playType 2 or 3. For example, playType 2 with resolution 1
            // selects 1280 and makes its background bg_screen_size_center instead of
            // bg_screen_size_top.
            tvScreenSizeUnFullVisible = playTypeIs2 ? true : playTypeIs3;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= tvScreenSizeUnFullVisible ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                tvScreenSize1280Background = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), tvScreenSizeUnFullVisible ? R.drawable.bg_screen_size_center : R.drawable.bg_screen_size_top);
            }
        }
        // When 1280 is not selected, 0x4000 was never set, so its drawable comes from this branch
        // instead.
        if ((dirtyFlags & 0x16L) != 0) {
            if (!resolutionIs1280) {
                tvScreenSize1280Background = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_unselect);
            }
        } else {
            // Without 0x16 this value goes unused, because the background writes below share that
            // mask.
            tvScreenSize1280Background = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The menu model's show flag is applied to the root container through
            // CommonBindingAdapter.isShow.
            CommonBindingAdapter.isShow(this.mboundView0, layoutScreenSizeShow);
        }
        // The 1280 and 16:9 texts are set only on a full rebind; the full option's text is not set
        // here.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvScreenSize1280, this.tvScreenSize1280.getResources().getString(R.string.vm_screen_size_1280_720));
            TextViewBindingAdapter.setText(this.tvScreenSizeUnFull, this.tvScreenSizeUnFull.getResources().getString(R.string.vm_screen_size_16_9));
        }
        // All three options are restyled together, so the previous selection loses its highlight
        // when another option becomes selected.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.tvScreenSize1280, tvScreenSize1280Background);
            this.tvScreenSize1280.setTextColor(tvScreenSize1280Color);
            ViewBindingAdapter.setBackground(this.tvScreenSizeFull, tvScreenSizeFullBackground);
            this.tvScreenSizeFull.setTextColor(tvScreenSizeFullColor);
            ViewBindingAdapter.setBackground(this.tvScreenSizeUnFull, tvScreenSizeUnFullBackground);
            this.tvScreenSizeUnFull.setTextColor(tvScreenSizeUnFullColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Visibility of the 16:9 option is applied only when this pass read playType (mask
            // 0x14); a change to the resolution alone leaves it unchanged.
            CommonBindingAdapter.isShow(this.tvScreenSizeUnFull, tvScreenSizeUnFullVisible);
        }
    }
}
