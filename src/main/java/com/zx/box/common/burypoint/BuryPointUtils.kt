/*
 * Queues analytics events (bury points, exposures and per-game user points) in local databases
 * inside ScopeUtil.launchIO, then uploads them in batches. add and addExposure check the two codes
 * and insert a row. After that they either hand the caller's block to reportServer or call it
 * directly. reportServer reads a bounded batch from each table and sends it through
 * BuryPointSource. It deletes the list it sent only when the send reports success, so rows that
 * fail to send stay queued for a later call. The buildReportParams helpers build the expand map
 * that goes with each event.
 */
package com.zx.box.common.burypoint

import android.database.sqlite.SQLiteFullException
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.util.NetworkUtils

object BuryPointUtils {

    /**
     * Opened lazily on first use, so no database is created until an event is added or read. It
     * holds both bury points and user points, and reportServer also uses it as its lock object.
     */
    private val buryDatabase by lazy { BuryPointDatabase.getInstance(AppCore.appContext) }
    /**
     * A separate lazily opened store for exposure rows, read in batches of at most 20 during
     * upload.
     */
    private val exposureDatabase by lazy { ExposureDatabase.getInstance(AppCore.appContext) }
    /**
     * Set while an upload pass runs, so a reportServer call that arrives in the meantime skips its
     * upload. It is cleared at the end of the synchronized block.
     */
    private var isReportServer = false

    //region bury
    /**
     * 上报
     *
     * @param isReport
     * @param block
     */
    fun Any.reportBuryPoint(
        pageCode: String?,
        functionPointCode: String?,
        typeFlag: Int = 2,
        expand: Map<String, Any>? = null,
        isReport: Boolean = false,
        block: () -> Any = {}
    ) {
        // The receiver is not used; this delegates straight to add, so add's empty-code and
        // isReport rules apply.
        add(pageCode, functionPointCode, typeFlag, expand, isReport, block)
    }

    /**
     * 上报, called as BuryPointUtils.reportBuryPoint(receiver, pageCode, buryCode, ...).
     * [params] and [reportParams] both go to the event's expand map.
     */
    fun reportBuryPoint(
        context: Any?,
        pageCode: String?,
        buryCode: String?,
        typeFlag: Int = 2,
        params: Map<String, Any>? = null,
        isReport: Boolean = false,
        reportParams: Map<String, Any>? = null,
        block: () -> Any = {}
    ) {
        // Merges the two maps with plus, and reportParams wins on duplicate keys: params {a=1} and
        // reportParams {a=2, b=3} give {a=2, b=3}. When only one map is non-null it is passed as
        // is, and when both are null expand is null. The context argument is not read.
        add(pageCode, buryCode, typeFlag, if (params != null && reportParams != null) params + reportParams else params ?: reportParams, isReport, block)
    }

    /**
     * 埋点参数, called as BuryPointUtils.buildReportParams(receiver, ...): the named keys of
     * the extension below plus the extra keys these callers send.
     */
    fun buildReportParams(
        context: Any? = null,
        taskId: Long? = null,
        taskName: String? = null,
        orderId: String? = null,
        orderTime: Long? = null,
        androidVersion: String? = null,
        model: String? = null,
        adType: Any? = null,
        appName: String? = null,
        from: Any? = null,
        goodId: Any? = null,
        paymentMethod: Any? = null,
        quantity: Any? = null,
        phoneIds: Any? = null,
        factory: String? = null,
    ): Map<String, Any> =
        LinkedHashMap((context ?: this).buildReportParams(
            taskId = taskId,
            taskName = taskName,
            orderId = orderId,
            orderTime = orderTime,
            androidVersion = androidVersion,
            model = model
        )).apply {
            // The base map comes from the extension buildReportParams, called on context or on
            // this object when context is null. That map always contains videoPort, so this result
            // does too. The keys below are appended after it, each only when non-null: taskId=7
            // with adType="x" gives {taskId=7, videoPort=0, adType=x}.
            adType?.let { put("adType", it) }
            appName?.let { put("appName", it) }
            from?.let { put("from", it) }
            goodId?.let { put("goodId", it) }
            paymentMethod?.let { put("paymentMethod", it) }
            quantity?.let { put("quantity", it) }
            phoneIds?.let { put("phoneIds", it) }
            factory?.let { put("factory", it) }
        }

    /**
     * 曝光上报
     *
     * @param pageCode
     * @param functionPointCode
     * @param expand
     * @param isReport
     * @param block
     */
    fun Any.reportExposure(
        pageCode: String?,
        functionPointCode: String?,
        typeFlag: Int = 2,
        expand: Map<String, Any>? = null,
        isReport: Boolean = false,
        block: () -> Any = {}
    ) {
        // Same as reportBuryPoint, but the row goes to the exposure table through addExposure.
        addExposure(pageCode, functionPointCode, typeFlag, expand, isReport, block)
    }

    /**
     * 添加
     *
     * @param pageCode
     * @param functionPointCode
     * @param expand
     * @param isReport
     * @param block
     */
    fun add(
        pageCode: String?,
        functionPointCode: String?,
        typeFlag: Int = 2,
        expand: Map<String, Any>? = null,
        isReport: Boolean = false,
        block: () -> Any = {}
    ) {
        // With a null or empty code nothing is stored and no upload is attempted. block runs at
        // once on the calling thread, even when isReport is true.
        if (pageCode.isNullOrEmpty() || functionPointCode.isNullOrEmpty()) {
            block()
            return
        }
        // The insert runs in the first lambda. The second lambda is launchIO's completion step,
        // the same slot getList uses to receive its query result.
        ScopeUtil.launchIO({
            val buryPoint = BuryPoint(
                pageCode,
                functionPointCode,
                typeFlag,
                expand
            )
            // A failed insert is only printed. The first lambda still returns normally, so the
            // completion step runs, block is reached and an upload of already queued rows may
            // still start.
            try {
                buryDatabase.buryPointDao().insertOrUpdate(buryPoint)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }, {
            // With isReport, block is handed to reportServer, which calls it only if it gets past
            // its network and agreement checks. Otherwise block runs here directly.
            if (isReport) {
                reportServer(block)
            } else {
                block()
            }
        })
    }

    /**
     * 添加
     *
     * @param pageCode
     * @param functionPointCode
     * @param expand
     * @param isReport
     * @param block
     */
    fun addExposure(
        pageCode: String?,
        functionPointCode: String?,
        typeFlag: Int = 2,
        expand: Map<String, Any>? = null,
        isReport: Boolean = false,
        block: () -> Any = {}
    ) {
        // Same guard as add: empty codes skip storage and call block at once.
        if (pageCode.isNullOrEmpty() || functionPointCode.isNullOrEmpty()) {
            block()
            return
        }
        ScopeUtil.launchIO({
            val buryPoint = Exposure(
                pageCode,
                functionPointCode,
                typeFlag,
                expand
            )
            try {
                // Exposure rows live in their own database, so reportServer uploads them as a
                // separate batch.
                exposureDatabase.exposureDao().insertOrUpdate(buryPoint)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }, {
            // Same choice as in add; block goes through reportServer's early-return checks when
            // isReport is true.
            if (isReport) {
                reportServer(block)
            } else {
                block()
            }
        })
    }

    /**
     * 添加
     *
     * @param gameId
     * @param type
     * @param block
     */
    fun addUserPoint(gameId: Long, type: Int, block: () -> Any = {}) {
        // A gameId of 0 is ignored and, unlike the empty-code case in add, block is not called.
        if (gameId == 0L) return
        ScopeUtil.launchIO({
            // Only SQLiteFullException is caught here. UserPoint is built inside the launched
            // lambda, together with its insert.
            try {
                val userPoint = UserPoint(gameId, type)
                buryDatabase.userPointDao().insertOrUpdate(userPoint)
            } catch (e: SQLiteFullException) {
                e.printStackTrace()
            }
        }, { block() })
    }

    /**
     * 上报
     *
     * @param block
     */
    fun reportServer(block: () -> Any = {}) {
        // Both early returns come before the coroutine is launched, so block is not called when
        // offline or when the agreement flag is unset or false in MMKV.
        if (!NetworkUtils.isConnected()) return
        if (MMKVUtils.getBool("is_agree_agreement", false) == false) return
        ScopeUtil.launchIO({
            // Checked before the lock is taken. A call made while a pass is running skips the
            // upload, while calls that pass this check at the same moment wait on the lock and run
            // one after another.
            if (isReportServer) return@launchIO
            // Locking on buryDatabase serialises upload passes within this object, so two passes
            // do not read and delete batches at the same time.
            synchronized(buryDatabase) {
                isReportServer = true
                var buryPoints: List<BuryPoint>? = null
                // Each table has its own try, so a failure while reading, sending or deleting one
                // kind of row does not stop the other two uploads. Rows are deleted only after
                // isSuccess, so they stay for the next pass when sending fails.
                try {
                    // At most 100 bury points are sent per pass; any further rows wait for later
                    // calls.
                    buryPoints = buryDatabase.buryPointDao().getListLimit(100)
                    if (BuryPointSource().addBuryPoint(buryPoints).isSuccess) {
                        buryDatabase.buryPointDao().delete(buryPoints)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                var exposure: List<Exposure>? = null
                try {
                    // Exposures are sent in batches of at most 20.
                    exposure = exposureDatabase.exposureDao().getListLimit(20)
                    if (BuryPointSource().addExposure(exposure).isSuccess) {
                        exposureDatabase.exposureDao().delete(exposure)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                var userPoint: List<UserPoint>? = null
                try {
                    // User points have no limit: every stored row goes in one request.
                    userPoint = buryDatabase.userPointDao().getList()
                    if (BuryPointSource().addUserPoint(userPoint).isSuccess) {
                        buryDatabase.userPointDao().delete(userPoint)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Cleared inside the lock after all three stages. Each stage catches Exception, so
                // this line is reached unless an Error escapes.
                isReportServer = false
            }
        }, { block() })
    }

    /**
     * 删除
     *
     * @param state
     */
    fun delete(state: Int, block: () -> Any = {}) {
        // Removes bury-point rows through the DAO's state-based delete; block runs as the
        // completion step.
        ScopeUtil.launchIO({ buryDatabase.buryPointDao().delete(state) }, { block() })
    }

    /**
     * 删除
     */
    fun delete(block: () -> Any = {}) {
        // Calls the DAO's delete with no arguments. Only the bury-point table is touched;
        // exposures and user points are left.
        ScopeUtil.launchIO({ buryDatabase.buryPointDao().delete() }, { block() })
    }

    /**
     * Reads bury points by state inside launchIO and passes the list to block in the completion
     * step.
     */
    fun getList(state: Int, block: (List<BuryPoint>) -> Any = {}) {
        ScopeUtil.launchIO(
            {
                var list: List<BuryPoint> = ArrayList()
                list = buryDatabase.buryPointDao().getList(state)
                list
            },
            { block(it) })
    }

    /**
     * 查询
     *
     * @param block
     */
    fun getList(block: (List<BuryPoint>) -> Any = {}) {
        // Same as getList(state), but uses the DAO's unfiltered query.
        ScopeUtil.launchIO({
            var list: List<BuryPoint> = ArrayList()
            list = buryDatabase.buryPointDao().getList()
            list
        }, { block(it) })
    }
    //endregion

    /**
     * 埋点参数
     *
     * @param forumId
     * @param childForumId
     * @param modularId
     * @param postId
     * @param postTypeId
     * @param postSort
     * @param floor
     * @param giftId
     * @param giftName
     * @param giftType
     * @param giftBeginTime
     * @param gameId
     * @param gameName
     * @param reportUserId
     * @param defendantUserId
     * @param inspectorUserId
     * @param phone
     * @param tagId
     * @param tagName
     * @param gtvId
     * @param gtvName
     * @param startCount
     * @param taskId
     * @param taskName
     * @param number
     * @param vmAppName
     * @param vmAppType
     * @param headFrameId
     * @param headFrameType
     * @param headFrameName
     * @param goodsId
     * @param money
     * @param orderId
     * @param orderTime
     * @param payWay
     * @param equipmentCode
     * @param isFirst
     * @param videoType
     */
    fun Any.buildReportParams(
        forumId: Long? = null,
        childForumId: Long? = null,
        modularId: String? = null,
        postId: Long? = null,
        postTypeId: Long? = null,
        postSort: Int? = null,
        floor: Int? = null,

        giftId: Long? = null,
        giftName: String? = null,
        giftType: Int? = null,
        giftBeginTime: Long? = null,

        gameId: Long? = null,
        duration: Long? = null,
        gameName: String? = null,

        reportUserId: Long? = null,
        defendantUserId: Long? = null,
        inspectorUserId: Long? = null,
        phone: String? = null,
        tagId: Long? = null,
        tagName: String? = null,
        gtvId: Long? = null,
        gtvName: String? = null,

        startCount: Int? = null,
        taskId: Long? = null,
        taskName: String? = null,
        number: Int? = null,
        vmAppName: String? = null,
        vmAppType: Int? = null,
        headFrameId: Long? = null,
        headFrameType: Int? = null,
        headFrameName: String? = null,

        goodsId: Long? = null,
        money: Double? = null,
        orderId: String? = null,
        orderTime: Long? = null,
        payWay: Int? = null,
        equipmentCode: String? = null,
        isFirst: Boolean? = null,
        videoType: Int? = null,

        topicId: Long? = null,
        postIdList: List<Long>? = null,
        adId: Long? = null,
        phoneId: String? = null,

        errorCode: Int? = null,
        errorMsg: String? = null,
        androidVersion: String? = null,
        brand: String? = null,
        model: String? = null,
        networkType: String? = null,
        networkQua: String? = null,
        rtt: String? = null,
        videoBitrate: String? = null,
        fps: String? = null,
        videoIp: String? = null,
        videoPort: Int = 0,

        extras: String? = null,
        flatName: String? = null,
        flatInfo: String? = null,
        operName: String? = null,
    ): Map<String, Any> =
        LinkedHashMap<String, Any>().apply {
            // Keys go into a LinkedHashMap in this fixed order, so iteration order follows the
            // groups below whatever order the arguments are named in. A null argument adds no key,
            // and the receiver is not read.
            forumId?.let { put("forumId", it) }
            childForumId?.let { put("childForumId", it) }
            modularId?.let { put("modularId", it) }
            postId?.let { put("postId", it) }
            postTypeId?.let { put("postTypeId", it) }
            postSort?.let { put("postSort", it) }
            floor?.let { put("floor", it) }

            giftId?.let { put("giftId", it) }
            giftName?.let { put("giftName", it) }
            giftType?.let { put("giftType", it) }
            giftBeginTime?.let { put("giftBeginTime", it) }

            gameId?.let { put("gameId", it) }
            duration?.let { put("duration", it) }
            gameName?.let { put("gameName", it) }

            reportUserId?.let { put("reportUserId", it) }
            defendantUserId?.let { put("defendantUserId", it) }
            inspectorUserId?.let { put("inspectorUserId", it) }
            phone?.let { put("phone", it) }
            tagId?.let { put("tagId", it) }
            tagName?.let { put("tagName", it) }
            gtvId?.let { put("gtvId", it) }
            gtvName?.let { put("gtvName", it) }

            startCount?.let { put("startCount", it) }
            taskId?.let { put("taskId", it) }
            taskName?.let { put("taskName", it) }
            number?.let { put("number", it) }
            vmAppName?.let { put("vmAppName", it) }
            vmAppType?.let { put("vmAppType", it) }
            headFrameId?.let { put("headFrameId", it) }
            headFrameType?.let { put("headFrameType", it) }
            headFrameName?.let { put("headFrameName", it) }

            goodsId?.let { put("goodsId", it) }
            money?.let { put("money", it) }
            orderId?.let { put("orderId", it) }
            orderTime?.let { put("orderTime", it) }
            payWay?.let { put("payWay", it) }
            equipmentCode?.let { put("equipmentCode", it) }
            // isFirst is stored as 1 or 0 rather than a Boolean, so isFirst=true gives isFirst=1.
            isFirst?.let { put("isFirst", if (it) 1 else 0) }
            videoType?.let { put("videoType", it) }

            topicId?.let { put("topicId", it) }
            // postIdList is stored as the list object itself.
            postIdList?.let { put("postIdList", it) }
            adId?.let { put("adId", it) }
            phoneId?.let { put("phoneId", it) }

            errorCode?.let { put("errorCode", it) }
            errorMsg?.let { put("errorMsg", it) }
            androidVersion?.let { put("androidVersion", it) }
            brand?.let { put("brand", it) }
            model?.let { put("model", it) }
            networkType?.let { put("networkType", it) }
            networkQua?.let { put("networkQua", it) }
            rtt?.let { put("rtt", it) }
            // fps is put before videoBitrate, the reverse of the parameter order; this only
            // affects map iteration order.
            fps?.let { put("fps", it) }
            videoBitrate?.let { put("videoBitrate", it) }
            videoIp?.let { put("videoIp", it) }
            // videoPort is non-nullable with a default of 0, so every map from this function
            // carries it: buildReportParams(gameId=5) gives {gameId=5, videoPort=0}.
            put("videoPort", videoPort)

            extras?.let { put("extras", it) }
            flatName?.let { put("flatName", it) }
            flatInfo?.let { put("flatInfo", it) }
            operName?.let { put("operName", it) }
        }
}
