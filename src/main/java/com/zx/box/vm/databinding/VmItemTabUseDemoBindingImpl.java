/*
 * Keeps the item title in step with a TabInfo: setData marks bit 0x2, a change on the model's
 * isSelect observable marks bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes and
 * clears these bits under the lock. It then refreshes background and text colour when any of them
 * is set (mask 0x7), and the text only for bits 0x2 or 0x4 (mask 0x6). The isSelect observable is
 * re-registered in local slot 0 on each pass, so replacing the model moves the change listener to
 * the new flag.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.TabInfo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemTabUseDemoBindingImpl extends VmItemTabUseDemoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public VmItemTabUseDemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One mapped slot is enough because the title TextView is the layout's root, held at index 0;
    // no views are looked up by id.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private VmItemTabUseDemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
    );
    // Clears the layout tag on the title view before setRootTag records this binding on the root.
    this.itemTitle.setTag(null);
    // initialize view tags, the tag might be overwritten by include bindings.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 lies in both masks used by executeBindings, so a full invalidation refreshes text,
      // colour and background.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending as long as any bit remains; executeBindings resets the bits to 0 before it applies
      // changes.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false and leaves the binding untouched. A
    // value of the wrong type fails the cast with ClassCastException.
    if (BR.data == variableId) {
      setData((TabInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TabInfo Data) {
    // The model is stored before the bit is set, so the pass triggered below reads the new model.
    // Bit 0x2 lies in both masks, so the name, colour and background all refresh.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot, filled with data.isSelect by updateRegistration in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsSelect(ObservableBoolean DataIsSelect, int fieldId) {
    // Only a whole-object change counts. Bit 0x1 is in mask 0x7 but not 0x6, so toggling isSelect
    // repaints the background and colour and leaves the text alone.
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
    // The bits are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and leads to another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsSelectGet = false;
    ObservableBoolean dataIsSelect = null;
    String dataName = null;
    TabInfo data = mData;
    int colorClColor = 0;
    Drawable dataIsSelectBoolBgVmUseDemoItemSelectBgItemTitleAndroidDrawableRDrawableUseDemoItemUnselectBg = null;

    // Example: after isSelect.set(true) alone, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero and 0x1 &
    // 0x6 is zero, so only this block and the background/colour update run.
    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          // read data.isSelect
          dataIsSelect = data.isSelect();
        }
        // With a null model or a null isSelect this passes null, which leaves slot 0 without an
        // observable to listen to.
        updateRegistration(0, dataIsSelect);

        // A missing flag reads as false, so the title shows the unselected colour and background.
        if (dataIsSelect != null) {
          // read data.isSelect.get()
          dataIsSelectGet = dataIsSelect.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(dataIsSelectGet) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
        }

        // read data.isSelect.get() ? @color/cl_51A104 : @color/cl_white
        colorClColor = dataIsSelectGet ? ViewDataBinding.getColorFromResource(itemTitle, R.color.cl_51A104) : ViewDataBinding.getColorFromResource(itemTitle, R.color.cl_white);
        // read data.isSelect.get() ? @drawable/vm_use_demo_item_select_bg : @drawable/vm_use_demo_item_unselect_bg
        dataIsSelectBoolBgVmUseDemoItemSelectBgItemTitleAndroidDrawableRDrawableUseDemoItemUnselectBg = dataIsSelectGet ? AppCompatResources.getDrawable(itemTitle.getContext(), R.drawable.vm_use_demo_item_select_bg) : AppCompatResources.getDrawable(itemTitle.getContext(), R.drawable.vm_use_demo_item_unselect_bg);
    }
    // The name is read only on a model change or full invalidation; with a null model, setText
    // receives null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (data != null) {
          // read data.getName()
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Colour and background are applied together under the same mask they were computed under.
      ViewBindingAdapter.setBackground(this.itemTitle, dataIsSelectBoolBgVmUseDemoItemSelectBgItemTitleAndroidDrawableRDrawableUseDemoItemUnselectBg);
      this.itemTitle.setTextColor(colorClColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.itemTitle, dataName);
    }
  }
}
