/*
 * Binds an ApplyUser "player" to a list row, filling tvTitle with the nickname, tvUserId with the
 * user id as text and imgAction with the icon URL. Whether applyState equals 1 sets the root
 * background color and which of mboundView5, mboundView6 and tvAgree are passed true or false to
 * isShow. setPlayer stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * request a rebind. executeBindings later takes and clears the flags and writes to the views when
 * either bit is set. mDirtyFlags is shared between the setters and the binding pass, so each read
 * or write of it is inside synchronized(this).
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemLinkingPlayerBindingImpl extends VmItemLinkingPlayerBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the views tagged for
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public VmItemLinkingPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are mapped: indexes 1 to 4 become the base class fields imgAction,
        // tvAgree, tvTitle and tvUserId, and indexes 0, 5 and 6 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmItemLinkingPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its binding tag cleared, so the tag slot no longer holds layout
        // data.
        this.imgAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAgree.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserId.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setPlayer is never
        // called; a null player then gives null texts and applyState 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits, which loses nothing because executeBindings
                // treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.player is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout, and a value of the wrong type fails at the cast.
        if (BR.player == variableId) {
            setPlayer((com.zx.box.vm.cloud.model.ApplyUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.zx.box.vm.cloud.model.ApplyUser Player) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new player.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets new bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playerApplyState = 0;
        com.zx.box.vm.cloud.model.ApplyUser player = mPlayer;
        java.lang.String playerUserNickname = null;
        java.lang.String playerUserIcon = null;
        java.lang.String playerUserIdText = null;
        java.lang.String playerUserId = null;
        boolean applyStateNotOne = false;
        boolean applyStateIsOne = false;
        int colorConvert0 = 0;

        // Mask 0x3 covers both setPlayer (0x1) and invalidateAll (0x2), and either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null player every value keeps its default, and String.valueOf on the null
                // id below yields the text "null" for tvUserId.
                if (player != null) {
                    // read player.userId
                    playerUserId = player.getUserId();
                    // read player.applyState
                    playerApplyState = player.getApplyState();
                    // read player.userNickname
                    playerUserNickname = player.getUserNickname();
                    // read player.userIcon
                    playerUserIcon = player.getUserIcon();
                }


                // read String.valueOf(player.userId)
                playerUserIdText = java.lang.String.valueOf(playerUserId);
                // read (player.applyState) != (1)
                applyStateNotOne = (playerApplyState) != (1);
                // read (player.applyState) == (1)
                applyStateIsOne = (playerApplyState) == (1);
            // Records on the local copy only which branch of the applyState test applies, 0x8 for
            // state 1 and 0x4 otherwise; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(applyStateIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (player.applyState) == (1) ? @color/cl_10FF6611 : @color/transparent
                colorConvert0 = applyStateIsOne ? getColorFromResource(mboundView0, R.color.cl_10FF6611) : getColorFromResource(mboundView0, R.color.transparent);
        }
        // Views are written only on a dirty pass, using the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the icon URL is given to the image adapter; every other option is passed as
            // null.
            ImageBindingAdapter.setImageUrl(this.imgAction, playerUserIcon, null, null, null, null, null, null, null, null, null, null);
            // The chosen color becomes a drawable for the root background: cl_10FF6611 when
            // applyState is 1, transparent otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorConvert0));
            // mboundView5 and tvAgree get applyStateIsOne and mboundView6 its negation, so
            // applyState 1 gives true, true, false, while 0 (also the null-player default) or 2
            // gives false, false, true.
            CommonBindingAdapter.isShow(this.mboundView5, applyStateIsOne);
            CommonBindingAdapter.isShow(this.mboundView6, applyStateNotOne);
            CommonBindingAdapter.isShow(this.tvAgree, applyStateIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, playerUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, playerUserIdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
