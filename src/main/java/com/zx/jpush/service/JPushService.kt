/*
 * Subclass of JCommonService with no overrides, so all behavior comes from JPush.
 */
package com.zx.jpush.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
