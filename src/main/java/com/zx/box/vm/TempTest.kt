/*
 * Exposes one mutable, nullable string property shared process-wide through a singleton object.
 */
package com.zx.box.vm

object TempTest {

    var base64: String? = ""


}
