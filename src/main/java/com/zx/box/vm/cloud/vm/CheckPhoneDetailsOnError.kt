package com.zx.box.vm.cloud.vm

//有参数的Lambda 能作为Callback传递
private val checkPhoneDetailsOnError = { error: Throwable ->
}
