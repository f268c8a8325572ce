package com.zx.box.common.util

import java.net.InetSocketAddress
import java.net.Socket

/**
 * 测速: round-trip time to a host, measured as the time a TCP connection to it takes.
 */
object PingUtil {

    private const val TIMEOUT_MS = 3000

    /** Milliseconds to connect to [domain] (port 443, or the port after ':'); -1 when unreachable. */
    @JvmStatic
    fun getRTT(domain: String?): Int {
        if (domain.isNullOrEmpty()) return -1
        val host = domain.substringAfter("://").substringBefore("/")
        val port = host.substringAfter(":", "443").toIntOrNull() ?: 443
        return try {
            Socket().use { socket ->
                val start = System.nanoTime()
                socket.connect(InetSocketAddress(host.substringBefore(":"), port), TIMEOUT_MS)
                ((System.nanoTime() - start) / 1_000_000).toInt()
            }
        } catch (e: Exception) {
            -1
        }
    }
}
