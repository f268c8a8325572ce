/*
 * Captures the generic type List<CloudDeviceVo> so Gson can deserialize that list type.
 */
package com.zx.box.vm.cloud.ui

import com.google.gson.reflect.TypeToken
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceActivitySetEventUploadListType : TypeToken<List<CloudDeviceVo>>()
