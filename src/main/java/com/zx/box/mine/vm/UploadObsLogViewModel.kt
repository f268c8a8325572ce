/*
 * Declares a view model on the network base class with no members of its own.
 */
package com.zx.box.mine.vm

import com.zx.net.base.BaseViewModel

class UploadObsLogViewModel : BaseViewModel() {

}
