/*
 * BoxLoginEngine implements LoginEngine's login, registration, verification-code and password
 * operations, each as a request to a lazily created LoginRepository. Each request runs through
 * launchResult4, which takes three lambdas: the repository call, a handler for a thrown error, and
 * a handler for the returned response. adapterUiFromResponseSingle2 splits that response into a
 * success lambda that receives the data and a failure lambda that receives a code and a message.
 * Outcomes are shown to the user by writing them into the shared ExceptionResultProvider through
 * setError and setSuccess. Most operations also report to the caller through block, with a boolean
 * and sometimes the user data.
 */
package com.zx.box.login.engine

import com.zx.box.base.ext.scope
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.repo.LoginRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

class BoxLoginEngine : LoginEngine() {
    /**
     * Internal visibility limits these keys to this module.
     */
    internal val key = "LoginPhone"
    internal val accountKey = "LoginAccount"
    internal val tripartiteKey = "OpenId"

    /**
     * The repository is built on the first request, not when the engine is constructed.
     */
    private val loginRepository by lazy { LoginRepository() }

    /** Shows the outcome of each request to the user (see setError and setSuccess). */
    private val exceptionResultProvider = ExceptionResultProvider()

    /**
     * Both fields are written on every call. A message-only failure, such as the thrown-error
     * paths below that pass only msg, therefore resets any earlier errorCode to null.
     */
    internal fun setError(code: Int? = null, msg: String?) {
        scope {
            exceptionResultProvider.apply {
                errorCode.set(code)
                failedMessage.set(msg)
            }
        }
    }

    /**
     * A null msg leaves successMessage unchanged instead of clearing it.
     */
    internal fun setSuccess(msg: String?) {
        scope {
            exceptionResultProvider.apply {
                msg?.let { successMessage.set(it) }
            }
        }
    }

    override fun tripartiteLogin(
        openId: String,
        unionid: String,
        loginType: Int,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // 三方登录
        launchResult4({
            // The repository receives openId, unionid and loginType unchanged.
            loginRepository.tripartiteLogin(openId, unionid, loginType)
        }, {
            // This lambda handles an exception thrown by the request. ErrorCodeUtils turns the
            // throwable into the text shown to the user, and no code is recorded.
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false, null)
        }, {
            // On a successful response the user data goes straight to block. A server-side failure
            // records both the code and the message before block is told false.
            it.adapterUiFromResponseSingle2({ user ->
                block(true, user)
            }, { code, message ->
                setError(code, message)
                block(false, null)
            })
        })
    }

    override fun fastLogin(
        operatorToken: String,
        block: (Boolean, UserInfoVo?) -> Unit,
        success: () -> Any,
        error: (Int?, String?) -> Any
    ) {
        //闪电登录
        launchResult4({
            // phone number and verify code keep their defaults
            loginRepository.phoneLogin(loginType = 5, operatorToken = operatorToken)
        }, {
            // A thrown error calls setError and block but not the caller's error lambda, which
            // only runs when the server returns a failure.
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false, null)
        }, {
            // On success, success() runs before block receives the user, so the caller's hook sees
            // the login before the result callback does.
            it.adapterUiFromResponseSingle2({ user ->
                success()
                block(true, user)
            }, { code, message ->
                setError(code, message)
                // Order on a server failure: the provider is updated, then error receives the same
                // code and message, then block is told false.
                error(code, message)
                block(false, null)
            })
        })
    }

    override fun phoneLogin(
        phoneNum: String,
        verifyCode: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // 埋点  电话登录
        with(BuryPointUtils) {
            // with(BuryPointUtils) brings reportBuryPoint and buildReportParams into scope as
            // calls on this engine. The event is reported before the request starts, so it is sent
            // whatever the login outcome.
            this@BoxLoginEngine.reportBuryPoint(
                "P04", "P0407",
                expand = this@BoxLoginEngine.buildReportParams(phone = phoneNum)
            )
        }
        //手机验证码登录
        launchResult4({
            // Only the two-argument form of phoneLogin is used here. fastLogin instead passes
            // loginType 5 and an operator token.
            loginRepository.phoneLogin(phoneNum, verifyCode)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false, null)
        }, {
            // Success is handled by PhoneLoginSuccessHandler, which receives this engine, the
            // entered phone number and the caller's block instead of an inline lambda.
            it.adapterUiFromResponseSingle2(PhoneLoginSuccessHandler(this, phoneNum, block), { code, message ->
                setError(code, message)
                block(false, null)
            })
        })
    }

    override fun accountLogin(
        accountNum: String,
        passwordNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        //账号密码登录
        launchResult4({
            loginRepository.accountLogin(accountNum, passwordNum)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false, null)
        }, {
            // AccountLoginSuccessHandler receives this engine, the account name and block,
            // following the same pattern as phoneLogin.
            it.adapterUiFromResponseSingle2(AccountLoginSuccessHandler(this, accountNum, block), { code, message ->
                setError(code, message)
                block(false, null)
            })
        })
    }

    override fun visitorLogin(block: (Boolean, UserInfoVo?) -> Unit) {
        // Neither failure path calls setError, so a failed visitor login shows the user nothing
        // and only block(false, null) reports it.
        launchResult4({
            loginRepository.visitorLogin()
        }, {
            block(false, null)
        }, {
            it.adapterUiFromResponseSingle2({ user ->
                block(true, user)
            }, { _, _ ->
                block(false, null)
            })
        })
    }

    override fun register(
        accountRegisterNum: String,
        passwordRegisterNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        //注册
        launchResult4({
            loginRepository.register(accountRegisterNum, passwordRegisterNum)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false, null)
        }, {
            // RegisterSuccessHandler receives the account name entered at registration, together
            // with this engine and block.
            it.adapterUiFromResponseSingle2(RegisterSuccessHandler(this, accountRegisterNum, block), { code, message ->
                setError(code, message)
                block(false, null)
            })
        })
    }

    override fun getVerifyCode(phoneNum: String, block: (Boolean) -> Unit) {
        // Both the result and a failure reach the user only through setSuccess or setError. A
        // thrown error here uses the exception's own message rather than ErrorCodeUtils.
        launchResult4({
            loginRepository.getVerifyCode(phoneNum)
        }, { setError(msg = it.message) }, {
            //获取手机验证码
            it.adapterUiFromResponseSingle2({
                // The success data is ignored, and a fixed confirmation text is shown instead.
                setSuccess("验证码已发送")
            }, { code, message ->
                setError(code, message)
            })
        })
    }

    override fun realNameAuth(realName: String, idNumber: String, block: (Boolean) -> Unit) {
        //实名验证
        launchResult4({
            // realName and idNumber go to nameVerify in the order received, and block gets only
            // true or false.
            loginRepository.nameVerify(realName, idNumber)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun checkCode(oldPhone: String, verifyCode: String, block: (Boolean) -> Unit) {
        //验证短信验证码是否有效
        launchResult4({
            // The check needs both the phone number and the code the user entered. Any failure,
            // thrown or returned, turns into block(false).
            loginRepository.checkCode(oldPhone, verifyCode)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun bindPhoneSendCode(phoneNum: String, block: (Boolean) -> Unit) {
        //绑定手机发送验证码
        launchResult4({
            // This sends a code for binding and does not bind. bindPhone must be called afterwards
            // with the code the user received.
            loginRepository.bindPhoneSendCode(phoneNum)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun bindPhone(phoneNum: String, verifyCode: String, block: (Boolean) -> Unit) {
        //绑定手机
        launchResult4({
            // The code from bindPhoneSendCode is submitted here along with the same phone number.
            loginRepository.phoneBind(phoneNum, verifyCode)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        block: (Boolean) -> Unit
    ) {
    }

    override fun checkForgotPwdVerifyCode(
        userName: String,
        phone: String,
        verifyCode: String,
        sessionId: String,
        block: (Boolean) -> Unit
    ) {
    }

    override fun resetPassword(
        userName: String,
        newPassword: String,
        sessionId: String,
        block: (Boolean) -> Unit
    ) {
    }

    override fun updatePassword(oldPassword: String, newPassword: String, block: (Boolean) -> Unit) {
        //修改密码
        launchResult4({
            loginRepository.updatePassword(newPassword)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun updatePassword(newPassword: String, block: (Boolean) -> Unit) {
        //修改密码
        launchResult4({
            // Only newPassword is sent, so this overload and the three-argument one issue the same
            // repository call.
            loginRepository.updatePassword(newPassword)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })

    }

    override fun checkPassword(password: String, block: (Boolean) -> Unit) {
        //校验密码
        launchResult4({
            // The password is sent for checking as is, and the result is only reported as true or
            // false.
            loginRepository.checkPassword(password)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun setNewPassword(password: String, block: (Boolean) -> Unit) {
        //设置新密码
        launchResult4({
            loginRepository.setNewPassword(password)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    override fun olderPhoneGetVerifyCode(block: (Boolean) -> Unit) {
        launchResult4({
            // The code goes to the number already bound to the account, so no phone number is
            // passed.
            loginRepository.exchangePhoneBindGetCode()
        }, { setError(msg = it.message) }, {
            it.adapterUiFromResponseSingle2({
                // block(true) follows the success message. On either failure path only setError
                // runs, and block is not called.
                setSuccess("验证码已发送")
                block(true)
            }, { code, message ->
                setError(code, message)
            })
        })
    }

    override fun checkCodeByUserName(
        userName: String,
        verifyCode: String,
        block: (Boolean) -> Unit
    ) {
        launchResult4({
            // Unlike checkCode, this identifies the account by userName rather than by phone
            // number.
            loginRepository.checkCodeByUserName(userName, verifyCode)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, message ->
                setError(code, message)
                block(false)
            })
        })
    }

    /**
     * findPassword takes newPassword before the verification code, the reverse of this method's
     * parameter order. In the failure lambda the value is named errorCode so that it does not
     * shadow the code parameter.
     */
    override fun setNewPassword(userName: String, code: String, newPassword: String, block: (Boolean) -> Unit) {
        launchResult4({
            //设置新密码
            loginRepository.findPassword(userName, newPassword, code)
        }, {
            setError(msg = ErrorCodeUtils.getErrorString(it))
            block(false)
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { errorCode, message ->
                setError(errorCode, message)
                block(false)
            })
        })
    }

    override fun checkPhoneBindAccount(
        userName: String,
        type: Int,
        block: (ForgetPasswordVo?) -> Unit,
    ) {
        launchResult4({
            // type is passed through unchanged to forgetPassword.
            loginRepository.forgetPassword(userName, type)
        }, { setError(msg = it.message) }, {
            // block is only called when the response carries a non-null ForgetPasswordVo. A null
            // result, a server failure or a thrown error leaves it uncalled, so callers can't wait
            // for a null from it.
            it.adapterUiFromResponseSingle2({ vo ->
                vo?.let(block)
            }, { code, message ->
                setError(code, message)
            })
        })
    }

}
