/*
 * Checks the server for a newer app build and reports the outcome to callers through a
 * three-argument callback, while also driving a loading dialog and an update-dot flag.
 * checkAppVersion optionally shows the dialog and runs the repository request with the app
 * channel. On a successful response it hands the payload to compareVersion, which compares version
 * codes and decides whether to request the upgrade dialog. Each path shown here ends by hiding the
 * loading dialog and invoking the callback.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.service.UpGradeService
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.UpGradeRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * Registered as a routed service, so other modules can reach this object through the
 * UpGradeService interface rather than this class.
 */
@Route(path = "/mine_module/service/app_up_grade")
class UpGradeViewModel : BaseDialogViewModel(), UpGradeService {
    val upGradeRepository by lazy {
        UpGradeRepository()
    }

    /**
     * Holds a single menu entry, added in init, with 12dp of padding converted to pixels on the
     * start, top and end sides.
     */
    var morePopList: MutableList<PopMoreVo> = mutableListOf()

    /**
     * Starts false and is changed with postValue by compareVersion on every outcome, so it can be
     * updated off the main thread; request failures leave it untouched.
     */
    var isShowUpdateDot = MutableLiveData(false)

    init {
        val dealPadding = DensityUtil.dp2px(dpValue = 12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_account_and_safe),
                R.drawable.ic_mine_safe,
                false,
                paddingStart = dealPadding,
                paddingTop = dealPadding,
                paddingEnd = dealPadding
            )
        )
    }

    /**
     * The callback receives (upgrade dialog requested, newer version available, payload), and the
     * payload is passed only when the server version code is higher. Example: with installed code
     * 10, server code 12, isShowDialog true, isActive false and updateType 2, the result is
     * block(false, true, data) with no request code 18; with updateType 1 it is block(true, true,
     * data).
     */
    private fun compareVersion(
        data: UpGradeVo?,
        isActive: Boolean, isShowDialog: Boolean, block: (Boolean, Boolean, UpGradeVo?) -> Unit
    ) {
        if (data != null) {
            val currAppPackageInfo = PackageUtil.getCurrAppPackageInfo()
            if (currAppPackageInfo?.versionCode!! < data.versionCode) {
                isShowUpdateDot.postValue(true)
                if (isShowDialog) {
                    // A user-started check always requests the dialog, while an automatic check
                    // skips it when updateType equals 2.
                    if (isActive || data.updateType != 2) {
                        setLoadDialog(false, requestCode = 18, data = data)
                        block.invoke(true, true, data)
                    } else {
                        setLoadDialog(false)
                        block.invoke(false, true, data)
                    }
                } else {
                    setLoadDialog(false)
                    block.invoke(false, true, data)
                }
            } else {
                // Same result as a null payload: the latest-version message appears only when the
                // user started the check.
                isShowUpdateDot.postValue(false)
                setLoadDialog(false)
                if (isActive) {
                    setSuccess(ResourceUtils.getString(R.string.mine_upgrade_latest_version))
                }
                block.invoke(false, false, null)
            }
        } else {
            isShowUpdateDot.postValue(false)
            setLoadDialog(false)
            if (isActive) {
                setSuccess(ResourceUtils.getString(R.string.mine_upgrade_latest_version))
            }
            block.invoke(false, false, null)
        }
    }

    override fun checkAppVersion(
        isActive: Boolean,
        isShowDialog: Boolean,
        block: (Boolean, Boolean, UpGradeVo?) -> Unit
    ) {
        // Silent checks skip showing the loading dialog, though the later setLoadDialog(false)
        // calls still run.
        if (isShowDialog) {
            setLoadDialog(true, ResourceUtils.getString(R.string.mine_upgrade_check_version))
        }
        launchResult2({
            upGradeRepository.checkVersion(BuildConfigHelper.getChannel())
        }, {
            // Request failures always show an error, even for silent checks.
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
            block.invoke(false, false, null)
        }, {
            it.adapterUiFromResponseSingle2({ data ->
                compareVersion(data, isActive, isShowDialog, block)
            }, { code, msg ->
                if (isActive) {
                    // A server-side error code is shown only for user-started checks.
                    setError(code, msg)
                }
                setLoadDialog(false)
                block.invoke(false, false, null)
            })
        })
    }

    /**
     * Lets callers toggle the loading dialog; the change is made inside scope.
     */
    fun showLoadingDialog(show: Boolean) {
        scope {
            if (show) {
                setLoadDialog(true)
            } else {
                setLoadDialog(false)
            }
        }
    }
}
