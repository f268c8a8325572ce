/*
 * Paints each of the three option rows with the selected or unselected background, according to
 * its ObservableBoolean. Each flag owns an observer slot and a dirty bit: select2 has slot 0 and
 * bit 0x1, select3 has slot 1 and bit 0x2, and select1 has slot 2 and bit 0x4. Bit 0x8 marks a
 * full invalidation. A setter call or a value change on a registered observable sets that flag's
 * bit and leads to a rebind; executeBindings snapshots and clears the bits, then repaints only the
 * rows whose mask (own bit plus 0x8) is hit. The root ConstraintLayout is kept as a private bound
 * view.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutExchangeLayoutBindingImpl extends VmLayoutExchangeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the title bar (slot 4) and close icon (slot 5) are found by id; the root (slot 0) and
    // the three rows (slots 1 to 3) are found through the tags the layout gives them, which the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public VmLayoutExchangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, three rows, the title bar and the close icon.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VmLayoutExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots, one per selection flag.
    super(bindingComponent, root, 3
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
    );
    // Drops the layout tags from the bound rows once they are mapped.
    this.llLayout1.setTag(null);
    this.llLayout2.setTag(null);
    this.llLayout3.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // initialize view tags, the tag might be overwritten by include bindings.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies in all three masks (0x9, 0xa, 0xc), so every row's background is repainted.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id dispatches to its own setter; any other id returns false, and a value of the wrong
    // type fails the cast.
    if (BR.select2 == variableId) {
      setSelect2((ObservableBoolean) variable);
    }
    else if (BR.select3 == variableId) {
      setSelect3((ObservableBoolean) variable);
    }
    else if (BR.select1 == variableId) {
      setSelect1((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelect1(@Nullable ObservableBoolean Select1) {
    // Registering before storing moves slot 2's listener from the old observable to the new one,
    // and null removes it. Bit 0x4 then repaints only llLayout1.
    updateRegistration(2, Select1);
    this.mSelect1 = Select1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.select1);
    super.requestRebind();
  }

  @Override
  public void setSelect2(@Nullable ObservableBoolean Select2) {
    // Slot 0 and bit 0x1 belong to select2, so only llLayout2 is repainted.
    updateRegistration(0, Select2);
    this.mSelect2 = Select2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.select2);
    super.requestRebind();
  }

  @Override
  public void setSelect3(@Nullable ObservableBoolean Select3) {
    // Slot 1 and bit 0x2 belong to select3, so only llLayout3 is repainted.
    updateRegistration(1, Select3);
    this.mSelect3 = Select3;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.select3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number identifies which flag reported the change, matching the slots chosen in the
    // setters.
    switch (localFieldId) {
      case 0 :
        return onChangeSelect2((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSelect3((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeSelect1((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelect2(ObservableBoolean Select2, int fieldId) {
    // Only a whole-object change counts; it sets the same bit as setSelect2, so a value toggle and
    // a replacement repaint the same row.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelect3(ObservableBoolean Select3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelect1(ObservableBoolean Select1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean select2 = null;
    ObservableBoolean select3 = null;
    ObservableBoolean select1 = null;
    boolean select2Get = false;
    Drawable select3BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout3AndroidDrawableRDrawableVmLayoutUnselectBg = null;
    boolean select3Get = false;
    Drawable select2BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout2AndroidDrawableRDrawableVmLayoutUnselectBg = null;
    Drawable select1BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout1AndroidDrawableRDrawableVmLayoutUnselectBg = null;
    boolean select1Get = false;

    // All three flags are read once after the snapshot, and this pass uses those references
    // throughout.
    select2 = mSelect2;
    select3 = mSelect3;
    select1 = mSelect1;

    // Example: after select2.set(true) alone, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero while 0x1 &
    // 0xa and 0x1 & 0xc are zero, so only row 2 gets a new background.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null flag reads as false, giving the unselected background.
        if (select2 != null) {
          // read select2.get()
          select2Get = select2.get();
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(select2Get) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read select2.get() ? @drawable/bg_vm_layout_select : @drawable/bg_vm_layout_unselect
        select2BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout2AndroidDrawableRDrawableVmLayoutUnselectBg = select2Get ? AppCompatResources.getDrawable(llLayout2.getContext(), R.drawable.bg_vm_layout_select) : AppCompatResources.getDrawable(llLayout2.getContext(), R.drawable.bg_vm_layout_unselect);
    }
    // Row 3 is handled with mask 0xa: its own bit 0x2 plus the invalidation bit.
    if ((dirtyFlags & 0xaL) != 0) {

        if (select3 != null) {
          // read select3.get()
          select3Get = select3.get();
        }
        if((dirtyFlags & 0xaL) != 0) {
          if(select3Get) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // read select3.get() ? @drawable/bg_vm_layout_select : @drawable/bg_vm_layout_unselect
        select3BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout3AndroidDrawableRDrawableVmLayoutUnselectBg = select3Get ? AppCompatResources.getDrawable(llLayout3.getContext(), R.drawable.bg_vm_layout_select) : AppCompatResources.getDrawable(llLayout3.getContext(), R.drawable.bg_vm_layout_unselect);
    }
    // Row 1 is handled with mask 0xc: its own bit 0x4 plus the invalidation bit.
    if ((dirtyFlags & 0xcL) != 0) {

        if (select1 != null) {
          // read select1.get()
          select1Get = select1.get();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(select1Get) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        // read select1.get() ? @drawable/bg_vm_layout_select : @drawable/bg_vm_layout_unselect
        select1BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout1AndroidDrawableRDrawableVmLayoutUnselectBg = select1Get ? AppCompatResources.getDrawable(llLayout1.getContext(), R.drawable.bg_vm_layout_select) : AppCompatResources.getDrawable(llLayout1.getContext(), R.drawable.bg_vm_layout_unselect);
    }
    // Each setBackground uses the same mask as the block that resolved its drawable, so it only
    // runs right after that drawable was looked up.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindingAdapter.setBackground(this.llLayout1, select1BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout1AndroidDrawableRDrawableVmLayoutUnselectBg);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      ViewBindingAdapter.setBackground(this.llLayout2, select2BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout2AndroidDrawableRDrawableVmLayoutUnselectBg);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindingAdapter.setBackground(this.llLayout3, select3BoolBgLayoutVmLayoutSelectBgLayoutVmLayoutUnselectBgLlLayout3AndroidDrawableRDrawableVmLayoutUnselectBg);
    }
  }
}
