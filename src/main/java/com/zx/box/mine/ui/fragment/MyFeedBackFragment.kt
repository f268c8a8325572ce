/*
 * Lists the user's feedback entries and lets the user preview their images, mark single entries
 * read and copy text through a one-option chooser dialog. MyFeedBackViewModel comes from the host
 * activity's ViewModelProvider, so it is shared with that activity's other fragments. It is null
 * when no activity is attached, which is why every call goes through ?.. The adapter's copy
 * callback opens showDialogGroupSort, whose dialog puts the text on the clipboard, and each
 * onResume sends both read-all requests.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.BaseItemModel
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ItemManagerDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyFeedBackAdapter
import com.zx.box.mine.databinding.MineFragmentMyFeedBackBinding
import com.zx.box.mine.vm.MyFeedBackViewModel

class MyFeedBackFragment : BaseFragment<MineFragmentMyFeedBackBinding>() {

    /**
     * Being lazy, the activity lookup runs once, on first use in initView, so a null result at
     * that moment stays null for the fragment's life.
     */
    private val viewModel: MyFeedBackViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(MyFeedBackViewModel::class.java)
        }
    }

    override fun setLayout() = R.layout.mine_fragment_my_feed_back

    override fun initData() {
        super.initData()
    }

    /**
     * Kept so that a new copy request can dismiss a dialog that is still showing before it opens
     * another.
     */
    private var mItemManagerDialog: ItemManagerDialog<BaseItemModel>? = null
    private lateinit var mAdapter: MyFeedBackAdapter

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)

        mAdapter = MyFeedBackAdapter().apply {
            // The callback receives the text to copy and opens the chooser for it.
            registerCopyCallback {
                showDialogGroupSort(it)

            }
        }
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        mAdapter.apply {
            setEmptyView(R.layout.mine_layout_empty_feedback)

            setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
                override fun onClick(
                    itemPosition: Int,
                    iv: ImageView?,
                    position: Int,
                    imagePreviewList: List<ImagePreviewInfo>
                ) {
                    ImagePreviewUtil.showImagePreview(
                        activity,
                        imagePreviewList,
                        position
                    )
                }

            })
            // Only the adapter position is passed to the view model, not the item itself.
            setOnItemClickListener { _, _, position ->
                viewModel?.myFeedbackRead(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, not only on first display, so both requests repeat
        // each time, in this order.
        viewModel?.myFeedbackReadAll()
        viewModel?.myFeedbackAllRead()
    }

    /**
     * Locks on the fragment instance so overlapping copy requests cannot interleave the
     * dismiss-and-replace of mItemManagerDialog.
     */
    @Synchronized
    private fun showDialogGroupSort(content: String) {
        if (DialogUtils.isShowing(mItemManagerDialog)) {
            mItemManagerDialog?.dismiss()
        }
        // The chooser holds a single copy option, so any selection copies the text.
        val sortList = ArrayList<BaseItemModel>()
        val model = BaseItemModel().apply {
            name = ResourceUtils.getString(com.zx.box.mine.R.string.mine_copy)
        }
        sortList.add(model)
        val dialog = ItemManagerDialog.newInstance(
            ResourceUtils.getString(com.zx.box.mine.R.string.mine_please_select),
            sortList
        )
        dialog.setOnSelectItemListener(object : ItemManagerDialog.OnSelectItemListener<BaseItemModel> {
            override fun select(t: BaseItemModel) {
                // The dialog is still attached while its select callback runs, so requireContext
                // is used here.
                ResourceUtils.copyText(
                    dialog.requireContext(),
                    content
                )
                ToastUtil.toastWithShortTime(
                    null,
                    ResourceUtils.getString(
                        com.zx.box.mine.R.string.mine_copy_success
                    )
                )
                dialog.dismiss()
            }

        })
        // Stored before show so the next call can find and dismiss this dialog.
        mItemManagerDialog = dialog
        dialog.show(childFragmentManager)
    }
}
