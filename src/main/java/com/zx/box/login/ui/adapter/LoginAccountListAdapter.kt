/*
 * Binds each TwUserInfoVo in the account list to an item row through data binding.
 */
package com.zx.box.login.ui.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginItemAccountListBinding

/**
 *  ClassName: LoginAccountListAdapter
 *  @description:登录列表-账号列表
 */
class LoginAccountListAdapter :
    BaseQuickAdapter<TwUserInfoVo, BaseViewHolder>(R.layout.login_item_account_list) {
    override fun convert(holder: BaseViewHolder, item: TwUserInfoVo) {
        // A null binding leaves the row without data; otherwise the row view gets this item as its
        // data variable.
        val binding = DataBindingUtil.bind<LoginItemAccountListBinding>(holder.itemView)
        binding?.setData(item)
    }
}
