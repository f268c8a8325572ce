/*
 * Binds a ConstraintLayout screen with Android 7, 8 and 10 radio buttons, a copy-data radio group
 * and a system-select label to six variables: two plain Integers (status, os), one
 * ObservableField<Integer> (appointOs) and three ObservableBoolean visibility switches. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and changes inside
 * the observables reach the same bits through onFieldChange. executeBindings later takes and
 * clears the bits, recomputes only the values whose inputs are dirty and pushes them to the views.
 * Setters can therefore be called in any order, and several calls in a row are handled by one
 * pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmCloudExchangePhoneBindingImpl extends VmCloudExchangePhoneBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views that carry an id but no binding expression get fixed slots 7 to 9 of the 10-slot
		// bindings array; mapBindings fills the other slots from the layout's binding tags, and
		// the private constructor casts each slot to its view type.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rg_system, 7);
		sViewsWithIds.put(R.id.rb_no_copy, 8);
		sViewsWithIds.put(R.id.tv_times_left, 9);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public VmCloudExchangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private VmCloudExchangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable registration slots, ids 0 to 3, used by
		// updateRegistration in the setters and matched in onFieldChange.
		super(bindingComponent, root, 4
			, (android.widget.RadioButton) bindings[6]
			, (android.widget.RadioButton) bindings[8]
			, (android.widget.RadioButton) bindings[1]
			, (android.widget.RadioButton) bindings[3]
			, (android.widget.RadioButton) bindings[2]
			, (android.widget.RadioGroup) bindings[5]
			, (android.widget.RadioGroup) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[9]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tags the layout used for binding lookup; the three system buttons instead get
		// the OS number they stand for, the same 7, 8 and 10 tested in executeBindings.
		this.mboundView0.setTag(null);
		this.rbCopy.setTag(null);
		this.rbSystem10.setTag("10");
		this.rbSystem7.setTag("7");
		this.rbSystem8.setTag("8");
		this.rgCopyData.setTag(null);
		this.tvSystemSelect.setTag(null);
		setRootTag(root);
		// Sets the full-rebind bit so the first executeBindings pass writes every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x40 is the bit above the six per-variable bits (0x1 to 0x20); every mask in
				// executeBindings includes it, so this single bit makes every branch run.
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit, including ones set by observable callbacks, means a pass is still
			// pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Routes a generic BR id to its typed setter and returns false for ids this layout does
		// not declare; a value of the wrong type throws ClassCastException at the cast.
		boolean variableSet = true;
		if (BR.status == variableId) {
			setStatus((Integer) variable);
		}
		else if (BR.showAndroid7 == variableId) {
			setShowAndroid7((androidx.databinding.ObservableBoolean) variable);
		}
		else if (BR.appointOs == variableId) {
			setAppointOs((androidx.databinding.ObservableField<java.lang.Integer>) variable);
		}
		else if (BR.showAndroid10 == variableId) {
			setShowAndroid10((androidx.databinding.ObservableBoolean) variable);
		}
		else if (BR.os == variableId) {
			setOs((Integer) variable);
		}
		else if (BR.showAndroid8 == variableId) {
			setShowAndroid8((androidx.databinding.ObservableBoolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setStatus(@Nullable Integer Status) {
		// Status and os are plain Integers that are not observed, so only another setter call
		// triggers a rebind; bit 0x10 drives the copy button's visibility.
		this.mStatus = Status;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.status);
		super.requestRebind();
	}
	@Override
	public void setShowAndroid7(@Nullable androidx.databinding.ObservableBoolean ShowAndroid7) {
		// updateRegistration moves the slot-0 listener from the old observable to the new one, so
		// later set() calls on it arrive through onFieldChange with id 0.
		updateRegistration(0, ShowAndroid7);
		this.mShowAndroid7 = ShowAndroid7;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.showAndroid7);
		super.requestRebind();
	}
	@Override
	public void setAppointOs(@Nullable androidx.databinding.ObservableField<java.lang.Integer> AppointOs) {
		// Slot 1 and bit 0x2: appointOs decides which system button is checked and, with os,
		// whether the copy group and label are shown.
		updateRegistration(1, AppointOs);
		this.mAppointOs = AppointOs;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.appointOs);
		super.requestRebind();
	}
	@Override
	public void setShowAndroid10(@Nullable androidx.databinding.ObservableBoolean ShowAndroid10) {
		updateRegistration(2, ShowAndroid10);
		this.mShowAndroid10 = ShowAndroid10;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.showAndroid10);
		super.requestRebind();
	}
	@Override
	public void setOs(@Nullable Integer Os) {
		// Bit 0x20 recomputes the three button captions and, together with appointOs, the shared
		// visibility.
		this.mOs = Os;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.os);
		super.requestRebind();
	}
	@Override
	public void setShowAndroid8(@Nullable androidx.databinding.ObservableBoolean ShowAndroid8) {
		updateRegistration(3, ShowAndroid8);
		this.mShowAndroid8 = ShowAndroid8;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.showAndroid8);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 showAndroid7, 1 appointOs, 2
		// showAndroid10, 3 showAndroid8; other ids report no change.
		switch (localFieldId) {
			case 0 :
				return onChangeShowAndroid7((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeAppointOs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 2 :
				return onChangeShowAndroid10((androidx.databinding.ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeShowAndroid8((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeShowAndroid7(androidx.databinding.ObservableBoolean ShowAndroid7, int fieldId) {
		// ObservableBoolean and ObservableField report value changes with BR._all, so only that id
		// sets the bit; returning true tells the base class to schedule a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeAppointOs(androidx.databinding.ObservableField<java.lang.Integer> AppointOs, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeShowAndroid10(androidx.databinding.ObservableBoolean ShowAndroid10, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeShowAndroid8(androidx.databinding.ObservableBoolean ShowAndroid8, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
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
			// Taking and zeroing the bits under the lock means a setter that runs during this pass
			// sets fresh bits for the next pass instead of having them cleared here.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Fields are read once into locals so the whole pass works from one set of inputs.
		java.lang.Integer Status = mStatus;
		androidx.databinding.ObservableBoolean showSystem7 = mShowAndroid7;
		androidx.databinding.ObservableField<java.lang.Integer> appointOs = mAppointOs;
		androidx.databinding.ObservableBoolean showSystem10 = mShowAndroid10;
		java.lang.Integer Os = mOs;
		androidx.databinding.ObservableBoolean showSystem8 = mShowAndroid8;

		boolean isShow = false;
		boolean showCopy = false;
		boolean isShowSystem7 = false;
		boolean isShowSystem10 = false;
		boolean isShowSystem8 = false;
		boolean checkedSystem7 = false;
		boolean checkedSystem10 = false;
		boolean checkedSystem8 = false;
		java.lang.String android10 = null;
		java.lang.String android7 = null;
		java.lang.String android8 = null;
		java.lang.Integer appointOsGet = null;

		if ((dirtyFlags & 0x50L) != 0) {
			// safeUnbox turns null into 0, so a null status hides the copy button; only a status
			// of 1 shows it.
			showCopy = androidx.databinding.ViewDataBinding.safeUnbox(Status) == 1;
		}
		if ((dirtyFlags & 0x41L) != 0) {
			// A null observable counts as false, which hides that button.
			isShowSystem7 = showSystem7 != null ? showSystem7.get() : false;
		}
		// Entered when appointOs, os or the full-rebind bit is dirty; appointOs.get() is read once
		// here and shared by the visibility and checked-state branches.
		if ((dirtyFlags & 0x62L) != 0) {
			appointOsGet = appointOs != null ? appointOs.get() : null;

			// compares the boxed values by reference
			isShow = appointOsGet == Os;
			if ((dirtyFlags & 0x42L) != 0) {
				// Null unboxes to 0, so with no appointed OS no button is checked; appointOs 8
				// checks only rbSystem8.
				int appointOsValue = androidx.databinding.ViewDataBinding.safeUnbox(appointOsGet);
				checkedSystem7 = appointOsValue == 7;
				checkedSystem10 = appointOsValue == 10;
				checkedSystem8 = appointOsValue == 8;
			}
			if ((dirtyFlags & 0x60L) != 0) {
				int osValue = androidx.databinding.ViewDataBinding.safeUnbox(Os);
				boolean android8OS = osValue == 8;
				boolean android10OS = osValue == 10;
				boolean android7OS = osValue == 7;
				if ((dirtyFlags & 0x60L) != 0) {
					dirtyFlags |= android8OS
							?  0x1000L
							:  0x800L;
				}
				if ((dirtyFlags & 0x60L) != 0) {
					dirtyFlags |= android10OS
							?  0x400L
							:  0x200L;
				}
				if ((dirtyFlags & 0x60L) != 0) {
					dirtyFlags |= android7OS
							?  0x100L
							:  0x80L;
				}
				// The button matching the current os gets its name wrapped by the current-os
				// format string; os 8 puts the formatted text on rbSystem8 while rbSystem7 and
				// rbSystem10 show bare names, and a null os unboxes to 0 and leaves all three
				// bare.
				android8 = android8OS
						? java.lang.String.format(rbSystem8.getResources().getString(R.string.vm_cloud_change_current_os),
						rbSystem8.getResources().getString(R.string.vm_cloud_android_os_8))
						: rbSystem8.getResources().getString(R.string.vm_cloud_android_os_8);
				android10 = android10OS
						? java.lang.String.format(rbSystem10.getResources().getString(R.string.vm_cloud_change_current_os),
						rbSystem10.getResources().getString(R.string.vm_cloud_android_os_10))
						: rbSystem10.getResources().getString(R.string.vm_cloud_android_os_10);
				android7 = android7OS
						? java.lang.String.format(rbSystem7.getResources().getString(R.string.vm_cloud_change_current_os),
						rbSystem7.getResources().getString(R.string.vm_cloud_android_os_7))
						: rbSystem7.getResources().getString(R.string.vm_cloud_android_os_7);
			}
		}
		if ((dirtyFlags & 0x44L) != 0) {
			isShowSystem10 = showSystem10 != null ? showSystem10.get() : false;
		}
		if ((dirtyFlags & 0x48L) != 0) {
			isShowSystem8 = showSystem8 != null ? showSystem8.get() : false;
		}
		// batch finished
		if ((dirtyFlags & 0x50L) != 0) {
			// Each view update below runs only when one of its inputs is dirty, so an unchanged
			// value never re-touches its view.
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rbCopy, showCopy);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSystem10, android10);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSystem7, android7);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSystem8, android8);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSystem10, checkedSystem10);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSystem7, checkedSystem7);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSystem8, checkedSystem8);
		}
		if ((dirtyFlags & 0x44L) != 0) {
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rbSystem10, isShowSystem10);
		}
		if ((dirtyFlags & 0x41L) != 0) {
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rbSystem7, isShowSystem7);
		}
		if ((dirtyFlags & 0x48L) != 0) {
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rbSystem8, isShowSystem8);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			// The copy-data group and the system-select label share one visibility value.
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rgCopyData, isShow);
			com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSystemSelect, isShow);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
