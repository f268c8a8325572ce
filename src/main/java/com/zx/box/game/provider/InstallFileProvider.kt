package com.zx.box.game.provider

import androidx.core.content.FileProvider

/**
 * @Description：游戏资源内容提供者
 *
 */
class InstallFileProvider : FileProvider()
