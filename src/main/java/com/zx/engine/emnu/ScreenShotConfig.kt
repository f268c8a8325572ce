/*
 * Screenshot presets that pair a JPEG-style quality value with a fixed 720x1280 size.
 */
package com.zx.engine.emnu

/**
 * 截图配置
 */
enum class ScreenShotConfig(val quality:Int, val compressRatio: Float = 1.0f, val height: Int = 0, val width: Int = 0) {
  ///无压缩
  QUALITY_FULL(100, height = 1280, width = 720),

  /**
   * Only quality differs between presets: 100, 60, 50, 40; compressRatio stays 1.0.
   */
  QUALITY_HIGH(60, height = 1280, width = 720),

  QUALITY_LOW(50, height = 1280, width = 720),

  QUALITY_BAD(40, height = 1280, width = 720),
}
