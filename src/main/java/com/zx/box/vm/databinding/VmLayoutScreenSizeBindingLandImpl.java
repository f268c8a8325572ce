/*
 * Keeps a landscape screen-size picker in step with two view models: a CloudMenuViewModel decides
 * whether the whole LinearLayoutCompat row is shown, and a CPControlViewModel2 supplies the
 * current resolution and play type that pick which of three option TextViews is highlighted and
 * whether the 16:9 option appears. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads the view
 * models, and touches only the views whose inputs changed. Bits 0x1 and 0x2 mark observable
 * changes, 0x4 and 0x8 the two setters and 0x10 a full invalidation; higher bits are set only on
 * the local copy during one pass.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public class VmLayoutScreenSizeBindingLandImpl extends VmLayoutScreenSizeBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views that carry
     * only an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the inflated tree and collects 4 tagged views into an array that the
     * private constructor unpacks.
     */
    public VmLayoutScreenSizeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmLayoutScreenSizeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[3] are the three option TextViews handed to the base class. The
        // 2 is the number of observable slots, matching the ids 0 and 1 that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they hold no binding
        // markers after setup.
        this.mboundView0.setTag(null);
        this.tvScreenSize1280.setTag(null);
        this.tvScreenSizeFull.setTag(null);
        this.tvScreenSizeUnFull.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is already part of each input mask that
                // executeBindings tests (0x16, 0x19, 0x14, 0x4014, 0x10).
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than the two view models, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        // Stores the model before marking 0x4 so that the rebind this requests sees the new
        // reference. Setting the same instance again still forces the resolution and play-type
        // work.
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutScreenSizeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlViewModelCurrentResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark bit 0x1. Returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelLayoutScreenSizeShow(androidx.databinding.ObservableBoolean ViewModelLayoutScreenSizeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelCurrentResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ControlViewModelCurrentResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CPControlViewModel2 controlViewModel = mControlViewModel;
        CloudMenuViewModel viewModel = mViewModel;
        boolean viewModelLayoutScreenSizeShowGet = false;
        int modelPlayType = 0;
        boolean modelPlayTypeEquals2 = false;
        boolean showScreenSizeUnFull = false;
        LiveData<Integer> controlViewModelCurrentResolution = null;
        Integer controlViewModelCurrentResolutionGetValue = null;
        Drawable tvScreenSizeUnFullAndroidGetDrawableTvScreenSizeUnFullGetContextBgScreenSizeTop = null;
        int tvScreenSizeUnFullAndroidColorWhiteTvScreenSizeUnFullAndroidColorCl_FF6611 = 0;
        int tvScreenSize1280AndroidColorWhiteTvScreenSize1280AndroidColorCl_FF6611 = 0;
        Drawable tvScreenSizeFullAndroidGetDrawableTvScreenSizeFullGetContextBgScreenSizeFullVersionBgScreenSizeBottomBgUnselect = null;
        int tvScreenSizeFullAndroidColorWhiteTvScreenSizeFullAndroidColorCl_FF6611 = 0;
        Drawable tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTopBgUnselect = null;
        boolean isScreenSizeUnFull = false;
        boolean isScreenSize1280 = false;
        boolean isScreenSizeFull = false;

        // Runs when the resolution value, the control view model or everything was invalidated.
        if ((dirtyFlags & 0x16L) != 0) {
            // The play type is read only when the control view model itself was set or everything
            // was invalidated. A type of 2 records 0x1000 and any other type records 0x800, which
            // later gates the type-3 test.
            if ((dirtyFlags & 0x14L) != 0) {
                if (controlViewModel != null) {
                    modelPlayType = controlViewModel.getPlayType();
                }
                modelPlayTypeEquals2 = (modelPlayType) == (2);
                if ((dirtyFlags & 0x4014L) != 0) {
                    if (modelPlayTypeEquals2) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if (controlViewModel != null) {
                controlViewModelCurrentResolution = controlViewModel.getCurrentResolution();
            }
            // Moves slot 1 onto the current LiveData, or onto nothing if it is null, so later
            // value changes arrive through onFieldChange case 1.
            updateLiveDataRegistration(1, controlViewModelCurrentResolution);
            if (controlViewModelCurrentResolution != null) {
                controlViewModelCurrentResolutionGetValue = controlViewModelCurrentResolution.getValue();
            }
            // safeUnbox turns a null value into 0, so a missing control view model or an unset
            // LiveData selects the full-screen option.
            int resolution = ViewDataBinding.safeUnbox(controlViewModelCurrentResolutionGetValue);
            isScreenSizeUnFull = resolution == 2;
            isScreenSize1280 = resolution == 1;
            isScreenSizeFull = resolution == 0;

            // Of these branch bits, only 0x4000 (the 1280 option is selected) is read again later:
            // it drives the extra play-type read and the choice between the center and top
            // backgrounds.
            if ((dirtyFlags & 0x16L) != 0) {
                if (isScreenSizeUnFull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (isScreenSize1280) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (isScreenSizeFull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // For example, resolution 2 gives the 16:9 option bg_screen_size_top with cl_FF6611
            // text, while the other two options get bg_unselect with white text.
            if (isScreenSizeUnFull) {
                    tvScreenSizeUnFullAndroidGetDrawableTvScreenSizeUnFullGetContextBgScreenSizeTop = AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), R.drawable.bg_screen_size_top);
            } else {
                    tvScreenSizeUnFullAndroidGetDrawableTvScreenSizeUnFullGetContextBgScreenSizeTop = AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), R.drawable.bg_unselect);
            }
            if (isScreenSizeUnFull) {
                    tvScreenSizeUnFullAndroidColorWhiteTvScreenSizeUnFullAndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, R.color.cl_FF6611);
            } else {
                    tvScreenSizeUnFullAndroidColorWhiteTvScreenSizeUnFullAndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, R.color.white);
            }
            if (isScreenSize1280) {
                    tvScreenSize1280AndroidColorWhiteTvScreenSize1280AndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.cl_FF6611);
            } else {
                    tvScreenSize1280AndroidColorWhiteTvScreenSize1280AndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.white);
            }
            if (isScreenSizeFull) {
                    tvScreenSizeFullAndroidGetDrawableTvScreenSizeFullGetContextBgScreenSizeFullVersionBgScreenSizeBottomBgUnselect = AppCompatResources.getDrawable(tvScreenSizeFull.getContext(), R.drawable.bg_screen_size_bottom);
            } else {
                    tvScreenSizeFullAndroidGetDrawableTvScreenSizeFullGetContextBgScreenSizeFullVersionBgScreenSizeBottomBgUnselect = AppCompatResources.getDrawable(tvScreenSizeFull.getContext(), R.drawable.bg_unselect);
            }
            if (isScreenSizeFull) {
                    tvScreenSizeFullAndroidColorWhiteTvScreenSizeFullAndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSizeFull, R.color.cl_FF6611);
            } else {
                    tvScreenSizeFullAndroidColorWhiteTvScreenSizeFullAndroidColorCl_FF6611 = ViewDataBinding.getColorFromResource(tvScreenSizeFull, R.color.white);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelLayoutScreenSizeShow = null;
                if (viewModel != null) {
                    viewModelLayoutScreenSizeShow = viewModel.getLayoutScreenSizeShow();
                }
                // Moves slot 0 onto the current show flag, so later flips arrive through
                // onFieldChange case 0.
                updateRegistration(0, viewModelLayoutScreenSizeShow);
                if (viewModelLayoutScreenSizeShow != null) {
                    viewModelLayoutScreenSizeShowGet = viewModelLayoutScreenSizeShow.get();
                }
        }
        // When only the resolution changed (0x2) and 1280 is selected, the play type was not read
        // above, so it is read here to choose the 1280 background.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (controlViewModel != null) {
                    modelPlayType = controlViewModel.getPlayType();
                }
                modelPlayTypeEquals2 = (modelPlayType) == (2);
            if ((dirtyFlags & 0x4014L) != 0) {
                if (modelPlayTypeEquals2) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // True only for play type 3, and only after the type-2 check above has run and failed.
        boolean modelPlayTypeEquals3 = (dirtyFlags & 0x800L) != 0 && modelPlayType == 3;
        Drawable tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTop = null;
        // For example, play type 3 with resolution 1 makes showScreenSizeUnFull true and gives the
        // 1280 option bg_screen_size_center. Play type 0 gives it bg_screen_size_top instead.
        if ((dirtyFlags & 0x4014L) != 0) {
            // the 16:9 option is shown for play types 2 and 3
            showScreenSizeUnFull = modelPlayTypeEquals2 || modelPlayTypeEquals3;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (showScreenSizeUnFull) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (showScreenSizeUnFull) {
                        tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTop = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_screen_size_center);
                } else {
                        tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTop = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_screen_size_top);
                }
            }
        }
        // An unselected 1280 option always gets bg_unselect, whatever the play type.
        if ((dirtyFlags & 0x16L) != 0) {
            if(isScreenSize1280) {
                    tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTopBgUnselect = tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTop;
            } else {
                    tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTopBgUnselect = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_unselect);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the show flag to CommonBindingAdapter.isShow for the whole row. The flag stays
            // false when the view model or its observable is null.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView0, viewModelLayoutScreenSizeShowGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSize1280, tvScreenSize1280AndroidGetDrawableTvScreenSize1280GetContextBgScreenSizeCenterBgScreenSizeTopBgUnselect);
            this.tvScreenSize1280.setTextColor(tvScreenSize1280AndroidColorWhiteTvScreenSize1280AndroidColorCl_FF6611);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSizeFull, tvScreenSizeFullAndroidGetDrawableTvScreenSizeFullGetContextBgScreenSizeFullVersionBgScreenSizeBottomBgUnselect);
            this.tvScreenSizeFull.setTextColor(tvScreenSizeFullAndroidColorWhiteTvScreenSizeFullAndroidColorCl_FF6611);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSizeUnFull, tvScreenSizeUnFullAndroidGetDrawableTvScreenSizeUnFullGetContextBgScreenSizeTop);
            this.tvScreenSizeUnFull.setTextColor(tvScreenSizeUnFullAndroidColorWhiteTvScreenSizeUnFullAndroidColorCl_FF6611);
        }
        // These texts come only from string resources and do not depend on either model, so they
        // are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenSize1280, tvScreenSize1280.getResources().getString(R.string.vm_screen_size_1280_720));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenSizeUnFull, tvScreenSizeUnFull.getResources().getString(R.string.vm_screen_size_16_9));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The play type is read directly and is not observed, so the 16:9 visibility refreshes
            // only when the control view model is set again or everything is invalidated.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvScreenSizeUnFull, showScreenSizeUnFull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
