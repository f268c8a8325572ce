/*
 * Holds a fixed protocol page URL as LiveData for the account-destruction protocol screen.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel

class DestroyAccountProtocolViewModel : BaseDialogViewModel()  {


    val url = MutableLiveData("https://protocol-host.example/protocol/info/148")



}
