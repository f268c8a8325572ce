/*
 * Forwards suspend calls to the VM API service and returns each result unchanged. The order and
 * ROM requests get JSON bodies, and log uploads get a multipart body. The service is created from
 * the shared NetEngine on first use, so constructing this class sets up nothing.
 */
package com.zx.box.vm.local.repo

import com.google.gson.JsonObject
import com.zx.box.vm.local.api.VmApi
import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmRomVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LocalVmRemoteSource {
    private val vmApiService by lazy { NetEngine.getInstance().create(VmApi::class.java) }
    suspend fun checkLicense(): ResultVo<LicenseVo> {
        return vmApiService.checkLicense()
    }

    suspend fun getVmGoodsInfo(): ResultVo<VmGoodsVo> {
        return vmApiService.getVmGoodsInfo()
    }

    suspend fun addOrder(goodsId: Int?): ResultVo<String> {
        val json = JsonObject()
        // Gson adds a null goodsId as a JSON null instead of leaving the key out.
        json.addProperty("goodsId", goodsId)
        // The first API parameter keeps its default; the JSON goes to the second one.
        return vmApiService.addOrder(body = json)
    }

    suspend fun tipsInfo(): ResultVo<Array<String>> {
        return vmApiService.tipsInfo()
    }

    suspend fun getVmRom(is64Bit: Int = 1): ResultVo<VmRomVo> {
        val json = JsonObject()
        json.addProperty("is64Bit", is64Bit)
        return vmApiService.getVmRom(json)
    }

    suspend fun uploadLog(file: File): ResultVo<String> {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form part is named file and uses the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return vmApiService.uploadLog(body)
    }
}
