package com.zx.box.main.vm

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.SymbolKeyVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.NewsTopVo
import com.zx.net.RequestLoadState

/*
 * The requests and result handlers of MainViewModel; they do what NewMainViewModel does inline.
 */

internal fun createCommonRepository(): CommonRepository = CommonRepository

internal suspend fun advertBannerListRequest(type: Int) = CommonRepository.getAdvertBannerList(type)

/** A banner request that throws changes nothing. */
internal val advertBannerListError: (Throwable) -> Unit = { }

/**
 * The first banner with status 1 decides: the messages are hidden while it is open and now lies
 * between its start and end (in seconds). With no such banner they are shown.
 */
internal val advertBannerListSuccess: (List<AdvertBannerVo>?) -> Unit = { list ->
    val banner = list?.firstOrNull { it.status == 1 }
    if (banner != null) {
        banner.now = System.currentTimeMillis() / 1000
        MyTopHelper.getInstance().isShow.set(
            !(banner.isOpen && banner.startTime < banner.now && banner.now < banner.endTime)
        )
    } else {
        MyTopHelper.getInstance().isShow.set(true)
    }
}

internal val advertBannerListUiError: (Int?, String?) -> Unit = { _, _ ->
    MyTopHelper.getInstance().isShow.set(true)
}

internal suspend fun getSymbolKeyRequest() = CommonRepository.getSymbolKey()

/** Hands the key to the vm module (VmModuleAppLifeCycleImpl stores it in SymbolKeyUtil). */
internal fun symbolKeySuccess(state: RequestLoadState<*>?) {
    ((state as? RequestLoadState.Success<*>)?.data as? SymbolKeyVo)?.let {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_SYMBOL_KEY_EVENT().post(it)
    }
}

internal suspend fun newsTopRequest() = CommonRepository.newsTop()

/** Stores the tab counts and the market flag, then checks the account-swap red dot. */
internal fun newsTopSuccess(viewModel: MainViewModel): (NewsTopVo?) -> Unit = { data ->
    viewModel.isNewsUpdating = false
    viewModel.setBbsNewsNum(data?.bbsGiftNumber)
    viewModel.setMineNewsNum(data?.mineGiftNumber)
    data?.isMarket?.let { viewModel.isMarket.value = it }
    viewModel.checkAccountSwapRedDot()
}
