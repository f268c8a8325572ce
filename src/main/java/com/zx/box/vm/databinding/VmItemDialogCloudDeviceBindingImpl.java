/*
 * Binds a cloud-device dialog row from two inputs. The BaseListDialogVo sets the root padding, the
 * name text and the select icon. The adapter ViewModel's isCurrentUse and isShowBtnBuy observables
 * set three visibilities. Setters and observable callbacks record bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits, then each mask reruns only the reads
 * and view writes that depend on the changed inputs. The two observables occupy registration slots
 * 0 and 1, which are re-pointed on every pass that touches the view model.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter2;

public class VmItemDialogCloudDeviceBindingImpl extends VmItemDialogCloudDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 5 and 6 are found by id only and receive no bound values, which is why their tags
        // are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_device, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }

    private long mDirtyFlags = -1L;

    public VmItemDialogCloudDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven views are mapped: indices 0 to 4 are tagged bound views, and 5 and 6 are the
        // id-only ones.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VmItemDialogCloudDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local observable slots are reserved: 0 for isCurrentUse and 1 for isShowBtnBuy. The
        // array indices map as root 0, tvName 1, ivSelect 2, tvCurrentUse 3 and btnBuyDevice 4.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[5]);
        this.btnBuyDevice.setTag(null);
        this.clRoot.setTag(null);
        this.ivSelect.setTag(null);
        this.tvCurrentUse.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask (0x14, 0x1b, 0x19, 0x1a), so a full invalidate rewrites
            // every bound property.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids that are not variables of this layout, leaving state untouched.
        if (BR.data == variableId) {
            setData((BaseListDialogVo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CloudDeviceAdapter2.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BaseListDialogVo Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 marks data, and only the 0x14 block picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CloudDeviceAdapter2.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks the view model. It is inside both 0x19 and 0x1a, so both observables are
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCurrentUse(
                        (ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowBtnBuy((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsCurrentUse(
            ObservableField<Boolean> ViewModelIsCurrentUse, int fieldId) {
        // Only BR._all events count. ObservableField.set reports that id, so a new value sets 0x1
        // and returns true to trigger a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowBtnBuy(
            ObservableField<Boolean> ViewModelIsShowBtnBuy, int fieldId) {
        // The buy-button observable follows the same rule, recording bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListDialogVo data = mData;

        int dataPaddingStart = 0;
        boolean dataIsSelected = false;
        int dataPaddingBottom = 0;
        java.lang.String dataName = null;
        int dataPaddingTop = 0;
        int dataPaddingEnd = 0;
        CloudDeviceAdapter2.ViewModel viewModel = mViewModel;

        java.lang.Boolean viewModelIsCurrentUseGet = null;
        java.lang.Boolean viewModelIsShowBtnBuyGet = null;
        ObservableField<java.lang.Boolean> viewModelIsCurrentUse = null;
        ObservableField<java.lang.Boolean> viewModelIsShowBtnBuy = null;
        int viewModelIsCurrentUseViewGONEViewVISIBLE = 0;
        int viewModelIsCurrentUseViewGONEViewVISIBLE1 = 0;
        int viewModelIsShowBtnBuyViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ivSelectAndroidDrawableIcSelectedTagIvSelectAndroidDrawableIcUnselected = null;

        // This block runs on data (0x4) or invalidateAll (0x10). With data null, every value stays
        // at its default: zero padding, a null name and the unselected icon.
        if ((dirtyFlags & 0x14L) != 0) {


            if (data != null) {
                // read data.isSelected
                dataIsSelected = data.isSelected();
                // read data.paddingStart
                dataPaddingStart = data.getPaddingStart();
                // read data.paddingBottom
                dataPaddingBottom = data.getPaddingBottom();
                // read data.paddingTop
                dataPaddingTop = data.getPaddingTop();
                // read data.paddingEnd
                dataPaddingEnd = data.getPaddingEnd();
                // read data.name
                dataName = data.getName();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (dataIsSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read AppCompatResources.getDrawable(ivSelect.getContext(), dataIsSelected ? R.drawable.ic_cp_common_selected_tag : R.drawable.ic_unselected)
            ivSelectAndroidDrawableIcSelectedTagIvSelectAndroidDrawableIcUnselected = AppCompatResources.getDrawable(
                    ivSelect.getContext(),
                    dataIsSelected ? R.drawable.ic_cp_common_selected_tag
                            : R.drawable.ic_unselected);
        }
        // 0x1b is the union of the two sub-masks below. An observable's own change bit reaches
        // only its own block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means isCurrentUse changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentUse
                        viewModelIsCurrentUse = viewModel.isCurrentUse();
                    }
                // Moves slot 0 to the current observable; a missing view model leaves it null,
                // which just unregisters the slot.
                updateRegistration(0, viewModelIsCurrentUse);


                if (viewModelIsCurrentUse != null) {
                    // read viewModel.isCurrentUse.get()
                    viewModelIsCurrentUseGet = viewModelIsCurrentUse.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset observable behaves as
                // "not in use".
                boolean viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet = ViewDataBinding.safeUnbox(
                        viewModelIsCurrentUseGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet ? View.GONE : View.VISIBLE
                    viewModelIsCurrentUseViewGONEViewVISIBLE = viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet ? View.GONE : View.VISIBLE;
                    // read viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet ? View.VISIBLE : View.GONE
                    viewModelIsCurrentUseViewGONEViewVISIBLE1 = viewModelIsCurrentUseViewGONEViewVISIBLEViewModelIsCurrentUseGet ? View.VISIBLE : View.GONE;
            }
            // 0x1a means the buy-button observable changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBtnBuy
                        viewModelIsShowBtnBuy = viewModel.isShowBtnBuy();
                    }
                // Moves slot 1 to the current buy-button observable, or clears it when there is no
                // view model.
                updateRegistration(1, viewModelIsShowBtnBuy);


                if (viewModelIsShowBtnBuy != null) {
                    // read viewModel.isShowBtnBuy.get()
                    viewModelIsShowBtnBuyGet = viewModelIsShowBtnBuy.get();
                }
                // A null value unboxes to false, which hides the buy button.
                boolean viewModelIsShowBtnBuyViewGONEViewVISIBLEViewModelIsShowBtnBuyGet = ViewDataBinding.safeUnbox(
                        viewModelIsShowBtnBuyGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsShowBtnBuyViewGONEViewVISIBLEViewModelIsShowBtnBuyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsShowBtnBuyViewGONEViewVISIBLEViewModelIsShowBtnBuyGet ? View.VISIBLE : View.GONE
                    viewModelIsShowBtnBuyViewVISIBLEViewGONE = viewModelIsShowBtnBuyViewGONEViewVISIBLEViewModelIsShowBtnBuyGet ? View.VISIBLE : View.GONE;
            }
        }
        // The visibility is written under the same mask that computed it, so its default of 0 is
        // never applied without being computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnBuyDevice.setVisibility(viewModelIsShowBtnBuyViewVISIBLEViewGONE);
        }
        // Padding is applied to all four sides of the root from the data object; the icon and the
        // name follow the selection and name fields.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.clRoot, dataPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clRoot, dataPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.clRoot, dataPaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clRoot, dataPaddingBottom);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectAndroidDrawableIcSelectedTagIvSelectAndroidDrawableIcUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        // Example: isCurrentUse true hides ivSelect and shows tvCurrentUse; false or null does the
        // reverse. Both values come from one flag, so exactly one of the two views is visible.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivSelect.setVisibility(viewModelIsCurrentUseViewGONEViewVISIBLE);
            this.tvCurrentUse.setVisibility(viewModelIsCurrentUseViewGONEViewVISIBLE1);
        }
    }
    /* flag mapping
        0x1L: viewModel.isCurrentUse
        0x2L: viewModel.isShowBtnBuy
        0x4L: data
        0x8L: viewModel
        0x10L: invalidateAll
        0x20L, 0x40L: data.isSelected ? R.drawable.ic_cp_common_selected_tag : R.drawable.ic_unselected
        0x80L - 0x400L: branches of viewModel.isCurrentUse.get()
        0x800L, 0x1000L: viewModel.isShowBtnBuy.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
