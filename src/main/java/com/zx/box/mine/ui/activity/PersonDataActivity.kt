/*
 * Shows the signed-in user's profile (avatar, nickname, sex, birthday and area) and lets each
 * field be edited. Avatar changes go from the system picker through a 1:1 UCrop crop to a local
 * file, then an upload, and the returned URL is sent as an icon edit. Before each edit request,
 * `type` records which field changed and the pending value is kept in a field. The edit-response
 * observer reads both to patch the cached user info and the row's text. Only one pending edit is
 * tracked, so a second edit sent before the first reply overwrites `type`.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.yalantis.ucrop.UCrop
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.ext.loadCircle
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.AreaPickerDialog
import com.zx.box.common.widget.dialog.DatePickerDialog
import com.zx.box.common.widget.dialog.SexPickerDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPersonDataBinding
import com.zx.box.mine.vm.PersonDataViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import java.io.File

/**
 * @desc 个人资料
 */
@Route(path = "/mine_module/activity/person_data")
class PersonDataActivity : BaseActivity<MineActivityPersonDataBinding>() {

    /**
     * Created on first access and scoped to this activity, so the LiveData observers and edit
     * calls share one instance.
     */
    private val viewModel: PersonDataViewModel by lazy {
        ViewModelProvider(this).get(PersonDataViewModel::class.java)
    }

    /**
     * A null URI from a cancelled or empty pick does nothing; the crop result comes back to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun doCrop(sourceUri: Uri?) {
        sourceUri?.let {
            UCrop.of(it, getDestinationUri())
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(500, 500)
                .start(this)
        }
    }

    private fun getDestinationUri(): Uri {
        // The millisecond timestamp gives each crop its own file name in the app's external
        // Pictures directory.
        val fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis())
        val uri = Uri.fromFile(File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName
        ))
        return uri
    }

    private fun openAlbum() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The OPENABLE category limits the picker to items that can be opened as a stream, which
        // the crop step needs.
        intent.addCategory("android.intent.category.OPENABLE")
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * Reads from the local cache, not the server, so it must run after getUserInfoRemote has
     * filled the cache. Sex codes map 0 to 女, 1 to 男 and 2 to 不公开; any other value leaves that row
     * unchanged.
     */
    private fun setUserInfo() {
        userInfo = CacheManager.getUserInfoCache().getUserInfo()
        mBinding.viewNick.setRightText(userInfo?.nikeName)

        mBinding.ivPic.loadCircle(
            ImageUrl.buildUrl(userInfo?.icon),
            placeholderId = R.drawable.common_ic_default_avatar,
            error = R.drawable.common_ic_default_avatar
        )

        when(userInfo?.sex){
            0 -> mBinding.viewSex.setRightText("女")
            1 -> mBinding.viewSex.setRightText("男")
            2 -> mBinding.viewSex.setRightText("不公开")
        }

        mBinding.viewBirthday.setRightText(userInfo?.birthday)
        mBinding.viewArea.setRightText(userInfo?.address)
    }

    companion object {
        const val REQUEST_CODE_ALBUM = 1001
    }

    /**
     * Field code for the pending edit: 1 avatar, 2 sex, 3 birthday, 4 area. It is read by the
     * edit-response observer.
     */
    private var type = 0
    private var imageUrl: String? = ""
    private var address: String? = ""
    private var province: String? = ""
    private var city: String? = ""
    private var sexString: String? = ""
    private var birthday: String? = ""
    /**
     * Defaults to 2, the same code the sex row shows as 不公开.
     */
    private var sexInt = 2
    private var userInfo: UserInfoVo? = null


    override fun initData() {
        // Refreshes the profile from the server and fills the rows only once the response arrives.
        viewModel.getUserInfoRemote { setUserInfo() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel

        mBinding.tbNav.setLeftImageClickListener { finish() }

        //头像
        mBinding.ivPic.setOnClickListener { openAlbum() }

        //昵称
        mBinding.viewNick.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E03", "E0302")
            // Nickname editing happens on another screen; onResume picks up the change on return.
            RouterHelper.Mine.jump2NickName()
        }

        //生日
        mBinding.viewBirthday.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E03", "E0305")
            // The dialog opens on the cached birthday, and the chosen parts are joined with
            // hyphens in year, month, day order.
            DatePickerDialog.create().setCurrDate(userInfo?.birthday).setOnListener(object: DatePickerDialog.OnListener{
                override fun dialogDetermine(year: String, month: String, day: String) {
                    birthday = "$year-$month-$day"
                    type = 3
                    viewModel.editUserInfo(birthday = birthday)
                    BuryPointUtils.reportBuryPoint(this, "E03", "E0306")
                }
            }).show(supportFragmentManager)
        }

        //性别
        mBinding.viewSex.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E03", "E0303")
            SexPickerDialog.create().setCurrSex(userInfo?.sex ?: 2).setOnListener(object: SexPickerDialog.OnListener{
                override fun dialogDetermine(sex: String) {
                    sexString = sex
                    // Turns the dialog's label back into the server code; any label other than 男
                    // or 女 becomes 2.
                    sexInt = when(sex){
                        "男" -> 1
                        "女" -> 0
                        else -> 2
                    }
                    type = 2
                    viewModel.editUserInfo(sex = sexInt)
                    BuryPointUtils.reportBuryPoint(this, "E03", "E0304")
                }
            }).show(supportFragmentManager)
        }

        //地区
        mBinding.viewArea.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E03", "E0307")
            AreaPickerDialog.create().setCurr(userInfo?.province, userInfo?.city) .setOnListener(object: AreaPickerDialog.OnListener{
                override fun dialogDetermine(province: String, city: String) {
                    this@PersonDataActivity.province = province
                    this@PersonDataActivity.city = city
                    // Province and city are joined with no separator to form the displayed
                    // address, while the request sends them as separate values.
                    address = "$province$city"
                    type = 4
                    viewModel.editUserInfo(province = province, city = city)
                    BuryPointUtils.reportBuryPoint(this, "E03", "E0308")
                }
            }).show(supportFragmentManager)
        }

        // A successful upload yields the image URL, which is kept for the avatar branch and
        // immediately sent as an icon edit.
        viewModel._imageUploadLiveData.observe(this) {
            it.adapterUiFromResponseSingle2(
                { result: String? ->
                    imageUrl = result
                    type = 1
                    viewModel.editUserInfo(icon = result)
                },
                { code, errorMsg -> ToastUtil.toastWithShortTime(code, errorMsg) }
            )
        }

        // On success, `type` selects which cached field receives the pending value, and that row
        // is updated from local state rather than from the response. Failures only show a toast,
        // so cache and rows stay unchanged.
        viewModel._editUserInfoLiveData.observe(this) {
            it.adapterUiFromResponseSingle2(
                {
                    CacheManager.getUserInfoCache().updateUserInfo {
                        when(type){
                            1 -> {
                                it?.icon = imageUrl
                                mBinding.ivPic.loadCircle(
                                    ImageUrl.buildUrl(imageUrl),
                                    placeholderId = R.drawable.common_ic_default_avatar,
                                    error = R.drawable.common_ic_default_avatar
                                )
                            }
                            2 -> {
                                it?.sex = sexInt
                                mBinding.viewSex.setRightText(sexString)
                            }
                            3 -> {
                                it?.birthday = this@PersonDataActivity.birthday
                                mBinding.viewBirthday.setRightText(this@PersonDataActivity.birthday)
                            }
                            4 -> {
                                it?.address = this@PersonDataActivity.address
                                it?.province = this@PersonDataActivity.province
                                it?.city = this@PersonDataActivity.city
                                mBinding.viewArea.setRightText(this@PersonDataActivity.address)
                            }
                        }
                    }
                    // Re-reads the cache so later dialogs open on the value just saved.
                    CacheManager.getUserInfoCache().getUserInfo()?.let { info -> userInfo = info }
                },
                { code, errorMsg -> ToastUtil.toastWithShortTime(code, errorMsg) }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_CODE_ALBUM -> {
                // A null `data`, as when the picker is dismissed, makes doCrop a no-op.
                doCrop(data?.data)
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == UCrop.RESULT_ERROR) {
                    ToastUtil.toastWithShortTime(stringId = R.string.mine_crop_error)
                }
                // Decoding and saving run in the IO scope. The cropped image is re-saved to the
                // fixed crop path, and the upload starts only when that save reports success; a
                // failed save ends the flow with no message.
                scopeIo {
                    data?.run {
                        UCrop.getOutput(this)?.apply {
                            val bitmap = contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it) }
                            val isSucc = BitmapUtil.saveBitmapToPatch(bitmap, LocalPathUtil.getCropPath())
                            if (isSucc){
                                this@scopeIo.scope {
                                    viewModel.imageUpload(LocalPathUtil.getCropPath())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the nickname, the one field edited on another screen.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        mBinding.viewNick.setRightText(userInfo?.nikeName)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_person_data
    }

    /**
     * Returns false to opt this screen out of the base class's third-party login setup.
     */
    override fun onNeedInitThirdPartyLogin(): Boolean {
        return false
    }

    /**
     * Asks the base class for dark status-bar icons.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
