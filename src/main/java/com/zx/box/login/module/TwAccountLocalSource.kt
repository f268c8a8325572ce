/*
 * Keeps accounts of type TwUserInfoVo in the local database through twUserDao, converting between
 * the value object and the TTwUser row. On the way in, the password and token are AES-encrypted
 * with a key read from MMKVUtils; on the way out, they are decrypted with the same key. Booleans
 * are stored as 0/1 integers. Inserts run on the scopeIo coroutine scope. Reads, updates and
 * deletes run on the caller's thread.
 */
package com.zx.box.login.module

import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TTwUser
import com.zx.net.init.util.SecurityUtil

internal class TwAccountLocalSource {
    /**
     * Lazy, so the database is only opened on the first DAO call.
     */
    private val database: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.getAppContext())
    }

    /**
     * Read once per instance and shared by both conversions, so a row must be decrypted with the
     * same key it was written with.
     */
    private val aesKey = MMKVUtils.getTwAccountAesKey()

    /**
     * Null input gives null, which makes the callers' let skip the DAO call; for example bindPhone
     * = true is stored as 1. updateTime is not set from the value object.
     */
    private fun convert2DbEntity(twUser: TwUserInfoVo?): TTwUser? {
        if (twUser == null) return null
        return TTwUser(
            userId = twUser.userId,
            userName = twUser.userName,
            password = SecurityUtil.aesEncrypt(twUser.password, aesKey),
            token = SecurityUtil.aesEncrypt(twUser.token, aesKey),
            bindPhone = if (twUser.bindPhone) 1 else 0,
            verify = if (twUser.verify) 1 else 0,
            type = twUser.loginType
        )
    }

    /**
     * Any nonzero stored flag maps to true, so 2 reads as true just like 1.
     */
    private fun convertVoEntity(tUser: TTwUser?): TwUserInfoVo? {
        if (tUser == null) return null
        return TwUserInfoVo(
            userId = tUser.userId,
            userName = tUser.userName,
            token = SecurityUtil.aesDecrypt(tUser.token, aesKey),
            password = SecurityUtil.aesDecrypt(tUser.password, aesKey),
            bindPhone = tUser.bindPhone != 0,
            verify = tUser.verify != 0,
            updateTime = tUser.updateTime,
            loginType = tUser.type
        )
    }

    fun getTwAllUserInfo(): MutableList<TwUserInfoVo> {
        val ret = mutableListOf<TwUserInfoVo>()
        // Only a null row converts to null, so each non-null row produces one entry in the
        // returned list.
        database.twUserDao().getAll().forEach {
            convertVoEntity(it)?.let { vo -> ret.add(vo) }
        }
        return ret
    }

    fun getTwUserInfo(): TwUserInfoVo? {
        val cacheUserName = CacheManager.getUserInfoCache().getUserInfo()?.userName
        // Null when no user is cached or the cached user has no userName; convertVoEntity then
        // also returns null.
        val tUser = cacheUserName?.let { database.twUserDao().getUserByName(it) }
        return convertVoEntity(tUser)
    }

    /**
     * 更新账号信息到本地
     * */
    fun updateTwUser(twUser: TwUserInfoVo?) {
        convert2DbEntity(twUser)?.let { database.twUserDao().update(it) }
    }

    fun insertTwUser(twUser: TwUserInfoVo) {
        // Returns before the row is written, unlike updateTwUser and deleteTwUser, which call the
        // DAO directly.
        scopeIo {
            convert2DbEntity(twUser)?.let {
                database.twUserDao().insert(it)
            }
        }
    }

    fun deleteTwUser(twUser: TwUserInfoVo?) {
        convert2DbEntity(twUser)?.let {
            database.twUserDao().delete(it)
        }
    }
}
