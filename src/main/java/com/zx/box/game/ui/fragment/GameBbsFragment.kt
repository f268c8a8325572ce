/*
 * Hosts a game's forum tab, binding its layout to the GameDetailViewModel shared with the host
 * activity. newInstance attaches an empty arguments bundle.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.zx.box.common.base.BaseFragment
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentGameBbsBinding
import com.zx.box.game.vm.GameDetailViewModel

import kotlin.jvm.JvmStatic

class GameBbsFragment : BaseFragment<GameFragmentGameBbsBinding>() {

    val viewModel by lazy {
        activity?.let { ViewModelProvider(it)[GameDetailViewModel::class.java] }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_bbs
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        arguments
        // The binding gets the activity-scoped view model, or null when the fragment had no
        // activity at the first read.
        mBinding.viewModel = viewModel
    }

    companion object {

        @JvmStatic
        fun newInstance(): GameBbsFragment {
            val fragment = GameBbsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
