/*
 * Runs a feedback form screen: it binds the layout to a fragment-scoped FeedBackViewModel, shows
 * attached photos in a four-column grid, and sends taps on to view-model calls. Photo picking goes
 * out and back over the bus: a tap on the add cell posts the current selected paths, and the
 * result event replaces the view model's photo list. Submitting needs a logged-in user. The view
 * model's loading state shows or hides a dialog and can set position 1 on the activity-scoped
 * MyFeedBackViewModel, while the two copy icons put fixed strings on the clipboard.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.adapter.ImageSelectAdapter
import com.zx.box.mine.databinding.MineFragmentFeedBackBinding
import com.zx.box.mine.model.SelectImageType
import com.zx.box.mine.vm.FeedBackViewModel
import com.zx.box.mine.vm.MyFeedBackViewModel

class FeedBackFragment :
    BaseFragment<MineFragmentFeedBackBinding>() {

    internal val viewModel: FeedBackViewModel by lazy {
        ViewModelProvider(this).get(FeedBackViewModel::class.java)
    }
    /**
     * Obtained from the host activity's store, so the position it holds is shared beyond this
     * fragment; it is null when no activity is attached, and then the position update below is
     * skipped.
     */
    private val myFeedBackViewModel: MyFeedBackViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(MyFeedBackViewModel::class.java) }
    }

    private val selectImageAdapter: ImageSelectAdapter by lazy {
        ImageSelectAdapter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT()
            .observe(this@FeedBackFragment) {
                // Each result event replaces the whole photo list in the view model with the list
                // the event delivers.
                viewModel.setPhotoList(it as ArrayList<String>)
            }
        mBinding.rvImage.apply {
            adapter = selectImageAdapter
            // The column count here and the 4 passed to the decoration must match, or the 14dp
            // spacing is computed for the wrong number of columns.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    DensityUtil.dp2pxInt(dp = 14f),
                    DensityUtil.dp2pxInt(dp = 14f)
                )
            )
        }

        selectImageAdapter.setOnItemClickListener { _, _, position ->
            // item type 1 is the "add photo" cell
            if (selectImageAdapter.getItem(position).itemType == SelectImageType.ITEM_ADD) {
                // The select event is posted only from the permission callback, and it carries the
                // paths already chosen.
                PermissionUtil.checkStoragePermission1(requireActivity()) {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .MINE_FEEDBACK_SELECT_IMG_EVENT()
                        .post(
                            viewModel.selectPaths as ArrayList<String>
                        )
                }
            }
        }

        selectImageAdapter.setOnDeletePhotoListener(object :
            ImageSelectAdapter.OnDeletePhotoListener {
            override fun onDeletePhoto(position: Int) {
                // The adapter position is passed straight to the view model, which owns the list.
                viewModel.removePhoneItem(position)
            }

        })

        mBinding.tvSubmit.setOnClickListener {
            // A user who is not logged in is sent to the login check, and the click returns
            // without submitting or reporting.
            if (UserInfoUtils.isNotLogin()) {
                requireActivity().checkLogin {

                }
                return@setOnClickListener
            }
            // The report is sent only after a submit attempt by a logged-in user.
            viewModel.addFeedback()
            BuryPointUtils.reportBuryPoint(
                this,
                "E18",
                "E1803"
            )

        }
        mBinding.ivWxCopy.setOnClickListener {
            ResourceUtils.copyText(requireContext(), ResourceUtils.getString(R.string.tv_string_wx_number))
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.tv_string_copy_wx_success_tips))
        }
        mBinding.ivEmailCopy.setOnClickListener {
            ResourceUtils.copyText(requireContext(), ResourceUtils.getString(R.string.tv_string_email_number))
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.tv_string_copy_email_success_tips))
        }

    }

    override fun setLayout(): Int = R.layout.mine_fragment_feed_back

    override fun observeLiveData() {
        // Every change to the content runs updateActive, so the view model recomputes its state on
        // each edit.
        viewModel.content.observe(this) {
            viewModel.updateActive()
        }

        viewModel.loadDialog.observe(this) {
            if (it.isLoading)
                showLoadingDialog(it.hint)
            else
                dismissLoadingDialog()
            // request code 22: feedback submitted, switch to the "my feedback" page
            if (it.requestCode == 22) {
                // Both safe calls stop here if there is no activity or no position holder.
                myFeedBackViewModel?.position?.value = 1
            }
        }
    }

}
