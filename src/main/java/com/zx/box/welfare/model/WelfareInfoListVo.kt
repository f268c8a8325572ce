/*
 * Declares an empty class with no properties or methods.
 */
package com.zx.box.welfare.model

class WelfareInfoListVo
