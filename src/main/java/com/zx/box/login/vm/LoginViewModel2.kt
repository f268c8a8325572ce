/*
 * Holds the login form state as LiveData fields and sends phone, account, registration, one-tap
 * and password-recovery requests to the engine from LoginEngineFactory. Each action reads its
 * inputs from the fields, returns early when a required value is null or empty, and hands a
 * callback to the engine. Successful logins post the user to _loginLiveData, and recovery steps
 * post true to _resultLiveData. Saved "tw" accounts come from LoginRepository in scopeIo, and the
 * last phone number or account is read from and cleared in MMKV. When the engine is null, every
 * call through ?. is skipped and no callback runs.
 */
package com.zx.box.login.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.PasswordUtils
import com.zx.box.login.R
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.repo.LoginRepository

class LoginViewModel2 : BaseDialogViewModel() {

    private val key = "LoginPhone"
    private val accountKey = "LoginAccount"
    /**
     * Nullable engine: a null value turns each engine action below into a no-op.
     */
    private val loginEngine: LoginEngine? by lazy { LoginEngineFactory.loginEngine1 }

    private val loginRepository: LoginRepository by lazy { LoginRepository() }

    //手机号登录验证码登录
    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()

    // 密码登录
    val _accountNum = MutableLiveData<String>()

    val _passwordNum = MutableLiveData<String>()
    val _passwordConfirmNum = MutableLiveData<String>()

    val _accountRegisterNum = MutableLiveData<String>()
    val _passwordRegisterNum = MutableLiveData<String>()


    val _loginLiveData = MutableLiveData<UserInfoVo>()
    val _resultLiveData = MutableLiveData<Boolean>()

    val accountList = MutableLiveData<List<TwUserInfoVo>>()

    val forgotPwdAccount = MutableLiveData<String>()
    val forgotPwdPhoneNum = MutableLiveData<String>()
    val passwordVisibleData = MutableLiveData(false)


    /**
     * Reads the number from _phoneNum, whereas the overload below takes it as an argument.
     */
    fun getVerifyCode() {
        if (_phoneNum.value.isNullOrEmpty()) {
            return
        }
        loginEngine?.getVerifyCode(_phoneNum.value ?: "")
    }

    fun getVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            return
        }
        loginEngine?.getVerifyCode(phone)
    }

    fun phoneLogin() {
        if (_phoneNum.value.isNullOrEmpty()) return
        if (_verifyCode.value.isNullOrEmpty()) return
        setLoadDialog(true)
        // setLoadDialog(true) is paired with setLoadDialog(false) in the callback, so the false
        // call happens only if the engine invokes the callback.
        loginEngine?.phoneLogin(_phoneNum.value ?: "", _verifyCode.value ?: "") { success, userInfo ->
            setLoadDialog(false)
            if (success) {
                _loginLiveData.postValue(userInfo)
            }
        }
    }

    /**
     * The defaults are read from _accountNum and _passwordNum at call time, so a caller can pass
     * other credentials, such as a saved account.
     */
    fun accountLogin(
        account: String? = _accountNum.value,
        password: String? = _passwordNum.value
    ) {
        if (!account.isNullOrEmpty() && !password.isNullOrEmpty()) {
            setLoadDialog(true)
            loginEngine?.accountLogin(
                account,
                password
            ) { success, userInfo ->
                setLoadDialog(false)
                if (success) {
                    _loginLiveData.postValue(userInfo)
                }
            }

        }
    }

    /**
     * Unlike accountLogin, a successful registration also caches TYPE_ACCOUNT as the login type
     * before posting the user.
     */
    fun accountRegister() {

        if (_accountRegisterNum.value.isNullOrEmpty()) {
            return
        }
        if (_passwordRegisterNum.value.isNullOrEmpty()) {
            return
        }

        setLoadDialog(true)
        loginEngine?.register(
            _accountRegisterNum.value ?: "",
            _passwordRegisterNum.value ?: ""
        ) { success, userInfo ->
            setLoadDialog(false)
            if (success) {
                // 注册成功
                LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_ACCOUNT)
                _loginLiveData.postValue(userInfo)
            }
        }

    }


    /**
     * The length check runs first so that short input gets its own toast. For example, "ab1" fails
     * it, while longer strings go to the regex.
     */
    fun isVerifyAccountValid(): Boolean {
        val accountNum = _accountRegisterNum.value
        if (accountNum.isNullOrEmpty()) {
            return false
        }
        if (accountNum.length < 4) {
            ToastUtil.toastWithShortTime(
                resId = R.string.login_register_error_account_num_short
            )
            return false
        }
        // The lookaheads reject all-digit and all-letter strings, and the body allows 4 to 20
        // letters or digits. "1234" and "abcd" fail, "ab12" passes, and a 21-character mix fails
        // with the format toast.
        val regex = Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{4,20}\$")

        val isValid = regex.matches(accountNum)

        if (!isValid) {
            ToastUtil.toastWithShortTime(
                resId = R.string.login_register_error_account_num_format
            )
        }
        return isValid
    }

    fun checkPhoneBindAccount(
        userName: String,
        type: Int,
        block: (ForgetPasswordVo?)
        ->
        Unit = {}
    ) {
        loginEngine?.checkPhoneBindAccount(userName, type) {
            block(it)
        }
    }

    fun setNewPassword(
        userName: String,
        code: String,
        newPassword: String,
        block: (Boolean) -> Unit = {}
    ) {
        // The caller's block gets every result, but only true is also posted to _resultLiveData.
        loginEngine?.setNewPassword(userName, code, newPassword)
        {
            block(it)
            if (it) {
                _resultLiveData.postValue(true)
            }
        }
    }

    fun resetPassword(userName: String, sessionId: String) {
        val password = _passwordNum.value
        // TextUtils.equals treats two nulls as equal, so an unset password and an unset
        // confirmation pass this check.
        if (!TextUtils.equals(
                password,
                _passwordConfirmNum.value
            )
        ) {
            ToastUtil.toastWithShortTime(
                resId = R.string.mine_password_update_not_eaquals
            )
            return
        }
        // Copies the password into the register field because PasswordUtils validates that field's
        // value.
        _passwordRegisterNum.value = password

        if (!PasswordUtils.isVerifyPasswordValid(_passwordRegisterNum.value)) {
            return
        }
        // A null password gets past the steps above but stops here without any request.
        password?.let {
            loginEngine?.resetPassword(
                userName,
                it, sessionId
            ) { success ->
                if (success) {
                    _resultLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Checks only that the length is exactly 11, not which characters are used. A null value gives
     * false.
     */
    fun isPhoneNumValid(): Boolean {
        if (_phoneNum.value?.length == 11) {
            return true
        }
        return false
    }

    /**
     * Requires exactly 6 characters, with no check of the characters.
     */
    fun isVerifyCodeValid(): Boolean {
        if (_verifyCode.value?.length == 6) {
            return true
        }
        return false
    }

    fun checkCode(
        oldPhone: String,
        verifyCode: String,
        block: (Boolean) -> Unit = {}
    ) {
        loginEngine?.checkCode(oldPhone, verifyCode) {
            block(it)
        }
    }

    /**
     * 根据用户账号校验验证码
     */
    fun checkCodeByUserName(
        userName: String,
        verifyCode: String,
        block: (Boolean) -> Unit = {}
    ) {
        loginEngine?.checkCodeByUserName(userName, verifyCode) {
            block(it)
        }
    }

    /**
     * The engine's result is ignored because the callback is empty.
     */
    fun olderPhoneGetVerifyCode() {
        loginEngine?.olderPhoneGetVerifyCode {

        }
    }

    fun checkForgotPwdVerifyCode(
        userName: String,
        phone: String, sessionId: String
    ) {
        // The code comes from _verifyCode, while the account, phone and session are passed in by
        // the caller.
        if (_verifyCode.value.isNullOrEmpty()) {
            return
        }
        loginEngine?.checkForgotPwdVerifyCode(
            userName, phone,
            _verifyCode.value ?: "", sessionId
        ) {
            if (it) {
                _resultLiveData.postValue(true)
            }
        }
    }

    /***
     * 忘记密码使用单独的验证码接口
     */
    fun getForgotPwdVerifyCode() {
        // Both the account and the phone number must be set. If either is null or empty, no code
        // is requested.
        if (forgotPwdAccount.value.isNullOrEmpty()
            || forgotPwdPhoneNum.value.isNullOrEmpty()
        ) {
            return
        }

        loginEngine?.getForgotPwdVerifyCode(
            forgotPwdAccount.value
                ?: "",
            forgotPwdPhoneNum.value ?: ""
        ) {
            if (it) {
                _resultLiveData.postValue(true)
            }

        }
    }



    /**
     * The engine takes three callbacks. The first closes the load dialog and posts the user. The
     * second caches TYPE_OTHER and calls the caller's success. The third passes on the error code
     * and message.
     */
    fun fastLogin(
        operatorToken: String,
        success: () -> Any = {},
        error: (Int?, String?) -> Any = { _, _ -> }
    ) {
        setLoadDialog(true)
        loginEngine?.fastLogin(
            operatorToken,
            { success, userInfo ->
                setLoadDialog(false)
                if (success) {
                    _loginLiveData.postValue(userInfo)
                }
            },
            {
                LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_OTHER)
                success.invoke()
            },
            { code, errorMsg ->
                error.invoke(code, errorMsg)
            }
        )
    }

    fun getTwUserList() {
        scopeIo {
            // postValue is used because LiveData accepts it from any thread, including the scopeIo
            // block.
            accountList.postValue(loginRepository.twAllUserInfo)
        }
    }

    fun selectTwUser(position: Int) {
        // List.get throws when position is outside the loaded list. If the list was never loaded,
        // both fields are set to null.
        _accountNum.value = accountList.value?.get(position)?.userName
        _passwordNum.value = accountList.value?.get(position)?.password
    }

    fun deleteTwUser(position: Int) {
        scopeIo {
            // Passes null to the repository when no list has been loaded.
            loginRepository.deleteTwUser(accountList.value?.get(position))
        }
    }


    /**
     * setValue is used here, so this must run on the main thread. When nothing is stored, MMKV
     * returns the "" default.
     */
    fun fillCachePhoneNum() {
        val cacheNum = MMKVUtils.getString(key, "")
        _phoneNum.value = cacheNum
    }

    fun clearPhoneNumCache() {
        // Clearing writes the same "" default back rather than removing the key.
        MMKVUtils.setString(key, "")
    }

    fun fillCacheAccountNum() {
        val cacheNum = MMKVUtils.getString(accountKey, "")
        _accountNum.value = cacheNum
    }

    fun clearAccountNumCache() {
        MMKVUtils.setString(accountKey, "")
    }

}
