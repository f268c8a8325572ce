/*
 * Binds a GrowthTaskViewModel to a screen that shows a user's avatar, frame, level icon,
 * experience figures and two task lists, hiding each list's group when that list is null or empty.
 * Setting the view model, or a change in any of three observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, rereads
 * only the affected sections, re-registers the LiveData observers and writes the results to the
 * views. Bit 0x1 stands for the new-task list, 0x2 for the day-task list, 0x4 for the task detail,
 * 0x8 for the view model and 0x10 for a full invalidation, so masks 0x19, 0x1a and 0x1c each
 * select one section. Bits from 0x20 upward are set only on the local copy inside executeBindings,
 * to record which null and empty branches were taken.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.TaskDetail;
import com.zx.box.mine.model.TaskVo;
import com.zx.box.mine.vm.GrowthTaskViewModel;

import java.util.List;

/**
 * Concrete binding that holds the dirty-flag bookkeeping and the value-to-view logic for the views
 * the parent class exposes as fields.
 */
public class MineActivityGrowTaskBindingImpl extends MineActivityGrowTaskBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, each mapped to its slot in the bindings array; slots 13 to 18 carry
        // no expressions, so executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.tv_mine_day_task, 15);
        sViewsWithIds.put(R.id.layout_day_task, 16);
        sViewsWithIds.put(R.id.tv_mine_new_task, 17);
        sViewsWithIds.put(R.id.layout_new_task, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a bindings array of 19 slots (0 to 18) from the inflated root and hands it to the
     * private constructor.
     */
    public MineActivityGrowTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MineActivityGrowTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the view type at that
        // slot or construction throws a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeFrameLayout) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeFrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag on every view that executeBindings writes to, and on the root layout at
        // slot 0.
        this.groupDay.setTag(null);
        this.groupNew.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout; the parent class has no field for it, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressExperience.setTag(null);
        this.recyclerViewDay.setTag(null);
        this.recyclerViewNew.setTag(null);
        this.tvEx.setTag(null);
        this.tvExTitle.setTag(null);
        this.tvGradeNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which lies inside every section mask, so the first pass binds
        // every view, including the fixed experience title.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone; because 0x10 lies in masks 0x19, 0x1a and 0x1c,
     * dropping the other bits loses no section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this object's lock, so a flag set from a
        // LiveData callback never overlaps the snapshot taken in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.GrowthTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.GrowthTaskViewModel ViewModel) {
        // Bit 0x8 marks all three sections dirty, so the next pass rereads and re-registers all
        // three LiveData values from the new view model, or binds nulls and hides both groups when
        // it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 for the new-task
        // list, 1 for the day-task list, 2 for the task detail; an unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTaskNewListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetTaskDayListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetTaskDetailLiveData((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.TaskDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other field id returns
     * false. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelGetTaskNewListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>> ViewModelGetTaskNewListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTaskDayListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>> ViewModelGetTaskDayListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTaskDetailLiveData(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.TaskDetail> ViewModelGetTaskDetailLiveData, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrowthTaskViewModel viewModel = mViewModel;
        int groupDayVisibility = View.VISIBLE;
        // Always the default drawable in practice, since the value is used only inside the 0x1c
        // branch, where this test already holds.
        int levelIconPlaceholder = ((dirtyFlags & 0x1cL) != 0) ? R.drawable.common_ic_default : 0;
        List<TaskVo> taskNewList = null;
        boolean taskNewListNotNull = false;
        List<TaskVo> taskDayList = null;
        boolean taskDayListNotNull = false;
        int exRatio = 0;
        String nikeName = null;
        boolean levelIconNotNull = false;
        String gradeNumText = null;
        boolean frameIconNotNull = false;
        String redundanceExperienceText = null;
        String levelIcon = null;
        String userIcon = null;
        String frameIcon = null;

        // 0x1f covers every bit a LiveData change, the view-model setter or a full invalidation
        // can set; if none is set, all reads below are skipped and the values keep their defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<TaskVo>> taskNewListLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getTaskNewListLiveData
                    taskNewListLiveData = viewModel.get_getTaskNewListLiveData();
                }
                // Ties observer slot 0 to the current LiveData, or to null when there is no view
                // model, so a later change to it comes back through onFieldChange with id 0.
                updateLiveDataRegistration(0, taskNewListLiveData);
                if (taskNewListLiveData != null) {
                    taskNewList = taskNewListLiveData.getValue();
                }
                taskNewListNotNull = taskNewList != null;
                if ((dirtyFlags & 0x19L) != 0) {
                    // Records the null check as a branch bit: 0x100 when the list exists, 0x80
                    // when it is null; 0x100 gates the size check further down.
                    dirtyFlags |= taskNewListNotNull ? 0x100L : 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<TaskVo>> taskDayListLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getTaskDayListLiveData
                    taskDayListLiveData = viewModel.get_getTaskDayListLiveData();
                }
                updateLiveDataRegistration(1, taskDayListLiveData);
                if (taskDayListLiveData != null) {
                    taskDayList = taskDayListLiveData.getValue();
                }
                taskDayListNotNull = taskDayList != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Same scheme for the day list: 0x4000 for a non-null list, 0x2000 for null.
                    dirtyFlags |= taskDayListNotNull ? 0x4000L : 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<TaskDetail> taskDetailLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getTaskDetailLiveData
                    taskDetailLiveData = viewModel.get_getTaskDetailLiveData();
                }
                updateLiveDataRegistration(2, taskDetailLiveData);
                TaskDetail taskDetail = null;
                if (taskDetailLiveData != null) {
                    taskDetail = taskDetailLiveData.getValue();
                }
                // With no detail, every field keeps its default, so the progress and experience
                // text show 0 and the icon URLs stay null.
                int redundanceExperience = 0;
                if (taskDetail != null) {
                    levelIcon = taskDetail.getLevelIcon();
                    exRatio = taskDetail.getExRatio();
                    nikeName = taskDetail.getNikeName();
                    userIcon = taskDetail.getUserIcon();
                    frameIcon = taskDetail.getFrameIcon();
                    redundanceExperience = taskDetail.getRedundanceExperience();
                }
                levelIconNotNull = levelIcon != null;
                // Formats exRatio through the mine_string_percent resource; for example, exRatio
                // 45 is passed as the format argument, and the progress bar is later set to 45 as
                // well.
                gradeNumText = tvGradeNum.getResources().getString(R.string.mine_string_percent, exRatio);
                frameIconNotNull = frameIcon != null;
                // An experience of 120 becomes the text "120"; a null detail gives "0".
                redundanceExperienceText = String.valueOf(redundanceExperience);
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Branch bits for the two icon URLs: 0x1000 or 0x800 for the level icon, 0x400
                    // or 0x200 for the frame; 0x1000 and 0x400 gate the length checks below.
                    dirtyFlags |= levelIconNotNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= frameIconNotNull ? 0x400L : 0x200L;
                }
            }
        }

        // the size and length checks only run where the value was not null
        boolean taskNewListNotEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            taskNewListNotEmpty = (taskNewList != null ? taskNewList.size() : 0) > 0;
        }
        boolean levelIconNotEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            levelIconNotEmpty = (levelIcon != null ? levelIcon.length() : 0) > 0;
        }
        boolean taskDayListNotEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            taskDayListNotEmpty = (taskDayList != null ? taskDayList.size() : 0) > 0;
        }
        boolean frameIconNotEmpty = false;
        if ((dirtyFlags & 0x400L) != 0) {
            frameIconNotEmpty = (frameIcon != null ? frameIcon.length() : 0) > 0;
        }

        int groupNewVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x19L) != 0) {
            // The group shows only for a non-null list with at least one item: a list of 3 gives
            // VISIBLE, while an empty or null list gives GONE.
            boolean showNew = taskNewListNotNull ? taskNewListNotEmpty : false;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= showNew ? 0x40L : 0x20L;
            }
            groupNewVisibility = showNew ? View.VISIBLE : View.GONE;
        }
        boolean showFrame = false;
        boolean showLevelIcon = false;
        if ((dirtyFlags & 0x1cL) != 0) {
            // True only for a non-null, non-empty URL; an empty string is treated the same as
            // null.
            showFrame = frameIconNotNull ? frameIconNotEmpty : false;
            showLevelIcon = levelIconNotNull ? levelIconNotEmpty : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same rule as the new list, applied to the day list.
            boolean showDay = taskDayListNotNull ? taskDayListNotEmpty : false;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= showDay ? 0x10000L : 0x8000L;
            }
            groupDayVisibility = showDay ? View.VISIBLE : View.GONE;
        }

        // Visibility and adapter data are written together, so the list is still handed to
        // RecyclerViewBindingAdapter when its group is GONE, null included.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.groupDay.setVisibility(groupDayVisibility);
            RecyclerViewBindingAdapter.data(this.recyclerViewDay, taskDayList);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.groupNew.setVisibility(groupNewVisibility);
            RecyclerViewBindingAdapter.data(this.recyclerViewNew, taskNewList);
        }
        // All detail-driven views update as one block whenever the detail, the view model or a
        // full invalidation is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.setImage(this.ivAvatar, userIcon, true);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame image gets no placeholder, unlike the level icon two lines below, which
            // passes the default drawable.
            ImageBindingAdapter.setImageUrl(this.ivFrame, frameIcon, null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapter.isShow(this.ivLevelIcon, showLevelIcon);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, levelIcon, levelIconPlaceholder, null, null, null, null, null, null, null, null, null);
            this.progressExperience.setProgress(exRatio);
            TextViewBindingAdapter.setText(this.tvEx, redundanceExperienceText);
            TextViewBindingAdapter.setText(this.tvGradeNum, gradeNumText);
            TextViewBindingAdapter.setText(this.tvName, nikeName);
        }
        // The experience title is a fixed resource string, so it is written only on a full
        // invalidation and never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvExTitle, this.tvExTitle.getResources().getString(R.string.mine_experience));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
