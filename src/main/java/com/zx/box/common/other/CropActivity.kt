/*
 * Lets the user crop an image whose path arrives in the launching intent's bundle, then returns
 * the saved crop. initData uses the views that initView assigns, so initView has to run first.
 * initData reads the path, the ratio and the mask option, clears old temp files, and hands a
 * source Uri and a new destination Uri to the crop view. The toolbar's right button starts an
 * asynchronous crop whose callback sets the result, posts the path on BoxBus and finishes.
 */
package com.zx.box.common.other

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityCropBinding
import com.zx.box.common.util.FileUtils
import com.zx.box.common.widget.crop.BitmapCropCallback
import com.zx.box.common.widget.crop.GestureCropImageView
import com.zx.box.common.widget.crop.OverlayView
import com.zx.box.common.widget.crop.TransformImageView
import com.zx.box.log.BLog
import java.io.File

/**
 *  作用: <p>
 *  1.截取图片
 */
class CropActivity : BaseActivity<ActivityCropBinding>(), TransformImageView.TransformImageListener {

    private var mInputPath: String? = null
    // 裁剪组件
    private lateinit var mOverlayView: OverlayView

    // 自定义裁切view
    private lateinit var mGestureCropImageView: GestureCropImageView

    /**
     * Defaults to true and is replaced by the bundle's is_circle_dimmed_layer flag whenever a
     * bundle is present.
     */
    private var isCircleDimmedLayer = true

    override fun setLayout(): Int {
        return R.layout.activity_crop
    }

    /**
     * Width and height parts of the crop ratio. Without a bundle they stay 0, and a bundle that
     * lacks them gives 500 each, a ratio of 1.
     */
    private var aspectRatioX = 0f
    private var aspectRatioY = 0f


    /**
     * 截取图片
     */
    private val mBitmapCropCallback: BitmapCropCallback = object : BitmapCropCallback {
        override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int,
                                     imageWidth: Int, imageHeight: Int) {
            val intent = Intent()
            intent.putExtra("crop_data", resultUri.path)
            // Returns result code 601 with the cropped file path under crop_data, and also posts
            // the same path as a bus event.
            setResult(601, intent)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMENT_SELECT_IMG_RESULT_EVENT().post(resultUri.path)
            finish()
            BLog.e("裁剪成功：" + resultUri + ", " + imageWidth + ", " + imageHeight)
        }

        override fun onCropFailure(t: Throwable) {
            setResultError(t)
        }
    }

    /**
     * Prints the stack trace if there is one and sets result code 400 without finishing.
     * onLoadFailure finishes afterwards, while onCropFailure leaves the screen open.
     */
    private fun setResultError(throwable: Throwable?) {
        throwable?.printStackTrace()
        setResult(400)
    }

    override fun initData() {
        super.initData()
        // 首先获取原始图片路径
        intent.getBundleExtra("activity_bundle_data")?.let {
            mInputPath = it.getString("data")
            // 是否显示圈截框
            isCircleDimmedLayer = it.getBoolean("is_circle_dimmed_layer", true)
            //裁剪比例
            aspectRatioX = it.getFloat("x", 500F)
            aspectRatioY = it.getFloat("y", 500F)
        }
        // An empty or missing path closes the screen before any files are touched.
        if (TextUtils.isEmpty(mInputPath)) {
            finish()
            return
        }

        // 删除缓存图片
        val tempDir = File(FileUtils.getAppCacheDir(), "temp")
        // Deletes the temp folder under the app cache first. The destination name carries the
        // current milliseconds, so each crop gets a new file.
        FileUtils.deleteDirectory(tempDir.absolutePath)

        val destinationUri = Uri.fromFile(File(FileUtils.createTempDir(),
                "crop_" + System.currentTimeMillis() + ".jpg"))

        // 根据文件路径解析成Uri
        val inputUri = FileUtils.getUriFromPath(mInputPath)
        // A path that FileUtils cannot turn into a Uri also ends the screen.
        if (inputUri == null) {
            finish()
            return
        }

        //显示框属性配置
        mOverlayView.setShowCropFrame(false)// 去除圈截框矩形框
        mOverlayView.setShowCropGrid(false)// 去除圈截框内部的九宫格行
        //是否显示椭圆形蒙层
        mOverlayView.setCircleDimmedLayer(isCircleDimmedLayer)
        mOverlayView.setFreestyleCropMode(0)

        //配置临时视图的属性
        mGestureCropImageView.setMaxScaleMultiplier(5f)
        mGestureCropImageView.setRotateEnabled(false)

        mGestureCropImageView.setMaxBitmapSize(1080)
        // Example: x = 9 and y = 16 give 0.5625. If either side is 0 or less, a ratio of 0 is
        // passed instead.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            //设置裁剪框的宽高比(这里设置的宽高比为1,则生成的是正方形的裁剪框,设置为 9/16 则是长视频裁剪框)
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY)
        } else {
            mGestureCropImageView.setTargetAspectRatio(0f)
        }
        // 在View中设置原始图片的Uri和该图片裁剪后的Uri
        mGestureCropImageView.setImageUri(inputUri, destinationUri)

    }

    override fun initView(args: Bundle?) {
        mBinding.tbNav.run {
            // The right icon starts the crop; the left one closes without setting a result.
            getRightImageView()?.visibility = View.VISIBLE
            setLeftImageClickListener {
                finish()
            }
            setRightImageClickListener {
                mGestureCropImageView.run {
                    // 启动异步裁剪，结果在BitmapCropCallback#onBitmapCropped或者BitmapCropCallback#onCropFailure方法中接收。
                    cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, mBitmapCropCallback)
                }
            }
        }

        // 初始化视图
        mGestureCropImageView = mBinding.cropView.getCropImageView()
        mOverlayView = mBinding.cropView.getOverlayView()
        //设置裁切view的监听
        mGestureCropImageView.setTransformImageListener(this)
    }

    override fun onRotate(currentAngle: Float) {}

    override fun onScale(currentScale: Float) {}

    override fun onLoadComplete() {
        mBinding.cropView.animate().alpha(1f).setDuration(300).setInterpolator(AccelerateInterpolator())
    }

    override fun onLoadFailure(e: Exception) {
        setResultError(e)
        finish()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        // Stops any running crop view animations once the screen is no longer visible.
        mGestureCropImageView.cancelAllAnimations()
    }
}
