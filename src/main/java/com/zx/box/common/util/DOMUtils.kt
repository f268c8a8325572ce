/*
 * Declares a singleton object that has no members or behavior.
 */
package com.zx.box.common.util

object DOMUtils
