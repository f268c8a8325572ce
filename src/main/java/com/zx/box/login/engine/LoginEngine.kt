package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.model.ForgetPasswordVo

/**
 * 用户登录 engine
 */
abstract class LoginEngine {

    /** 验证原号码, 换绑上一步 */
    abstract fun checkCode(oldPhone: String, verifyCode: String, block: (Boolean) -> Unit = {})

    /** 获取原号码验证码 */
    abstract fun olderPhoneGetVerifyCode(block: (Boolean) -> Unit = {})

    /** 验证账号绑定的手机 */
    abstract fun checkPhoneBindAccount(
        userName: String,
        type: Int,
        block: (ForgetPasswordVo?) -> Unit = {}
    )

    /** 验证码 */
    abstract fun checkCodeByUserName(userName: String, verifyCode: String, block: (Boolean) -> Unit = {})

    /** 修改密码 */
    abstract fun updatePassword(
        oldPassword: String,
        newPassword: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 游客登录
     * @param block 登录回调
     */
    abstract fun visitorLogin(
        block: (Boolean, UserInfoVo?) -> Unit
    )

    /** 普通登录 **/
    abstract fun accountLogin(
        accountNum: String,
        passwordNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    )

    /** 手机登录
     * @param phoneNum 手机号
     * @param verifyCode 验证码
     * @param block 登录回调
     */
    abstract fun phoneLogin(
        phoneNum: String,
        verifyCode: String,
        block: (Boolean, UserInfoVo?) -> Unit
    )

    /** 手机号快捷登录
     * @param operatorToken 令牌
     * @param block 登录回调
     */
    abstract fun fastLogin(
        operatorToken: String,
        block: (Boolean, UserInfoVo?) -> Unit,
        success: () -> Any = { },
        error: (Int?, String?) -> Any = { _, _ -> }
    )

    /**
     * 第三方登录
     * @param openId 用户id
     * @param unionid 用户的全局id
     * @param loginType 第三方登录类型
     * @param block 登录回调
     */
    abstract fun tripartiteLogin(
        openId: String,
        unionid: String,
        loginType: Int,
        block: (Boolean, UserInfoVo?) -> Unit
    )

    /**
     * Registers an account with the given name and password. The block has no default, so every
     * caller must handle the result. Its UserInfoVo is null when the Boolean is false. The other
     * login methods here use the same contract.
     */
    abstract fun register(
        accountRegisterNum: String,
        passwordRegisterNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    )

    //忘记密码相关

    /**
     * 获取忘记密码短信验证码
     * @param forgotPwdAccount 用户名
     * @param forgotPwdPhoneNum 用户手机号
     * @param block 获取验证码回调 返回true表示验证码获取成功
     */
    abstract fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 验证忘记密码短信验证码
     * @param userName 用户名
     * @param phone 手机号
     * @param verifyCode 验证码
     * @param sessionId session值
     * @param block 验证成功回调 返回true表示验证成功
     */
    abstract fun checkForgotPwdVerifyCode(
        userName: String, phone: String, verifyCode: String, sessionId: String,
        block: (Boolean) -> Unit = {}
    )


    /**
     * 重置密码
     * @param userName 用户名
     * @param newPassword 新密码
     * @param sessionId session值
     * @param block 重置密码回调 返回值为true表示重置成功
     */
    abstract fun resetPassword(
        userName: String, newPassword: String, sessionId: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 修改用户密码
     */
    abstract fun setNewPassword(
        userName: String,
        code: String,
        newPassword: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 设置新密码
     */
    abstract fun setNewPassword(
        password: String,
        block: (Boolean) -> Unit = {}
    )


    /**
     * 修改密码
     */
    abstract fun updatePassword(
        newPassword: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 校验密码
     * @param password 密码
     * @param block 请求回调 返回值为true表示检验成功
     */
    abstract fun checkPassword(password: String, block: (Boolean) -> Unit = {})

    /**
     * 实名认证
     * @param realName 真实姓名
     * @param idNumber 身份证号
     */
    abstract fun realNameAuth(
        realName: String,
        idNumber: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 请求手机验证码
     * @param phoneNum 手机号
     * @param block 请求回调 返回值为true表示请求成功
     */
    abstract fun getVerifyCode(phoneNum: String, block: (Boolean) -> Unit = {})

    /**
     * Takes the same arguments as getVerifyCode but is a separate abstract method, so each
     * implementation can handle the two requests differently. Do not merge them from the
     * signatures alone. The default block is a no-op, so a caller that passes nothing never learns
     * whether the request succeeded. Pass a block wherever the next step, such as calling
     * bindPhone with the received code, depends on it.
     */
    abstract fun bindPhoneSendCode(
        phoneNum: String,
        block: (Boolean) -> Unit = {}
    )

    /**
     * 绑定手机号
     * @param phoneNum 手机号
     * @param verifyCode 验证码
     * @param block 绑定结果回调
     */
    abstract fun bindPhone(phoneNum: String, verifyCode: String, block: (Boolean) -> Unit = {})


}
