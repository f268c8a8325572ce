package com.zx.net.init.util

import android.content.pm.PackageManager
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.UUIDUtil
import com.zx.net.init.model.InitVo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the client knows about the backend: the base address (a setting), the session key handed
 * to /init and the /init answer (domains, sign key, switches).
 */
object ServerConfig {

    /** Manifest meta-data naming the backend base address, e.g. http://host:port/ . */
    const val META_API_BASE = "BOX_API_BASE"

    /** Java system property that overrides [META_API_BASE]. */
    const val PROP_API_BASE = "box.api.base"

    /**
     * The backend base address, ending in '/': system property box.api.base, else the manifest
     * meta-data BOX_API_BASE.
     */
    val baseUrl: String by lazy {
        val value = setting(PROP_API_BASE, META_API_BASE)
        require(!value.isNullOrBlank()) { "No backend address: set meta-data $META_API_BASE or -D$PROP_API_BASE" }
        if (value.endsWith("/")) value else "$value/"
    }

    /** [baseUrl] without its trailing '/', the form the domains take ("domain + /api/..."). */
    val baseDomain: String
        get() = baseUrl.trimEnd('/')

    /**
     * Set once /init has answered; requests wait for it (InitInterceptor).
     */
    @get:JvmName("isInitFlag")
    val isInit = AtomicBoolean(false)

    fun isInit(): AtomicBoolean = isInit

    fun setInit(init: Boolean) {
        isInit.set(init)
    }

    /** True while /init runs. */
    val isIniting = AtomicBoolean(false)

    /** System property / manifest meta-data that fix the session key instead of generating one. */
    const val PROP_AES_KEY = "box.aes.key"
    const val META_AES_KEY = "BOX_AES_KEY"

    /**
     * The AES key of this session: the setting box.aes.key (BOX_AES_KEY) when given, else generated
     * once per process. It is sent RSA-encrypted to /init, then used both ways for the AES parts of
     * requests and responses.
     */
    val sessionKey: String by lazy { setting(PROP_AES_KEY, META_AES_KEY) ?: UUIDUtil.generateId() }

    /** A setting: the Java system property [prop], else the manifest meta-data [meta]. */
    fun setting(prop: String, meta: String): String? {
        return System.getProperty(prop)?.takeIf { it.isNotBlank() } ?: try {
            val context = AppCore.context()
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(meta)?.toString()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }

    /** The client id the headers carry as clid. */
    val clientId: String
        get() = DevicePropertiesManager.getClientId()

    /**
     * The /init answer. Until it arrives every domain is the base address.
     */
    @Volatile
    var initVo: InitVo = defaultInitVo()

    private fun defaultInitVo(): InitVo {
        val domain = try {
            baseDomain
        } catch (e: Exception) {
            ""
        }
        return InitVo(
            userCenterDomain = domain,
            gameCenterDomain = domain,
            activityDomain = domain,
            statsDomain = domain,
            phoneDomain = domain,
            payDomain = domain
        )
    }

    /**
     * Takes the /init answer; a domain the answer leaves empty keeps the base address.
     */
    fun applyInitVo(vo: InitVo) {
        val domain = baseDomain
        vo.userCenterDomain = vo.userCenterDomain.ifEmpty { domain }
        vo.gameCenterDomain = vo.gameCenterDomain.ifEmpty { domain }
        vo.activityDomain = vo.activityDomain.ifEmpty { domain }
        vo.statsDomain = vo.statsDomain.ifEmpty { domain }
        vo.phoneDomain = vo.phoneDomain.ifEmpty { domain }
        vo.payDomain = vo.payDomain.ifEmpty { domain }
        initVo = vo
    }

    /**
     * The /init parameters, sent RSA-encrypted in the "data" header: the session AES key, the
     * client id and the protocol version.
     */
    class InitParams(
        val encryaes: String = sessionKey,
        val clid: String = clientId,
        val ves: String = "1.0"
    )
}
