/*
 * Gives Gson the full generic type List<CloudDeviceVo> for deserializing device lists.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.google.gson.reflect.TypeToken
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceListTypeToken : TypeToken<List<CloudDeviceVo>>()
