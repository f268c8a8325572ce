/*
 * A title paired with an integer mark that defaults to 0.
 */
package com.zx.box.common.model

class MarkIndicator(var title: String, var mark: Int = 0)
