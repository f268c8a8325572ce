package com.zx.box.vm.cloud.vm

class UpdateTelriBexNameErrorCallback(
    private val model: CloudListViewModel
) :
    Function2<Int?, String?, Unit> {
    /**
     * The loading dialog is closed on failure too, so it does not stay open.
     */
    override fun invoke(p1: Int?, p2: String?) {
        model.setError(p1, p2)
        model.setLoadDialog(false)
    }
}
