/*
 * Declares a FileProvider subclass with no added behaviour.
 */
package com.zx.box.common.util

import androidx.core.content.FileProvider

class UtilsCoreFileProvider : FileProvider()
