package com.zx.box.vmcloud

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.zx.box.AppDriver
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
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

/** Job 31 (upload and install an app into a cloud phone), up to the Huawei OBS upload, which no server answers here. */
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
    fun chosenAppIsQueuedForThePhoneAndMarkedFailedWhenTheObsUploadFails() {
        CloudApp.visitor()
        val main = CloudApp.startMain() // its cloud tab takes the chooser's result and uploads
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        // an app the user has installed, with its apk
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard") // shared storage, which the user let the app manage
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val apk = File(app.cacheDir, "notes.apk").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.demo.notes"; versionName = "1.2"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.demo.notes"; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = "演示笔记"
            }
        })
        // the device menu opens the chooser with the listed phones (each carries its region's OBS bucket)
        @Suppress("UNCHECKED_CAST")
        val phones = (runBlocking { CloudVmRepository().getUserCloudPhones() } as RequestLoadState.Success<*>).data as List<CloudDeviceVo>
        val choose = CloudApp.open("/vm_module/activity/vm_cloud_upload_choose_app") {
            putExtra("phoneId", "CP1001"); putExtra("enterType", 1)
            putParcelableArrayListExtra("devices", arrayListOf(phones.first { it.phoneId == "CP1001" }))
        }
        assertTrue(CloudApp.waitFor(choose, "演示笔记"))
        CloudApp.tap(choose, "演示笔记")
        CloudApp.click(choose.findViewById(R.id.tv_confirm))
        assertTrue("the chooser hands the app on", choose.isFinishing)
        // the app is queued for the phone, checked against OBS (not there yet) and uploaded; the upload fails
        val record = { runBlocking { withContext(Dispatchers.IO) { AppUploadManager.loadInstallRecords() } }
            .firstOrNull { it.phoneId == "CP1001" && it.packageName == "com.demo.notes" } }
        assertTrue("upload failed", AppDriver.idle(12000) { record()?.state?.get() == InstallRecordVo.InstallRecordState.STATE_UPLOAD_FAILED })
        assertEquals("我的云手机1", record()!!.phoneName)
        // the install-record screen shows it failed
        val records = CloudApp.open("/vm_module/activity/vm_install_record") { putExtra("phoneId", "CP1001") }
        assertTrue(CloudApp.waitFor(records, CloudApp.string(R.string.vm_cloud_upload_state_upload_failed)))
        assertTrue(CloudApp.shown(records, "演示笔记") != null)
    }
}
