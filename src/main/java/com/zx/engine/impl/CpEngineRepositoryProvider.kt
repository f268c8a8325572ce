/*
 * Builds a new CpEngineRepository on every call instead of sharing one instance.
 */
package com.zx.engine.impl

import com.zx.engine.net.CpEngineRepository

object CpEngineRepositoryProvider : () -> CpEngineRepository {
    override fun invoke(): CpEngineRepository {
        return CpEngineRepository()
    }

}
