/*
 * Binds the exchange-and-rebind screen to a MineBaseViewModel. executeBindings turns the view
 * model's showExchangeView LiveData into two opposite visibility flags for two inner
 * ConstraintLayouts, and routes clicks on tvExchange to the model's clickBtnExchangePhone. A
 * three-bit dirty mask records what changed. Bit 0x1 is the LiveData value, 0x2 is the view-model
 * reference and 0x4 is a full invalidate. setViewModel, onFieldChange and invalidateAll set bits
 * under the instance lock and request a rebind, and executeBindings takes and clears the mask
 * before acting on it.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

/**
 * Concrete binding that fills the base class's view fields from the mapped view array and
 * implements the view-model reactions.
 */
public class MineActivityExchangeBindNextBindingImpl extends MineActivityExchangeBindNextBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Maps layout ids to slots 4 to 17 of the bindings array; slots 0 to 3 hold views that
		// carry binding expressions and are found by tag instead of id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.tb_nav, 4 );
		sViewsWithIds.put( R.id.iv_logo, 5 );
		sViewsWithIds.put( R.id.tv_tip, 6 );
		sViewsWithIds.put( R.id.point, 7 );
		sViewsWithIds.put( R.id.tv_phone, 8 );
		sViewsWithIds.put( R.id.ll_rebind, 9 );
		sViewsWithIds.put( R.id.tv_code_tag, 10 );
		sViewsWithIds.put( R.id.view_phone, 11 );
		sViewsWithIds.put( R.id.et_phone, 12 );
		sViewsWithIds.put( R.id.view_code, 13 );
		sViewsWithIds.put( R.id.et_code, 14 );
		sViewsWithIds.put( R.id.tv_code, 15 );
		sViewsWithIds.put( R.id.tv_confirm_exchange, 16 );
		sViewsWithIds.put( R.id.tv_phone_tip, 17 );
	}
	
	// views
	@NonNull
	private final ConstraintLayout mboundView1;
	@NonNull
	private final ConstraintLayout mboundView3;
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Reused across rebinds, so changing the view model only swaps the model inside one listener
	 * instead of allocating a new one.
	 */
	private OnClickListenerImpl mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener;
	
	public MineActivityExchangeBindNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 18 passed here is the size of the bindings array, covering index 0 through the
		// highest mapped slot 17.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 18, sIncludes, sViewsWithIds ) );
	}
	
	private MineActivityExchangeBindNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 reserves a single observer slot, slot 0, which executeBindings uses
		// for the showExchangeView LiveData.
		super( bindingComponent, root, 1
				, ( ClearEditText ) bindings[14]
				, ( ClearEditText ) bindings[12]
				, ( ImageView ) bindings[5]
				, ( LinearLayout ) bindings[9]
				, ( View ) bindings[7]
				, ( TitleBar ) bindings[4]
				, ( AppCompatTextView ) bindings[15]
				, ( HtmlTagTextView ) bindings[10]
				, ( TextView ) bindings[16]
				, ( TextView ) bindings[2]
				, ( TextView ) bindings[8]
				, ( AppCompatTextView ) bindings[17]
				, ( TextView ) bindings[6]
				, ( ShapeView ) bindings[13]
				, ( ShapeView ) bindings[11]
		);
		this.mboundView1 = ( ConstraintLayout ) bindings[1];
		// Clears the binding tags left on the expression-bound views once they have been collected
		// into fields.
		this.mboundView1.setTag( null );
		this.mboundView3 = ( ConstraintLayout ) bindings[3];
		this.mboundView3.setTag( null );
		this.mboundView0 = ( RelativeLayout ) bindings[0];
		this.mboundView0.setTag( null );
		this.tvExchange.setTag( null );
		setRootTag( root );
		// Forces a first full bind even when no view model is ever set.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, since bit 0x4 alone already makes every section of
			// executeBindings run.
			mDirtyFlags = 0x4L;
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
		// Returns false for any other variable id so generic callers can tell the variable is not
		// part of this layout.
		if (BR.viewModel == variableId) {
			setViewModel( ( MineBaseViewModel ) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable MineBaseViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 triggers both the visibility update and the listener rebuild in
			// executeBindings.
			mDirtyFlags |= 0x2L;
		}
		// Fires after the field is assigned, so observers of the viewModel property read the new
		// reference.
		notifyPropertyChanged( BR.viewModel );
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the only registered observable, so every other slot id falls through
				// and reports no change.
				return onChangeViewModelShowExchangeView( ( MutableLiveData<Boolean> ) object, fieldId );
		}
		return false;
	}
	
	private boolean onChangeViewModelShowExchangeView(MutableLiveData<Boolean> ViewModelShowExchangeView, int fieldId) {
		// Only a whole-object change (BR._all) marks the visibility bit; a true return tells the
		// base to schedule a rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		boolean viewModelIsNotShowExchange = false;
		synchronized (this) {
			// Snapshots and resets the mask inside the lock, so a change arriving during the bind
			// sets fresh bits and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchange = false;
		MutableLiveData<Boolean> viewModelShowExchangeView = null;
		MineBaseViewModel viewModel = mViewModel;
		java.lang.Boolean viewModelShowExchangeViewGetValue = null;
		OnClickListenerImpl viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = null;
		
		// Mask 0x7 means any of the three bits; 0x6 below excludes a pure LiveData change, because
		// only a new model or a full invalidate can alter the click target.
		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x6L) != 0) {
				if (viewModel != null) {
					if (( mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener == null )) {
						mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
					viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener
							.setValue( viewModel );
				}
			}
			if (viewModel != null) {
				viewModelShowExchangeView = viewModel.getShowExchangeView();
			}
			// Ties slot 0 to the current LiveData, which may be null when there is no model, so
			// later value changes reach onFieldChange case 0.
			updateLiveDataRegistration( 0, viewModelShowExchangeView );
			if (viewModelShowExchangeView != null) {
				viewModelShowExchangeViewGetValue = viewModelShowExchangeView.getValue();
			}
			// safeUnbox maps a null Boolean to false, so a missing model or an unset LiveData
			// value behaves like false.
			androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchange = ViewDataBinding
					.safeUnbox( viewModelShowExchangeViewGetValue );
			// Worked case: a LiveData value of true gives true for mboundView3 and false for
			// mboundView1, and a null value gives the reverse.
			viewModelIsNotShowExchange = ViewDataBinding.safeUnbox( !androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchange );
		}
		if ((dirtyFlags & 0x7L) != 0) {
			{
				// Both containers are updated together on any dirty bit, so they always receive
				// opposite flags.
				CommonBindingAdapter.isShow( this.mboundView1, viewModelIsNotShowExchange );
			}
			{
				CommonBindingAdapter.isShow( this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchange );
			}
		}
		// Example: with a mask of only 0x1 this block is skipped, and tvExchange keeps its
		// existing listener while only the visibilities change.
		if ((dirtyFlags & 0x6L) != 0) {
			{
				this.tvExchange.setOnClickListener( viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener );
			}
		}
	}
	
	/**
	 * Forwards clicks to whichever model was last stored through setValue.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener {
		
		private MineBaseViewModel value;
		
		@Override
		public void onClick(View view) {
			value.clickBtnExchangePhone( view );
		}
		
		public OnClickListenerImpl setValue(MineBaseViewModel value) {
			this.value = value;
			// Returning null for a null model makes executeBindings clear the click listener
			// rather than install one that would dereference null.
			return value == null ? null : this;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
