/*
 * Gathers feedback text, optional QQ and WeChat contacts and selected image paths, then submits
 * them through MineRepository while a loading dialog is shown. photoList holds one image entry per
 * path in selectPaths, in the same order, followed by an add entry. updateActive sets isActive
 * from the content, and addFeedback will only send when isActive is true. After a successful send,
 * reset clears the inputs and rebuilds photoList so it holds only the add entry.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.model.SelectImageType
import com.zx.box.mine.model.SelectImageVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import java.io.File

class FeedBackViewModel : BaseDialogViewModel() {


    private val mineRepository: MineRepository by lazy { MineRepository() }

    val MAX_CONTENT_LENGTH = 500
    val MAX_IMG_LENGTH = 5

    var content: MutableLiveData<String> = MutableLiveData("")
    var qq: MutableLiveData<String> = MutableLiveData("")
    var wx: MutableLiveData<String> = MutableLiveData("")
    var photoList: MutableLiveData<MutableList<SelectImageVo>> = MutableLiveData(mutableListOf())
    var selectPaths = mutableListOf<String>()
    var isActive: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        photoList.value?.add(SelectImageVo(SelectImageType.ITEM_ADD))
    }

    /**
     * If isActive is false, this returns at once. Each selected path becomes a File, and fileList
     * is null when there are none. If the call fails or the response is an error, the error is
     * shown and the dialog closes. On success, a success hint is shown, the dialog closes with
     * request code 22 and reset is called.
     */
    @Synchronized
    fun addFeedback() {
        if (!isActive.value!!) {
            return
        }
        val fileList: MutableList<File>? = if (selectPaths.size > 0) mutableListOf<File>().apply {
            selectPaths.forEach {
                add(File(it))
            }
        } else null
        setLoadDialog(
            true,
            ResourceUtils.getString(com.zx.box.mine.R.string.mine_feed_back_ing)
        )

        launchResult2({
            mineRepository.addFeedback(
                content.value!!, fileList, qq.value, wx.value
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)

        }, {
            (it).adapterUiFromResponseSingle2(success = {
                setSuccess(
                    ResourceUtils.getString(com.zx.box.mine.R.string.mine_feed_back_success_hint)
                )
                setLoadDialog(false, requestCode = 22)
                reset()
            }, error = { code, message ->
                setError(code, message)
                setLoadDialog(false)
            })
        })

    }

    @Synchronized
    fun removePhoneItem(position: Int) {
        if (photoList.value != null && photoList.value!!.size > position) {
            photoList.value?.removeAt(position)
            selectPaths.removeAt(position)
            photoList.value=photoList.value
        }
    }

    fun reset() {
        content.value = ""
        setWX("")
        setQQ("")
        selectPaths.clear()
        setPhotoList(arrayListOf())
        updateActive()
    }

    fun setQQ(str: String?) {
        qq.value = str
    }

    fun setWX(str: String?) {
        wx.value = str
    }

    @Synchronized
    fun updateActive() {
        // For example, empty or null content gives false, and "ok" gives true.
        isActive.value = content.value.isNullOrEmpty().not()
    }

    @Synchronized
    fun setPhotoList(imageList: ArrayList<String>) {
        // The list passed in is stored as-is, so a later removePhoneItem also changes the caller's
        // list.
        selectPaths = imageList
        val list: MutableList<SelectImageVo> = mutableListOf()
        imageList.forEach {
            list.add(SelectImageVo(SelectImageType.ITEM_IMAGE, it))
        }
        list.add(SelectImageVo(SelectImageType.ITEM_ADD))
        photoList.value = list
    }

}
