/*
 * Formats the stream-termination log line, prefixed with the scope's canonical class name.
 */
package com.zx.box.vm.cloud.vm

import kotlinx.coroutines.CoroutineScope

class CPControlViewModel2ClientOnTerminatedLog(private val scope: CoroutineScope) {

    operator fun invoke(): String {
        return "@${scope::class.java.canonicalName} 终止推流"
    }
}
