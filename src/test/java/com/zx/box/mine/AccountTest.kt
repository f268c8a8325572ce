package com.zx.box.mine

import android.app.Activity
import android.widget.EditText
import com.zx.box.AppDriver
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.picker.PickerView
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.CertificationActivity
import com.zx.box.mine.ui.activity.DestroyAccountActivity
import com.zx.box.mine.ui.activity.DestroyAccountCodeActivity
import com.zx.box.mine.ui.activity.DestroyAccountProtocolActivity
import com.zx.box.mine.ui.activity.DestroyAccountReasonActivity
import com.zx.box.mine.ui.activity.ExchangeBindPhoneActivity
import com.zx.box.mine.ui.activity.ModifyNickNameActivity
import com.zx.box.mine.ui.activity.NewExchangeBindNextActivity
import com.zx.box.mine.ui.activity.PasswordUpdateStep1Activity
import com.zx.box.mine.ui.activity.PasswordUpdateStep2Activity
import com.zx.box.mine.ui.activity.PersonDataActivity
import com.zx.box.mine.ui.activity.PhoneBindActivity
import com.zx.box.mine.ui.activity.SettingSafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Edit profile, real-name, bind / change phone, password, devices, delete account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val repo = MineRepository()

    @Before
    fun setUp() = MineApp.setUp()

    private fun type(e: EditText, text: String) {
        e.setText(text)
        AppDriver.idle(100)
    }

    @Test
    fun nicknameTooShortIsRefusedAndAGoodOneSaved() {
        MineApp.newAccount("nick")
        val data = MineApp.open("/mine_module/activity/person_data") as PersonDataActivity
        MineApp.tap(data, MineApp.string(R.string.mine_nick_name_title))
        val nick = MineApp.next(data) as ModifyNickNameActivity
        type(nick.mBinding.etName, "新")                       // a Chinese character counts 2, at least 4
        MineApp.click(nick.mBinding.tvOk)
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_set_nick_name_min4)))
        type(nick.mBinding.etName, "新昵称ab")
        MineApp.click(nick.mBinding.tvOk)
        assertTrue("closes after saving", AppDriver.idle(8000) { nick.isFinishing })
        assertEquals("新昵称ab", MineApp.read { repo.getUserInfo() }?.nikeName)
    }

    private fun confirm(a: Activity) = MineApp.click(AppDriver.roots(a).reversed()
        .firstNotNullOf { r -> AppDriver.find(r) { it.id == com.zx.box.common.R.id.tv_confirm && it.isShown } })

    @Test
    fun sexBirthdayAndRegionAreSavedAndShownAgain() {
        MineApp.newAccount("prof")
        var data = MineApp.open("/mine_module/activity/person_data") as PersonDataActivity
        MineApp.tap(data, MineApp.string(R.string.mine_person_sex))
        (AppDriver.roots(data).firstNotNullOf { r -> AppDriver.find(r) { it.id == com.zx.box.common.R.id.pickerView_sex } } as PickerView)
            .selectedItemPosition = 1
        confirm(data)
        assertTrue("male", AppDriver.idle(8000) { MineApp.read { repo.getUserInfo() }?.sex == 1 })
        MineApp.tap(data, MineApp.string(R.string.mine_person_birthday))
        confirm(data)
        MineApp.tap(data, MineApp.string(R.string.mine_person_area))
        confirm(data)
        assertTrue(AppDriver.idle(8000) { MineApp.read { repo.getUserInfo() }?.city?.isNotEmpty() == true })
        data = MineApp.open("/mine_module/activity/person_data") as PersonDataActivity
        val info = MineApp.read { repo.getUserInfo() }!!
        assertTrue(MineApp.waitFor(data, "2000-01-01") && MineApp.waitFor(data, info.province + info.city))
        assertTrue(MineApp.waitFor(data, MineApp.string(R.string.sex_man)))
    }

    @Test
    fun realNameRefusesABadIdChecksumAndAcceptsAGoodOne() {
        MineApp.newAccount("cert")
        val cert = MineApp.open("/mine_module/activity/certification") as CertificationActivity
        type(cert.mBinding.etName, "张三")
        type(cert.mBinding.etCode, "110105194912310021")
        MineApp.click(cert.mBinding.tvPhoneLogin)
        assertTrue(MineApp.waitToast("身份证号码有误"))
        type(cert.mBinding.etCode, "11010519491231002X")
        MineApp.tap(cert, MineApp.string(R.string.mine_real_id_submit))
        assertTrue("closes when verified", AppDriver.idle(8000) { cert.isFinishing })
        assertTrue(UserInfoUtils.isCertificated())
    }

    @Test
    fun bindThenChangePhoneWithSmsCodes() {
        MineApp.newAccount("phone")
        val first = MineApp.newPhone()
        val bind = MineApp.open("/mine_module/activity/phone_bind") as PhoneBindActivity
        type(bind.mBinding.edtPhone, first)
        MineApp.click(bind.mBinding.tvGetVerifyCode)
        assertTrue("code sent", AppDriver.idle(8000) { MineApp.sms(first) != null })
        type(bind.mBinding.edtCode, MineApp.sms(first)!!)
        MineApp.click(bind.mBinding.tvPhoneLogin)
        assertTrue(AppDriver.idle(8000) { bind.isFinishing })
        assertTrue(UserInfoUtils.isUserBindPhone())

        val nextScreen = MineApp.open("/mine_module/activity/exchange_bind_next") as NewExchangeBindNextActivity
        MineApp.click(nextScreen.mBinding.tvExchange)
        val change = MineApp.next(nextScreen) as ExchangeBindPhoneActivity
        val b = change.mBinding
        assertFalse("no new number yet", b.etPhone.isShown)
        MineApp.click(b.tvCode)                                  // a code to the bound number
        assertTrue(AppDriver.idle(8000) { MineApp.sms(first) != null })
        type(b.etCode, MineApp.sms(first)!!)
        MineApp.click(b.tvDefaultExchange)
        assertTrue("new-number step", AppDriver.idle(8000) { b.viewModel?.showExchangeView?.value == true })
        assertEquals("its hint once", 1, MineApp.texts(change, MineApp.string(R.string.mine_exchange_new_phone_tip)).size)
        val second = MineApp.newPhone()
        type(b.etPhone, second)
        MineApp.click(b.tvCode)
        assertTrue(AppDriver.idle(8000) { MineApp.sms(second) != null })
        type(b.etCode, MineApp.sms(second)!!)
        MineApp.click(b.tvConfirmExchange)
        assertTrue(AppDriver.idle(8000) { change.isFinishing })
        assertEquals(second.take(3) + "****" + second.drop(7), MineApp.read { repo.mineBanner() }?.phone)
    }

    @Test
    fun passwordChangeNeedsTheOldOneAndTheNewOneLogsIn() {
        val name = MineApp.newAccount("pw")
        val safe = MineApp.open("/mine_module/activity/setting_safe") as SettingSafeActivity
        MineApp.click(safe.mBinding.viewPasswordUpdate)
        val step1 = MineApp.next(safe) as PasswordUpdateStep1Activity
        type(step1.mBinding.edtPassword, "999999")
        MineApp.click(step1.mBinding.tvConfirm)
        assertTrue(MineApp.waitToast("密码错误"))
        assertNull(MineApp.nextName(step1))
        type(step1.mBinding.edtPassword, MineApp.PW)
        MineApp.click(step1.mBinding.tvConfirm)
        val step2 = AppDriver.idle(8000) { step1.isFinishing }.let { MineApp.next(step1) } as PasswordUpdateStep2Activity
        type(step2.mBinding.edtPassword, "newPass88")
        MineApp.click(step2.mBinding.tvConfirm)
        assertTrue(AppDriver.idle(8000) { step2.isFinishing })
        assertFalse("old password", MineApp.login(name, MineApp.PW))
        assertTrue("new password", MineApp.login(name, "newPass88"))
    }

    @Test
    fun deleteAccountNeedsAReasonAndTheSmsCode() {
        val name = MineApp.newAccount("del")
        val phone = MineApp.newPhone()
        val bind = MineApp.open("/mine_module/activity/phone_bind") as PhoneBindActivity
        type(bind.mBinding.edtPhone, phone)
        MineApp.click(bind.mBinding.tvGetVerifyCode)
        AppDriver.idle(8000) { MineApp.sms(phone) != null }
        type(bind.mBinding.edtCode, MineApp.sms(phone)!!)
        MineApp.click(bind.mBinding.tvPhoneLogin)
        val safe = MineApp.open("/mine_module/activity/setting_safe") as SettingSafeActivity
        MineApp.click(safe.mBinding.viewDestroyAccount)
        val intro = MineApp.next(safe) as DestroyAccountActivity
        MineApp.click(intro.mBinding.btnOk)
        val reason = MineApp.next(intro) as DestroyAccountReasonActivity
        assertTrue(MineApp.waitFor(reason, "不再使用"))
        MineApp.click(reason.mBinding.tvNext)                      // no reason picked: stays
        assertNull(MineApp.nextName(reason))
        MineApp.tap(reason, "不再使用")
        MineApp.click(reason.mBinding.tvNext)
        val protocol = MineApp.next(reason) as DestroyAccountProtocolActivity
        MineApp.click(protocol.mBinding.tvAgree)
        val code = MineApp.next(protocol) as DestroyAccountCodeActivity
        MineApp.tap(code, MineApp.string(com.zx.box.common.R.string.get_code))
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_destroy_account_code_send_success)))
        type(code.mBinding.layoutSmsCode.etSearch, MineApp.sms(phone)!!)
        MineApp.click(code.mBinding.tvNext)
        assertTrue("logged out", AppDriver.idle(8000) { UserInfoUtils.isNotLogin() })
        assertFalse("the account is gone", MineApp.login(name))
    }
}
