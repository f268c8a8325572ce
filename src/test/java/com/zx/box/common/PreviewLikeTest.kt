package com.zx.box.common

import androidx.fragment.app.FragmentActivity
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.GPreviewBuilder
import com.zx.box.AppDriver
import com.zx.box.common.activity.ImgPreviewCommentActivity
import com.zx.box.common.activity.ImgPreviewPostActivity
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.mine.MineApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forum's image previews of a post and of a comment load them through the FollowService and like them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PreviewLikeTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = MineApp.setUp()

    /** The preview the forum opens for a picture of post (or comment) [id]. */
    private fun open(screen: Class<out GPreviewActivity>, id: Long): GPreviewActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GPreviewBuilder.from(host).to(screen).setData(listOf(ImagePreviewInfo("$base/files/img/p$id.png"))).setId(id).start()
        return CommonKit.openNext(host) as GPreviewActivity
    }

    @Test
    fun likesOfTwoPostsAndACommentCountForEveryoneAndAGonePostTellsSo() {
        MineApp.newAccount("like")
        val post = open(ImgPreviewPostActivity::class.java, 301) as ImgPreviewPostActivity
        val info = { post.mBinding.data!!.info.value }
        assertTrue("liked by one in the catalogue", AppDriver.idle(8000) { info()?.likesNumCount == 1 })
        assertEquals("the post's author, not the viewer", "攻略达人", info()!!.userInfo!!.nikeName)
        MineApp.click(post.mBinding.tvLike)
        assertTrue(AppDriver.idle(8000) { info()?.isLiked == 1 && post.mBinding.tvLike.text == "2" })
        val other = open(ImgPreviewPostActivity::class.java, 302) as ImgPreviewPostActivity
        assertTrue(AppDriver.idle(8000) { other.mBinding.data!!.info.value?.commentCount == 1 })
        assertEquals(201L, other.mBinding.data!!.info.value!!.userInfo!!.userId)
        val comment = open(ImgPreviewCommentActivity::class.java, 202) as ImgPreviewCommentActivity
        assertTrue(AppDriver.idle(8000) { comment.mBinding.data!!.info.value?.likesNumCount == 0 })
        MineApp.click(comment.mBinding.tvLike)
        assertTrue(AppDriver.idle(8000) { comment.mBinding.data!!.info.value?.likesNumCount == 1 })
        // another user sees the first one's like counted, not as theirs
        MineApp.newAccount("like2")
        val again = open(ImgPreviewPostActivity::class.java, 301) as ImgPreviewPostActivity
        assertTrue(AppDriver.idle(8000) { again.mBinding.data!!.info.value?.let { it.likesNumCount == 2 && it.isLiked == 0 } == true })
        // a post that is gone: the preview tells so and has nothing to like
        val gone = open(ImgPreviewPostActivity::class.java, 999) as ImgPreviewPostActivity
        assertTrue(MineApp.waitToast("Not found."))
        assertNull(gone.mBinding.data!!.info.value)
    }
}
