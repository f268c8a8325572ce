/*
 * Wraps the local VM server calls for callers running in coroutines. Each of the first six methods
 * switches to Dispatchers.IO, calls the method of the same purpose on its own LocalVmRemoteSource,
 * and converts the result into a RequestLoadState using the inherited
 * convertResultVo2RequestState. The remaining methods hand off to CommonRepository without
 * changing dispatcher.
 */
package com.zx.box.vm.local.repo

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmRomVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalVmRepository : BaseRepository() {

    /**
     * Created once per repository and used by each of the IO-dispatched methods.
     */
    private val localVmRemoteSource = LocalVmRemoteSource()

    suspend fun getVmGoodsInfo(): RequestLoadState<VmGoodsVo> {
        // Runs the remote call and its conversion on the IO pool, so the suspended caller's thread
        // is not blocked by the request.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.getVmGoodsInfo())
        }
    }

    suspend fun checkVmLicense(): RequestLoadState<LicenseVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.checkLicense())
        }
    }

    /**
     * A null goodsId is passed through to the remote source unchanged.
     */
    suspend fun addOrder(goodsId: Int?): RequestLoadState<String> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.addOrder(goodsId))
        }
    }

    suspend fun uploadLog(file: File): RequestLoadState<String> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.uploadLog(file = file))
        }
    }

    suspend fun tipsInfo(): RequestLoadState<Array<String>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.tipsInfo())
        }
    }

    suspend fun getVmRom(is64Bit: Int): RequestLoadState<VmRomVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.getVmRom(is64Bit))
        }
    }

    /**
     * Banners of one position from the common API: 3 is the share picture of the local VM page,
     * 9 the simulator advert banner.
     */
    suspend fun getAdvertBannerList(type: Int) = CommonRepository.getAdvertBannerList(type)

    /**
     * Share page data of the ad's activity.
     */
    suspend fun getShareData(ad: GetAdConfigVo) = CommonRepository.getShareData(ad.activityId)

    /**
     * Takes the activity id directly, where getShareData reads it from an ad config.
     */
    suspend fun getShareDataPrivilege(activityId: Long) = CommonRepository.getShareData(activityId)

    suspend fun getVmfaqPrivilege() = CommonRepository.getVmfaqPrivilege()
}
