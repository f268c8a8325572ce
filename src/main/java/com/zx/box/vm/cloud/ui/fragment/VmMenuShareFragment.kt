/*
 * Share menu page that reads a phone id from its arguments and binds the activity-scoped
 * CloudMenuViewModel to the layout. It also shows a list of linked players and offers start-share,
 * copy-link and contact-team buttons. Every time the page resumes, it reloads the share info and
 * starts sharing for that phone id. Each click handler disables its view while it runs and then
 * restores the earlier enabled state.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudLinkingPlayerAdapter
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.databinding.VmMenuShareFragmentBinding

class VmMenuShareFragment : BaseFragment<VmMenuShareFragmentBinding>() {

    companion object {
        /**
         * Label given to the clip that the copy-link button places on the clipboard.
         */
        const val label = "label"

        /**
         * Stores phoneId under the key that initView reads; a null id is read back there as an
         * empty string.
         */
        fun newInstance(phoneId: String? = null): VmMenuShareFragment {
            return VmMenuShareFragment().apply {
                arguments = Bundle().apply {
                    putString("phoneId", phoneId)
                }
            }
        }
    }

    /**
     * Stays an empty string when no id was passed in the arguments.
     */
    private var phoneId: String = ""

    /**
     * Obtained through ViewModelProvider on the host activity, so fragments of that activity share
     * one instance; if first read while detached it is null, and lazy keeps that null.
     */
    private val cloudMenuViewModel: CloudMenuViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudMenuViewModel::class.java)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        phoneId = arguments?.getString("phoneId") ?: ""
        mBinding.viewModel = cloudMenuViewModel
        mBinding.rvcLinkingPlayer.run {
            adapter = CloudLinkingPlayerAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        //立即共享
        mBinding.tvStartShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val z = view.isEnabled
                view.isEnabled = false
                cloudMenuViewModel?.startShare(phoneId)
                view.isEnabled = z
            }
        })

        //复制链接
        mBinding.tvCopyLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Returns at once, without touching the view or the clipboard, when the view model
                // or its shareUrl value is null.
                val url = cloudMenuViewModel?.shareUrl?.value ?: return
                val z = view.isEnabled
                view.isEnabled = false
                Toast.makeText(
                    context,
                    ResourceUtils.getString(R.string.menu_link_already_copy, url),
                    Toast.LENGTH_SHORT
                ).show()
                // The toast is already shown by this point, so it appears before the clip is
                // actually set.
                val systemService =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Nothing is copied while shareUrl has no value yet.
                val text =
                    ClipData.newPlainText(label, url.toString())
                systemService.setPrimaryClip(text)
                view.isEnabled = z
            }
        })
        //联系团队
        mBinding.tvLinkName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val z = view.isEnabled
                // This button only shows a toast message; it performs no navigation.
                view.isEnabled = false
                Toast.makeText(
                    context,
                    ResourceUtils.getString(R.string.menu_jump_to_team_page),
                    Toast.LENGTH_SHORT
                ).show()
                view.isEnabled = z
            }
        })
    }

    /**
     * Runs on every resume, so coming back to this page refreshes the share info and calls
     * startShare again, not only when the button is tapped.
     */
    override fun onResume() {
        super.onResume()
        cloudMenuViewModel?.obtainCloudShareInfo(phoneId)
        cloudMenuViewModel?.startShare(phoneId)
    }

    /**
     * Supplies the layout resource behind this fragment's VmMenuShareFragmentBinding.
     */
    override fun setLayout(): Int {
        return R.layout.vm_menu_share_fragment
    }

}
