package com.zx.box.login.engine

import com.zx.box.login.repo.LoginRepository

/**
 * 创建仓库工具方法
 */
val LoginRepositoryFactory: () -> LoginRepository = {
    // Each call builds a new repository, so no instance is shared.
    LoginRepository()
}
