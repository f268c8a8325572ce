package com.zx.box.vm.local.vmos

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.CopyRomService

@Route(path = "/vm_module/service/copy_rom")
class CopyRomImpl : CopyRomService {
    override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * complete is invoked on every branch: zip already present, no asset to copy, or once
     * copyRomZip has copied the asset or failed to. Copy progress is ignored.
     */
    override fun tryToCopyRom(complete: () -> Any) {
        RomManager.checkRomZipExist {
            if (it) {
                complete.invoke()
            } else {
                if (RomManager.isRomExistInAsset()) {
                    RomManager.copyRomZip({ _, _ ->

                    }, {
                        complete.invoke()
                    }, { _, _ ->
                        complete.invoke()
                    })
                } else {
                    complete.invoke()
                }
            }
        }
    }
}
