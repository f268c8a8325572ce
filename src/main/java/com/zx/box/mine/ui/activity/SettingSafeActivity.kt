/*
 * Builds the account-security settings list: it sets row titles and the certification row's look
 * from the user's current state and routes each row tap to the matching screen through
 * RouterHelper. That state is read once in initView and initData, so the rows are not refreshed on
 * resume.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingSafeBinding

@Route(path = "/mine_module/activity/setting_safe")
class SettingSafeActivity : BaseActivity<MineActivitySettingSafeBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_activity_setting_safe
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData() {
        mBinding.viewBindPhone.setTitle(ResourceUtils.getString(R.string.mine_bind_phone_bind))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The password row reads as update when a password exists, otherwise as set.
        if (UserInfoUtils.isUserHasPassword()) {
            mBinding.viewPasswordUpdate.setTitle(ResourceUtils.getString(R.string.mine_password_update_title))
        } else {
            mBinding.viewPasswordUpdate.setTitle(ResourceUtils.getString(R.string.mine_set_password))
        }
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.viewPasswordUpdate.setOnClickListener {
            // Logged-out taps do nothing; a user without a password may set one only if isBoxUser
            // is true, otherwise a toast explains why.
            if (!UserInfoUtils.isNotLogin()) {
                if (UserInfoUtils.isUserHasPassword()) {
                    RouterHelper.Mine.jump2PasswordUpdateStep1()
                } else {
                    if (UserInfoUtils.isBoxUser()) {
                        RouterHelper.Mine.jump2SetNewPassword()
                    } else {
                        ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.mine_not_box_user_tip))
                    }
                }
            }
        }
        mBinding.viewDestroyAccount.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccount()
        }
        mBinding.viewCertification.setOnClickListener {
            // Once certified, the row only shows its done state and taps are ignored.
            if (!UserInfoUtils.isCertificated()) {
                RouterHelper.Mine.jump2Certification()
            }
        }
        mBinding.viewBindPhone.setOnClickListener {
            // An unbound user starts binding; a bound one enters the exchange flow instead.
            if (!UserInfoUtils.isUserBindPhone()) {
                RouterHelper.Mine.jump2PhoneBind()
            } else {
                RouterHelper.Mine.jump2ExchangeBindNext(false, 1)
            }
        }
        mBinding.onlineDevicesManager.setOnClickListener {
            RouterHelper.Mine.jump2OnlineDeviceManagement()
        }
        // Certified users see a done label with title and tag greyed out, matching the click guard
        // above.
        if (UserInfoUtils.isCertificated()) {
            mBinding.viewCertification.setRightText(ResourceUtils.getString(R.string.mine_verify_done))
            mBinding.viewCertification.setTitleColor(ResourceUtils.getColor(R.color.cl_98989E))
            mBinding.viewCertification.setTagColor(ResourceUtils.getColor(R.color.cl_98989E))
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
