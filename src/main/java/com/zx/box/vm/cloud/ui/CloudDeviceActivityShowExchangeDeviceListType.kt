package com.zx.box.vm.cloud.ui

import com.google.gson.reflect.TypeToken
import com.zx.box.common.model.CloudDeviceVo

// 用于 TypeToken<List<CloudDeviceVo>>()
class CloudDeviceActivityShowExchangeDeviceListType : TypeToken<List<CloudDeviceVo>>()
