/*
 * Captures List<ViewBounds> as a Gson type so generic lists deserialize.
 */
package com.zx.box.vm.cloud.vm

import com.google.gson.reflect.TypeToken
import com.zx.box.vm.cloud.model.ViewBounds

private class ViewBoundsListTypeToken: TypeToken<List<ViewBounds>>()
