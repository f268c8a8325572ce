/*
 * Binds a CpFreeAdViewModel to the free-time ad screen by watching two LiveData lists and seven
 * ObservableInt counters from it. Each watched value owns one bit in a single dirty mask, and
 * setViewModel or invalidateAll set bits that every section of the bind logic tests.
 * executeBindings copies and clears the mask under the object's lock, re-reads only the sections
 * whose bits are set, and adds higher bits (0x800 and up) that choose between "still available"
 * and "completed" text for the today, game and ad quotas. It then pushes text, a button
 * background, list data and visibility flags into the views whose masks intersect the result.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CPFreeTimeAdVo;
import com.zx.box.vm.cloud.model.CPFreeTimeGameVo;
import com.zx.box.vm.cloud.vm.CpFreeAdViewModel;

import java.util.List;

/**
 * Holds the mask and the bind logic; the abstract parent owns the public view fields, and this
 * class keeps five extra views that only receive values.
 */
public class VmActivityCpFreeAdBindingImpl extends VmActivityCpFreeAdBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no expression to slots 11–19 of the bindings
     * array; those views reach the parent constructor but are never updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.cl_free_time_info, 13);
        sViewsWithIds.put(R.id.tv_free_time_tip, 14);
        sViewsWithIds.put(R.id.cl_free_time_play_game, 15);
        sViewsWithIds.put(R.id.bg_free_time_play_game_top, 16);
        sViewsWithIds.put(R.id.cl_free_time_ad, 17);
        sViewsWithIds.put(R.id.bg_free_time_ad_top, 18);
        sViewsWithIds.put(R.id.btn_watch_ad, 19);
    }

    // views
    @NonNull
    private final HtmlTagTextView mboundView2;
    /**
     * Receives the game quota text chosen at the 0x614 step.
     */
    @NonNull
    private final HtmlTagTextView mboundView4;
    /**
     * Visibility of this view follows the empty-game-list flag, together with mboundView7 and
     * tvEmptyGame.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Shares the empty-game-list visibility flag with mboundView5.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Receives the ad quota text chosen at the 0x6c0 step.
     */
    @NonNull
    private final HtmlTagTextView mboundView9;

    // state
    private long mDirtyFlags = -1L;

    public VmActivityCpFreeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array: slots 0–10 hold tagged
        // views and slots 11–19 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VmActivityCpFreeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots; ids 0–8 are the same ids used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 9
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
                , (com.zx.box.common.widget.NoPaddingTextView) bindings[14]
                , (android.view.View) bindings[12]
        );
        // Clears the tag each bound view carried for mapBindings to locate it, so those tags are
        // free once the views are found.
        this.adRcv.setTag(null);
        this.btnOp.setTag(null);
        this.gameRcv.setTag(null);
        this.mboundView2 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedSV.setTag(null);
        this.tvEmptyGame.setTag(null);
        this.tvFreeTime.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags goes through this lock, because observer callbacks
        // and the bind pass can touch the mask at different times.
        synchronized (this) {
            // Assigns rather than ORs; 0x400 is part of every section mask (0x601, 0x62a, 0x700
            // and the rest), so this one bit is enough to refresh everything.
            mDirtyFlags = 0x400L;
        }
        // Schedules a rebind rather than binding inline, so several changes in a row fold into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CpFreeAdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CpFreeAdViewModel viewModel) {
        // The field is written outside the lock; the 0x200 bit below is what makes the next pass
        // read it.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every section mask, so a new view model causes every observable to be
            // re-read and re-registered, which moves the listeners off the old model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; returning true means a bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CPFreeTimeAdVo>>) object, fieldId);
            case 1:
                return onChangeViewModelMTodayRedeemedDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelMGameTodayRedeemedDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelMTodayAvailableDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelMGameTodayAvailableDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelMTotalRedemptionTime((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMAdTodayAvailableDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelMAdTodayRedeemedDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelGameList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CPFreeTimeGameVo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CPFreeTimeAdVo>> ViewModelAdList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false, so
        // no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTodayRedeemedDuration(androidx.databinding.ObservableInt ViewModelMTodayRedeemedDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMGameTodayRedeemedDuration(androidx.databinding.ObservableInt ViewModelMGameTodayRedeemedDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTodayAvailableDuration(androidx.databinding.ObservableInt ViewModelMTodayAvailableDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMGameTodayAvailableDuration(androidx.databinding.ObservableInt ViewModelMGameTodayAvailableDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMAdTodayRedeemedDuration(androidx.databinding.ObservableInt ViewModelMAdTodayRedeemedDuration, int fieldId) {
        // Slot 7 maps to bit 0x80 and slot 6 to bit 0x40, matching the registration order at the
        // ad section, not the order these handlers appear in.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMAdTodayAvailableDuration(androidx.databinding.ObservableInt ViewModelMAdTodayAvailableDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTotalRedemptionTime(androidx.databinding.ObservableInt ViewModelMTotalRedemptionTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGameList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CPFreeTimeGameVo>> ViewModelGameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same model even if setViewModel runs meanwhile; a
        // null model leaves every count at 0 and both lists null.
        CpFreeAdViewModel viewModel = mViewModel;
        List<CPFreeTimeAdVo> viewModelAdListGetValue = null;
        List<CPFreeTimeGameVo> viewModelGameListGetValue = null;
        ObservableInt viewModelMTotalRedemptionTime = null;
        int viewModelMTodayRedeemedDurationGet = 0;
        int viewModelMTodayAvailableDurationGet = 0;
        int viewModelMGameTodayRedeemedDurationGet = 0;
        int viewModelMGameTodayAvailableDurationGet = 0;
        int viewModelMAdTodayRedeemedDurationGet = 0;
        int viewModelMAdTodayAvailableDurationGet = 0;
        int viewModelMTotalRedemptionTimeGet = 0;
        boolean viewModelMTodayRedeemedDurationGreaterThan0 = false;
        boolean todayRedeemedCompleted = false;
        boolean gameTodayRedeemedCompleted = false;
        boolean adTodayRedeemedCompleted = false;
        boolean viewModelGameListGetValueSizeLeInt0 = false;
        Drawable btnOpBackground = null;
        String freeTimeText = null;

        // 0x7ff covers the source bits 0x1 through 0x400; the higher bits are only ever set inside
        // this method, from the copied mask.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.adList
                LiveData<List<CPFreeTimeAdVo>> viewModelAdList = null;
                if (viewModel != null) {
                    viewModelAdList = viewModel.getAdList();
                }
                // Passing null drops the slot-0 listener, so a missing model leaves nothing
                // observed for the ad list.
                updateLiveDataRegistration(0, viewModelAdList);

                if (viewModelAdList != null) {
                    // The value can be null before the LiveData has been set; that null is passed
                    // as is to the list adapter at the end.
                    viewModelAdListGetValue = viewModelAdList.getValue();
                }
            }
            if ((dirtyFlags & 0x62aL) != 0) {
                // read viewModel.mTodayRedeemedDuration and viewModel.mTodayAvailableDuration
                ObservableInt viewModelMTodayRedeemedDuration = null;
                ObservableInt viewModelMTodayAvailableDuration = null;
                if (viewModel != null) {
                    viewModelMTodayRedeemedDuration = viewModel.getMTodayRedeemedDuration();
                    viewModelMTodayAvailableDuration = viewModel.getMTodayAvailableDuration();
                }
                updateRegistration(1, viewModelMTodayRedeemedDuration);
                updateRegistration(3, viewModelMTodayAvailableDuration);

                if (viewModelMTodayRedeemedDuration != null) {
                    viewModelMTodayRedeemedDurationGet = viewModelMTodayRedeemedDuration.get();
                }
                if (viewModelMTodayAvailableDuration != null) {
                    viewModelMTodayAvailableDurationGet = viewModelMTodayAvailableDuration.get();
                }

                // False unless the redeemed bit, the model bit or the refresh bit is set, and it
                // is only applied to mboundView2 under that same 0x602 mask.
                viewModelMTodayRedeemedDurationGreaterThan0 = (dirtyFlags & 0x602L) != 0 && viewModelMTodayRedeemedDurationGet > 0;
                // Example: 30 redeemed of 30 available gives true and selects the completed texts;
                // 10 of 30 gives false. With no model both values are 0, so 0 >= 0 picks the
                // completed branch.
                todayRedeemedCompleted = viewModelMTodayRedeemedDurationGet >= viewModelMTodayAvailableDurationGet;

                // 0x800 requests the exchange / task button text below
                if (todayRedeemedCompleted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // The background is only rebuilt when the today counters, the model or a full
                // refresh changed; a change to the total time alone (bit 0x20) enters this block
                // but skips this step.
                if ((dirtyFlags & 0x60aL) != 0) {
                    if (todayRedeemedCompleted) {
                        // 0x10000 later selects the completed today text, while 0x4000 and 0x2000
                        // are not tested again in this method.
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        // 0x8000 later selects the ongoing today text.
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    // Example: 60 of 60 redeemed loads bg_btn_op_unavailable, and 20 of 60 loads
                    // bg_btn_op_available.
                    btnOpBackground = AppCompatResources.getDrawable(btnOp.getContext(),
                            todayRedeemedCompleted ? R.drawable.bg_btn_op_unavailable : R.drawable.bg_btn_op_available);
                }
            }
            if ((dirtyFlags & 0x614L) != 0) {
                // read viewModel.mGameTodayRedeemedDuration and viewModel.mGameTodayAvailableDuration
                ObservableInt viewModelMGameTodayRedeemedDuration = null;
                ObservableInt viewModelMGameTodayAvailableDuration = null;
                if (viewModel != null) {
                    viewModelMGameTodayRedeemedDuration = viewModel.getMGameTodayRedeemedDuration();
                    viewModelMGameTodayAvailableDuration = viewModel.getMGameTodayAvailableDuration();
                }
                updateRegistration(2, viewModelMGameTodayRedeemedDuration);
                updateRegistration(4, viewModelMGameTodayAvailableDuration);

                if (viewModelMGameTodayRedeemedDuration != null) {
                    viewModelMGameTodayRedeemedDurationGet = viewModelMGameTodayRedeemedDuration.get();
                }
                if (viewModelMGameTodayAvailableDuration != null) {
                    viewModelMGameTodayAvailableDurationGet = viewModelMGameTodayAvailableDuration.get();
                }

                // Example: 15 of 15 game minutes sets 0x40000 (completed text), and 5 of 15 sets
                // 0x20000 (ongoing text); both feed mboundView4.
                gameTodayRedeemedCompleted = viewModelMGameTodayRedeemedDurationGet >= viewModelMGameTodayAvailableDurationGet;
                if (gameTodayRedeemedCompleted) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.mTotalRedemptionTime
                if (viewModel != null) {
                    // Kept in the outer variable so the 0x800 step below can reuse this read if it
                    // is still null.
                    viewModelMTotalRedemptionTime = viewModel.getMTotalRedemptionTime();
                }
                updateRegistration(5, viewModelMTotalRedemptionTime);

                if (viewModelMTotalRedemptionTime != null) {
                    viewModelMTotalRedemptionTimeGet = viewModelMTotalRedemptionTime.get();
                }

                // The vm_free_time resource is used as a format string with the single total
                // value; for example, a total of 45 is formatted into it.
                freeTimeText = String.format(tvFreeTime.getResources().getString(R.string.vm_free_time), viewModelMTotalRedemptionTimeGet);
            }
            if ((dirtyFlags & 0x6c0L) != 0) {
                // read viewModel.mAdTodayAvailableDuration and viewModel.mAdTodayRedeemedDuration
                ObservableInt viewModelMAdTodayAvailableDuration = null;
                ObservableInt viewModelMAdTodayRedeemedDuration = null;
                if (viewModel != null) {
                    viewModelMAdTodayAvailableDuration = viewModel.getMAdTodayAvailableDuration();
                    viewModelMAdTodayRedeemedDuration = viewModel.getMAdTodayRedeemedDuration();
                }
                updateRegistration(6, viewModelMAdTodayAvailableDuration);
                updateRegistration(7, viewModelMAdTodayRedeemedDuration);

                if (viewModelMAdTodayAvailableDuration != null) {
                    viewModelMAdTodayAvailableDurationGet = viewModelMAdTodayAvailableDuration.get();
                }
                if (viewModelMAdTodayRedeemedDuration != null) {
                    viewModelMAdTodayRedeemedDurationGet = viewModelMAdTodayRedeemedDuration.get();
                }

                // Example: 3 of 5 ad rewards sets 0x200000 (ongoing text), and 5 of 5 sets
                // 0x400000 (completed text).
                adTodayRedeemedCompleted = viewModelMAdTodayRedeemedDurationGet >= viewModelMAdTodayAvailableDurationGet;
                if (adTodayRedeemedCompleted) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.gameList
                LiveData<List<CPFreeTimeGameVo>> viewModelGameList = null;
                if (viewModel != null) {
                    viewModelGameList = viewModel.getGameList();
                }
                updateLiveDataRegistration(8, viewModelGameList);

                if (viewModelGameList != null) {
                    viewModelGameListGetValue = viewModelGameList.getValue();
                }

                // read (viewModel.gameList.getValue().size()) <= (0)
                viewModelGameListGetValueSizeLeInt0 = (viewModelGameListGetValue != null ? viewModelGameListGetValue.size() : 0) <= 0;
            }
        }

        // Stays null unless 0x800 was set, which only happens when today's quota is not used up;
        // in that case this text is the one used for the button.
        String btnOpTaskText = null;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // Read again because the 0x620 block may not have run in this pass; re-registering
                // slot 5 keeps total-time changes able to refresh the button text.
                viewModelMTotalRedemptionTime = viewModel.getMTotalRedemptionTime();
            }
            updateRegistration(5, viewModelMTotalRedemptionTime);

            // Example: a total of 15 gives the exchange-now text and 0 gives the do-tasks text;
            // the 0x100000 and 0x80000 bits set here are not tested again.
            boolean hasRedemptionTime = (viewModelMTotalRedemptionTime != null
                    ? viewModelMTotalRedemptionTime.get() : viewModelMTotalRedemptionTimeGet) > 0;
            if (hasRedemptionTime) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }

            btnOpTaskText = hasRedemptionTime ? btnOp.getResources().getString(R.string.vm_btn_text_exchange_now) : btnOp.getResources().getString(R.string.vm_btn_text_do_tasks);
        }

        String adObtainedCompletedText = null;
        // Each of these format steps runs only when its derived bit was set above, so at most one
        // of each ongoing/completed pair is built.
        if ((dirtyFlags & 0x400000L) != 0) {
            adObtainedCompletedText = String.format(mboundView9.getResources().getString(R.string.vm_free_time_obtained_completed),
                    viewModelMAdTodayRedeemedDurationGet, viewModelMAdTodayAvailableDurationGet);
        }
        String todayRedeemedText = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            todayRedeemedText = String.format(mboundView2.getResources().getString(R.string.vm_free_time_already_redeemed),
                    viewModelMTodayRedeemedDurationGet, viewModelMTodayAvailableDurationGet);
        }
        String todayRedeemedCompletedText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            todayRedeemedCompletedText = String.format(mboundView2.getResources().getString(R.string.vm_free_time_already_redeemed_completed),
                    viewModelMTodayRedeemedDurationGet, viewModelMTodayAvailableDurationGet);
        }
        String adObtainedText = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            adObtainedText = String.format(mboundView9.getResources().getString(R.string.vm_free_time_obtained),
                    viewModelMAdTodayRedeemedDurationGet, viewModelMAdTodayAvailableDurationGet);
        }
        String gameObtainedText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            gameObtainedText = String.format(mboundView4.getResources().getString(R.string.vm_free_time_obtained),
                    viewModelMGameTodayRedeemedDurationGet, viewModelMGameTodayAvailableDurationGet);
        }
        String gameObtainedCompletedText = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            gameObtainedCompletedText = String.format(mboundView4.getResources().getString(R.string.vm_free_time_obtained_completed),
                    viewModelMGameTodayRedeemedDurationGet, viewModelMGameTodayAvailableDurationGet);
        }

        String btnOpText = null;
        // Whenever this mask matches, the 0x62a block has already set 0x800 or 0x1000, so
        // btnOpText ends up as either the come-back-tomorrow text or the non-null task text.
        if ((dirtyFlags & 0x62aL) != 0) {
            btnOpText = todayRedeemedCompleted ? btnOp.getResources().getString(R.string.vm_btn_text_come_back_tomorrow) : btnOpTaskText;
        }
        String todayText = null;
        if ((dirtyFlags & 0x60aL) != 0) {
            // Picks between the two today texts built above from the same pair of counts, for
            // example 10 of 30 or 30 of 30.
            todayText = todayRedeemedCompleted ? todayRedeemedCompletedText : todayRedeemedText;
        }
        String gameText = null;
        if ((dirtyFlags & 0x614L) != 0) {
            gameText = gameTodayRedeemedCompleted ? gameObtainedCompletedText : gameObtainedText;
        }
        String adText = null;
        if ((dirtyFlags & 0x6c0L) != 0) {
            adText = adTodayRedeemedCompleted ? adObtainedCompletedText : adObtainedText;
        }

        // Each view update below runs under the same mask that produced its value, so a view whose
        // inputs did not change keeps its current content.
        if ((dirtyFlags & 0x601L) != 0) {
            RecyclerViewBindingAdapter.data(this.adRcv, viewModelAdListGetValue);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            ViewBindingAdapter.setBackground(this.btnOp, btnOpBackground);
            TextViewBindingAdapter.setText(this.mboundView2, todayText);
        }
        if ((dirtyFlags & 0x62aL) != 0) {
            TextViewBindingAdapter.setText(this.btnOp, btnOpText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            RecyclerViewBindingAdapter.data(this.gameRcv, viewModelGameListGetValue);
            // One flag drives three views, so the two mboundViews and tvEmptyGame always share the
            // same visibility state as the game list.
            CommonBindingAdapter.isShow(this.mboundView5, viewModelGameListGetValueSizeLeInt0);
            CommonBindingAdapter.isShow(this.mboundView7, viewModelGameListGetValueSizeLeInt0);
            CommonBindingAdapter.isShow(this.tvEmptyGame, viewModelGameListGetValueSizeLeInt0);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // mboundView2 gets its text under 0x60a, but it is shown only once today's redeemed
            // count is above 0.
            CommonBindingAdapter.isShow(this.mboundView2, viewModelMTodayRedeemedDurationGreaterThan0);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, gameText);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, adText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // tvFreeTime updates only on total-time, model or full-refresh changes, which are the
            // bits that built freeTimeText.
            TextViewBindingAdapter.setText(this.tvFreeTime, freeTimeText);
        }
    }
}
