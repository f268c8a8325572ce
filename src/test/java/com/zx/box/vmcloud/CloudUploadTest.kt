package com.zx.box.vmcloud

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obs.services.ObsClient
import com.zx.box.AppDriver
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Upload apps to a cloud phone and install them there: the chooser, the OBS upload, the install request and the records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudUploadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = CloudApp.setUp()

    @Test
    fun twoChosenAppsAreUploadedToThePhoneAndTheRecordsShowTheirEnd() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain() // its cloud tab takes the chooser's result and uploads
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        // two apps the user has installed, with their apks
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard") // shared storage, which the user let the app manage
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val apks = mapOf("演示笔记" to "notes", "演示时钟" to "clock").mapValues { (label, name) ->
            val apk = File(app.cacheDir, "$name.apk").apply { writeBytes(name.toByteArray() + ByteArray(4096) { it.toByte() }) }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.demo.$name"; versionName = "1.2"
                applicationInfo = ApplicationInfo().apply {
                    packageName = "com.demo.$name"; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = label
                }
            })
            apk
        }
        // the device menu opens the chooser with the listed phones (each carries its region's OBS bucket)
        @Suppress("UNCHECKED_CAST")
        val phones = (runBlocking { CloudVmRepository().getUserCloudPhones() } as RequestLoadState.Success<*>).data as List<CloudDeviceVo>
        val chooser = { phone: String ->
            CloudApp.open("/vm_module/activity/vm_cloud_upload_choose_app") {
                putExtra("phoneId", phone); putExtra("enterType", 1)
                putParcelableArrayListExtra("devices", arrayListOf(phones.first { it.phoneId == phone }))
            }
        }
        apks.keys.forEachIndexed { i, label ->
            val choose = chooser("CP1001")
            assertTrue(CloudApp.waitFor(choose, label))
            if (i == 0) { // page 0's line over the listed apps tells what to do; confirming before an app is chosen hands nothing on
                assertTrue(CloudApp.waitFor(choose, "Pick an app on this phone to upload to the cloud phone."))
                CloudApp.click(choose.findViewById(R.id.tv_confirm))
                assertFalse(choose.isFinishing)
            }
            CloudApp.tap(choose, label)
            CloudApp.click(choose.findViewById(R.id.tv_confirm))
            assertTrue("the chooser hands $label on", choose.isFinishing)
        }
        // each app is uploaded to the bucket's OBS (the stand-in keeps the file) and the phone is asked to install it
        fun <T> io(block: () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } } // the records' database is read off the main thread
        val records = { io { AppUploadManager.loadInstallRecords() }.filter { it.phoneId == "CP1001" } }
        assertTrue("both uploaded and sent to install", AppDriver.idle(20000) { records().count { it.jobId.isNotEmpty() } == 2 })
        records().forEach { record ->
            val task = io { AppUploadManager.mObsDbManager.queryTask(record.taskId)!! }
            val b = task.bucket!!
            val stored = io { ObsClient(b.obsAccessKey, b.obsSecretKey, b.obsEndPoint).getObject(b.obsBucketName, "${b.obsApkFile}${task.app!!.sha1}.apk").objectContent.readBytes() }
            assertArrayEquals(apks[record.appName]!!.readBytes(), stored)
            assertTrue("install of ${record.appName} recorded", Backend.phone(me.id, "CP1001")!!.has("job:${record.jobId}"))
        }
        // the second phone (same region) gets the notes app from the bucket, which already keeps it
        val second = chooser("CP1002")
        assertTrue(CloudApp.waitFor(second, "演示笔记"))
        CloudApp.tap(second, "演示笔记")
        CloudApp.click(second.findViewById(R.id.tv_confirm))
        val secondJob = { io { AppUploadManager.loadInstallRecords() }.firstOrNull { it.phoneId == "CP1002" }?.jobId.orEmpty() }
        assertTrue("sent to install on the second phone", AppDriver.idle(20000) { secondJob().isNotEmpty() })
        assertEquals(2, Backend.phone(me.id, "CP1002")!!.get("job:${secondJob()}").asInt)
        // the chooser's title-bar action opens the upload records; the phone installed both from the bucket
        val choose = chooser("CP1001")
        CloudApp.tap(choose, CloudApp.string(R.string.vmcloud_control_upload_list))
        val list = AppDriver.followNext(choose) ?: throw AssertionError("no upload records")
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_name).text.toString() to it.findViewById<TextView>(R.id.tv_status).text.toString() } }
        val installed = CloudApp.string(R.string.vm_cloud_upload_state_success, "我的云手机1")
        assertTrue("${rows()}", AppDriver.idle(15000) { rows().containsAll(apks.keys.map { it to installed }) })
    }
}
