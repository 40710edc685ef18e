package com.fenmetia.app.ui.settings

/** 踢掉所有其他设备 */
internal fun kickAllOthersAction(vm: DeviceManagementVM): () -> Unit = {
    vm.kickAllOthers()
}
