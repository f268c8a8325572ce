/*
 * Binds the latency overlay to a CPControlViewModel2: four LiveData values from the model (an
 * Integer latency, its display text, a poor-network flag and a Wi-Fi flag) drive the visibility,
 * colours, icons and text of five views. Each LiveData has its own dirty bit, which onFieldChange
 * sets when its observer slot fires, while setViewModel and invalidateAll set bits that force
 * every group to recompute. executeBindings takes and clears the bits under the lock, reads only
 * the groups whose bits are set, derives extra bits for this pass from the latency thresholds, and
 * then writes to the views.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;

public class VmLayoutRttBindingImpl extends VmLayoutRttBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_rtt_full, which has no binding expression, is looked up by id; slots 0 to 5 are
        // found by mapBindings through their tags, and the array has 7 slots for indices 0 to 6.
        sViewsWithIds.put(R.id.iv_rtt_full, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayoutCompat mboundView5;

    public VmLayoutRttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmLayoutRttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching LiveData slots 0 to 3, which
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            );
        this.clRttFull.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit; every group mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) includes it, so one invalidateAll recomputes every view.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false, telling the caller that this binding does not take
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((CPControlViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CPControlViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask, so a new model, or null, causes all four LiveData
            // to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 latency, 1 poor
        // network, 2 latency text, 3 Wi-Fi.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoRtt((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPoorNetwork((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoRttText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWifiConnected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoRtt(MutableLiveData<Integer> ViewModelVideoRtt, int fieldId) {
        // Only a whole-object change (BR._all) marks the latency group dirty; returning true tells
        // the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPoorNetwork(MutableLiveData<Boolean> ViewModelShowPoorNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit in the 0x32 mask, which refreshes only the poor-network row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoRttText(MutableLiveData<String> ViewModelVideoRttText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit in the 0x34 mask, which only re-reads and re-applies the
                    // latency text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiConnected(MutableLiveData<Boolean> ViewModelIsWifiConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit in the 0x38 mask, which drives the visibility of the latency
                    // and Wi-Fi icons.
                    mDirtyFlags |= 0x8L;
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
            // Clearing the shared flags under the lock before the views are touched lets changes
            // that arrive meanwhile set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every group below uses the same model during this pass.
        CPControlViewModel2 viewModel = mViewModel;
        LiveData<Integer> viewModelVideoRtt = null;
        int videoRtt = 0;
        boolean viewModelShowFullRttView = false;
        boolean videoRtt1IsGoodFlag = false;
        LiveData<Boolean> viewModelShowPoorNetwork = null;
        boolean showPoorNetFlag = false;
        LiveData<String> viewModelVideoRttText = null;
        String videoRttText = null;
        LiveData<Boolean> viewModelIsWifiConnected = null;
        boolean isWifiConnected1 = false;
        boolean not = false;
        boolean videoRtt1IsBadFlag = false;
        int videoRttTextColor = 0;
        Drawable wifiDrawable = null;
        Drawable rttWarnDrawable = null;
        Drawable rttDrawable = null;

        // 0x3f covers the four LiveData bits plus the model and catch-all bits; when none is set,
        // no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelVideoRtt = viewModel.getVideoRtt();
                }
                // Re-points observer slot 0 at the current LiveData, so its later changes reach
                // onFieldChange with localFieldId 0 even after the model is swapped.
                updateLiveDataRegistration(0, viewModelVideoRtt);
                // A missing model, LiveData or value unboxes to 0, which gives false for the full
                // latency view and counts as the green range.
                videoRtt = safeUnbox(viewModelVideoRtt != null ? viewModelVideoRtt.getValue() : null);
                viewModelShowFullRttView = videoRtt > 0;
                // The derived bits below exist only in this local copy: a latency below 60 sets
                // 0x200, 0x800 and 0x8000, and any other value sets 0x100, 0x400 and 0x4000, which
                // lead into the red/yellow block.
                videoRtt1IsGoodFlag = videoRtt < 60;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (videoRtt1IsGoodFlag) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelShowPoorNetwork = viewModel.getShowPoorNetwork();
                }
                updateLiveDataRegistration(1, viewModelShowPoorNetwork);
                showPoorNetFlag = safeUnbox(viewModelShowPoorNetwork != null ? viewModelShowPoorNetwork.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelVideoRttText = viewModel.getVideoRttText();
                }
                updateLiveDataRegistration(2, viewModelVideoRttText);
                if (viewModelVideoRttText != null) {
                    videoRttText = viewModelVideoRttText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsWifiConnected = viewModel.isWifiConnected();
                }
                updateLiveDataRegistration(3, viewModelIsWifiConnected);
                isWifiConnected1 = safeUnbox(viewModelIsWifiConnected != null ? viewModelIsWifiConnected.getValue() : null);
                // not is the inverse of the Wi-Fi flag; it goes to the latency icon, while the
                // flag itself goes to the Wi-Fi icon.
                not = safeUnbox(!isWifiConnected1);
            }
        }
        // only reached when the latency is not below 60
        if ((dirtyFlags & 0x4500L) != 0) {

                // Worked example: 120 fails the below-60 test and is not above 200, so yellow is
                // chosen; 250 picks red.
                videoRtt1IsBadFlag = videoRtt > 200;

            if ((dirtyFlags & 0x100L) != 0) {
                if (videoRtt1IsBadFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (videoRtt1IsBadFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (videoRtt1IsBadFlag) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Each resource is looked up only when its group bit is set, so a latency below 60
                // leaves these locals at their defaults and the green values are filled in below.
                if ((dirtyFlags & 0x100L) != 0) {
                    // The colour is resolved through the text view's own context resources.
                    videoRttTextColor = getColorFromResource(mboundView4, videoRtt1IsBadFlag ? R.color.cl_red : R.color.cl_yellow);
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    wifiDrawable = videoRtt1IsBadFlag ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_red_wifi) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_yellow_wifi);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    rttWarnDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), videoRtt1IsBadFlag ? R.drawable.ic_rtt_red : R.drawable.ic_rtt_yellow);
                }
        }
        // Green values are assigned only for a latency below 60; otherwise the red or yellow
        // values from the block above are kept.
        if ((dirtyFlags & 0x31L) != 0) {
            if (videoRtt1IsGoodFlag) {
                videoRttTextColor = getColorFromResource(mboundView4, R.color.cl_green);
            }
            if (videoRtt1IsGoodFlag) {
                wifiDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_green_wifi);
            }
            // rttWarnDrawable is null unless the block above ran, so for latencies of 60 or more
            // this choice relies on that block having run first.
            rttDrawable = videoRtt1IsGoodFlag ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_green) : rttWarnDrawable;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a latency of 0 (no value yet) passes false for clRttFull while its
            // children still get green drawables and colour.
            CommonBindingAdapter.isShow(this.clRttFull, viewModelShowFullRttView);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rttDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wifiDrawable);
            this.mboundView4.setTextColor(videoRttTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView2, not);
            CommonBindingAdapter.isShow(this.mboundView3, isWifiConnected1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Null text from a missing model or LiveData is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView4, videoRttText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The poor-network row depends only on bit 0x2 plus the model and catch-all bits, so
            // latency changes leave it alone.
            CommonBindingAdapter.isShow(this.mboundView5, showPoorNetFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoRtt
        flag 1 (0x2L): viewModel.showPoorNetwork
        flag 2 (0x4L): viewModel.videoRttText
        flag 3 (0x8L): viewModel.isWifiConnected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): text color, latency not above 200
        flag 7 (0x80L): text color, latency above 200
        flag 8 (0x100L): text color, latency not below 60
        flag 9 (0x200L): text color, latency below 60
        flag 10 (0x400L): wifi icon, latency not below 60
        flag 11 (0x800L): wifi icon, latency below 60
        flag 12 (0x1000L): wifi icon, latency not above 200
        flag 13 (0x2000L): wifi icon, latency above 200
        flag 14 (0x4000L): latency icon, latency not below 60
        flag 15 (0x8000L): latency icon, latency below 60
        flag 16 (0x10000L): latency icon, latency not above 200
        flag 17 (0x20000L): latency icon, latency above 200
    flag mapping end*/
}
