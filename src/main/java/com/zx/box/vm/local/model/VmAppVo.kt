/*
 * Models one app tile in a VM launcher list, with a parcelable form and observable fields that
 * data binding reads. Stage codes enter through updateProgressState, which stores the stage, maps
 * the raw progress to one bar value per stage and sets loadingState. buildingState works as a
 * latch: once it is 1, only upgrade updates get through. refreshState replays the stored stage,
 * and updateLoadingState sets the state directly. The binding adapters in VMLoadingState turn
 * isBoot, the build state and progress into views, and equality uses appId alone.
 */
package com.zx.box.vm.local.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.base.ext.scope
import com.zx.box.common.ext.clearDrawable
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.local.ui.widget.VMLoadingProgressBar

open class VmAppVo(
    val appId: String? = "",

    var name: String? = "",

    var originName: String? = "",

    val packageName: String? = "",

    var icon: Bitmap? = null,

    var romId: Int = 0,

    var apkPath: String? = "",

    var progressState: Int? = 0,

    var buildingState: Int? = 0,

    var sn: Int? = 0,

    var rotate: Int? = 0,

    var vmModeAfterBoot: Int = 0,

    override val itemType: Int = 0
) : MultiItemEntity, Parcelable {

    /**
     * Bar value for the progress binding, written only by updateProgressState.
     */
    val loadingProgress = ObservableInt()

    /**
     * Starts from buildingState, so passing null for buildingState throws NullPointerException at
     * construction.
     */
    val loadingState = ObservableInt(buildingState!!)

    val isBoot = ObservableBoolean(false)

    init {
        // Must stay below the field initializers, since Kotlin runs initializers and init blocks
        // in textual order. Passing false keeps the constructed loadingState for every stage
        // except install success. A null progressState throws here.
        updateProgressState(0, progressState!!, false)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable Int fields come
     * back as plain ints, never null.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Bitmap::class.java.classLoader),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )


    /**
     * Only appId counts, so two items whose appId is null are equal; hashCode below follows the
     * same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is VmAppVo) {
            appId == other.appId
        } else false
    }

    override fun hashCode(): Int {
        return appId?.hashCode() ?: 0
    }

    /**
     * Replays the stored stage with progress 0, so the bar drops to that stage's base value, e.g.
     * PROGRESS_BUILD_VM gives 30.
     */
    fun refreshState() {
        updateProgressState(0, progressState!!, true)

    }

    fun setBoot(value: Boolean) {
        isBoot.set(value)
    }

    /**
     * Sets the observable and buildingState together; setting 1 makes updateProgressState ignore
     * every stage except PROGRESS_VM_UPGRADE.
     */
    fun updateLoadingState(state: Int) {
        loadingState.set(state)
        buildingState = state
    }

    fun updateProgressState(progress: Int = 0, state: Int, isEnableBuildState : Boolean = true) {
        // Once the item is built (buildingState 1), only stage 9, PROGRESS_VM_UPGRADE, gets past
        // this check.
        if (buildingState == 1 && state != 9) {
            return
        }
        scope {
            var newProgress = 0
            progressState = state
            when (state) {
                VMLoadingState.PROGRESS_DOWNLOADING_ROM, VMLoadingState.PROGRESS_LOADING_ROM -> {
                    // Scales progress by 0.3 and truncates: progress 50 gives 15.
                    newProgress = (progress * 0.03F * 10).toInt()
                    if (isEnableBuildState) {
                        // During an upgrade the state is left alone so that the upgrade label
                        // stays.
                        if (buildingState != VMLoadingState.BUILD_STATE_VM_UPGRADE) {
                            loadingState.set(0)
                        }
                    }
                }
                VMLoadingState.PROGRESS_BUILD_VM -> {
                    // 30 plus half the progress: progress 100 gives 80.
                    newProgress = 30 + (progress * 0.05F * 10).toInt()
                    if (isEnableBuildState) {
                        loadingState.set(0)
                    }
                }
                VMLoadingState.PROGRESS_BUILD_VM_SUCCESS, VMLoadingState.PROGRESS_BOOTING -> {
                    // 80 plus a tenth of the progress: progress 100 gives 90.
                    newProgress = 80 + (progress * 0.01F * 10).toInt()
                    if (isEnableBuildState) {
                        loadingState.set(0)
                    }
                }
                VMLoadingState.PROGRESS_INSTALLING_APP -> {
                    // 90 plus a tenth of the progress: progress 100 gives 100.
                    newProgress = 90 + (progress * 0.01F * 10).toInt()
                    if (isEnableBuildState) {
                        loadingState.set(0)
                    }
                }
                VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS -> {
                    // Sets both values whatever isEnableBuildState is, latching the item as built;
                    // newProgress stays 0, so the bar is set to 0.
                    loadingState.set(1)
                    buildingState = 1
                }
                // loadingState is not touched in this branch; progress 100 gives 30 + 70 = 100.
                VMLoadingState.PROGRESS_VM_UPGRADE -> {
                    // 显示 30%-100%
                    newProgress = 30 + (progress * 0.07F * 10).toInt()
                }
                else -> {
                    // Covers idle, error and unknown codes; the bar goes to 0.
                    if (isEnableBuildState) {
                        loadingState.set(0)
                    }
                }
            }
            // 进度条走动
            loadingProgress.set(newProgress)
        }
    }

    /**
     * Order must match the Parcel constructor; a null progressState, buildingState, sn or rotate
     * throws here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(name)
        parcel.writeString(originName)
        parcel.writeString(packageName)
        parcel.writeParcelable(icon, flags)
        parcel.writeInt(romId)
        parcel.writeString(apkPath)
        parcel.writeInt(progressState!!)
        parcel.writeInt(buildingState!!)
        parcel.writeInt(sn!!)
        parcel.writeInt(rotate!!)
        parcel.writeInt(vmModeAfterBoot)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the Parcelable creator; it also holds the itemType
     * codes.
     */
    companion object CREATOR : Parcelable.Creator<VmAppVo> {
        override fun createFromParcel(parcel: Parcel): VmAppVo {
            return VmAppVo(parcel)
        }

        override fun newArray(size: Int): Array<VmAppVo?> {
            return arrayOfNulls(size)
        }

        /**
         * Values for itemType, which MultiItemEntity exposes to the multi-type list adapter.
         */
        const val TYPE_APP = 0
        const val TYPE_ADD = 1
        const val TYPE_HELP = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_SHARE = 4
        const val TYPE_CLOUD_VM = 5
    }

    /**
     * Holds the PROGRESS_* stage codes stored in progressState, the BUILD_STATE_* codes kept in
     * buildingState and loadingState, and the binding adapters.
     */
    class VMLoadingState {
        companion object {
            const val PROGRESS_IDLE = 0

            /**
             * 下载中
             */
            const val PROGRESS_DOWNLOADING_ROM = 1

            const val PROGRESS_LOADING_ROM = 2

            /**
             * 构建中
             */
            const val PROGRESS_BUILD_VM = 3

            const val PROGRESS_BUILD_VM_SUCCESS = 4

            const val PROGRESS_BOOTING = 5

            const val PROGRESS_INSTALLING_APP = 6

            const val PROGRESS_INSTALL_APP_SUCCESS = 7

            const val PROGRESS_ERROR = 8

            const val PROGRESS_VM_UPGRADE = 9


            /**
             * 构建成功
             */
            const val BUILD_STATE_VM_BUILD_SUCCESS = 1

            /**
             * 构建中
             */
            const val BUILD_STATE_VM_BUILDING = 0

            /**
             * 更新中
             */
            const val BUILD_STATE_VM_UPGRADE = 3

            /**
             * 构建失败
             */
            const val BUILD_STATE_VM_BUILD_ERROR = 2

            /**
             * Draws the boot indicator at the start of the text, passing 1dp converted to pixels,
             * or clears the drawable when the app is not booted.
             */
            @JvmStatic
            @BindingAdapter("isBoot", requireAll = true)
            fun boot(tv: AppCompatTextView, isBoot: Boolean) {
                if (isBoot) {
                    val left = DensityUtil.dp2pxInt(null, 1F)
                    tv.drawableStart(R.drawable.vm_shape_boot_indicator, left)
                } else {
                    tv.clearDrawable()
                }
            }


            @JvmStatic
            @BindingAdapter("buildState", "appName", "originName", requireAll = true)
            fun name(tv: AppCompatTextView, buildState: Int?, name: String?, originName: String?) {
                // Shadows the parameter so the label can be replaced below.
                var name = name

                // Built items show name, falling back to originName only when name is empty;
                // error, upgrade and every other state, null included, show a fixed string
                // instead.
                when (buildState) {
                    BUILD_STATE_VM_BUILD_SUCCESS -> {
                        if (!originName.isNullOrEmpty() && name.isNullOrEmpty()) {
                            name = originName
                        }
                    }
                    BUILD_STATE_VM_BUILD_ERROR -> {
                        name = ResourceUtils.getString(R.string.vm_rom_app_pause)
                    }
                    BUILD_STATE_VM_UPGRADE -> {
                        name = ResourceUtils.getString(R.string.vm_rom_app_upgrade)
                    }
                    else -> {
                        // 安装中
                        name = ResourceUtils.getString(R.string.vm_rom_app_adding)
                    }
                }
                tv.text = name
            }

            /**
             * Both attributes are required, since requireAll defaults to true; progress is applied
             * before the pause flag.
             */
            @JvmStatic
            @BindingAdapter("progress", "pause")
            fun progress(progressBar: VMLoadingProgressBar, progress: Int, pause : Boolean) {
                progressBar.setProgress(progress)
                progressBar.setPause(pause)
            }
        }
    }


}
