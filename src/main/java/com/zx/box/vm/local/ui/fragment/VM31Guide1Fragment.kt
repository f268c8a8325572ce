/*
 * Shows one page of a guide as a frame animation of drawables chosen from the current phone model.
 * The page index comes from the arguments that newFragment builds. The model comes from a view
 * model shared through the parent fragment. getResArray turns this page's resource string into
 * drawable ids, and startAnimator plays them only while the fragment is resumed. onPause stops
 * playback.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide1Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

class VM31Guide1Fragment :
    BaseFragment<VmFragmentVm31Guide1Binding>() {

    // --------- note: fields define ---------
    private var cPosition = 0
    /**
     * Last model received, kept so onResume can start playback for a model that arrived while the
     * page was paused.
     */
    private var mPhoneModelVo: PhoneModelVo? = null

    /**
     * Set in onResume and cleared in onPause; the observer starts playback only while this is
     * true.
     */
    private var isFragmentResume = false
    private var mHasWirelessDebug = false
    val ANIMATOR_MAX_PLAY_TIMES = 30
    private var currentPlayTimes = 0

    // --------- note: viewModel ---------
    private val viewModel: VM31GuideViewModel? by lazy {
        // Scoped to the parent fragment so every guide page reads the same currentModel; without a
        // parent this is null and nothing is observed.
        parentFragment?.run {
            ViewModelProvider(this)[VM31GuideViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide1
    }

    private fun getDrawableId(defType: String): Int {
        return ResourceUtils.getDrawableId(requireContext(), defType = defType)
    }

    /**
     * This page's string is split on '@'. Each part is 'name' for one drawable, 'name#n' to insert
     * name_1..name_n at indices 0..n-1, or 'name#a#b' to replace indices a-1..b-1 with
     * name_a..name_b, and parts with more pieces are ignored. For example 'f#3@g' gives f_1, f_2,
     * f_3, g. A non-numeric count, a missing entry for cPosition or an index outside the list
     * throws, and the method returns null.
     */
    internal fun getResArray(phoneModelVo: PhoneModelVo): IntArray? {
        try {
            val resArray = ArrayList<Int>()
            val defTypes =
                phoneModelVo.resArray[cPosition].split("@")
            for (defType in defTypes) {
                val idResArray = defType.split("#")
                val idResArrayLength = idResArray.size
                if (idResArrayLength == 1) {
                    resArray.add(getDrawableId(idResArray[0]))
                } else if (idResArrayLength == 2) {
                    val startIndex = 1
                    val endIndex = idResArray[1].toInt()
                    for (i in startIndex..endIndex) {
                        resArray.add(i - 1, getDrawableId(idResArray[0] + "_" + i))
                    }
                } else if (idResArrayLength == 3) {
                    val startIndex = idResArray[1].toInt()
                    val endIndex = idResArray[2].toInt()
                    for (i in startIndex..endIndex) {
                        resArray[i - 1] = getDrawableId(idResArray[0] + "_" + i)
                    }
                }
            }
            return resArray.toIntArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun startAnimator(phoneModelVo: PhoneModelVo) {
        // The ids are built inside scopeIo and the view call is wrapped in scope; a null array
        // leaves the view unchanged.
        scopeIo {
            try {
                //依次播放帧动画
                phoneModelVo?.let {
                    val resArray = getResArray(it)
                    if(resArray != null){
                        if (resArray.size == 1) {
                            scope {
                                mBinding.ivGif.startAnimation(resArray)
                            }
                        } else { //多章图片，用帧动画展示
                            scope {
                                mBinding.ivGif.startAnimation(resArray)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stopAnimator() {
        currentPlayTimes = 0
        mBinding.ivGif.stopAnimation()
    }

    companion object {
        fun newFragment(
            position: Int,
            hasWirelessDebug: Boolean = false
        ): VM31Guide1Fragment {
            val fragment = VM31Guide1Fragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putBoolean("hasWirelessDebug", hasWirelessDebug)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Without arguments the page falls back to index 0 and the wireless-debug flag to true,
        // unlike newFragment's default of false.
        cPosition = arguments?.getInt("position") ?: 0
        mHasWirelessDebug = arguments?.getBoolean("hasWirelessDebug") ?: true
    }

    override fun observeLiveData() {
        viewModel?.currentModel?.observe(this) {
            mPhoneModelVo = it
            if (isFragmentResume) {
                startAnimator(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isFragmentResume = false
        stopAnimator()
    }

    override fun onResume() {
        super.onResume()
        isFragmentResume = true
        mPhoneModelVo?.let { startAnimator(it) }
    }
}
