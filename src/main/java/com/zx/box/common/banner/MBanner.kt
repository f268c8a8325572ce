package com.zx.box.common.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 轮播图: pages inflated from one item layout, filled by an [Adapter], turning every
 * [setAutoPlayInterval] ms while more than one page is set.
 */
class MBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Fills the view of one page with its model. */
    interface Adapter<M> {
        fun fillBannerItem(banner: MBanner, view: View, model: M, position: Int)
    }

    interface OnBannerItemClickListener<M> {
        fun onBannerItemClick(banner: MBanner, model: M, position: Int)
    }

    private val viewPager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private var autoPlayInterval = 3000L
    private var itemLayout = 0
    private var models: List<Any?> = emptyList()
    private var adapter: Adapter<Any?>? = null
    private var itemClickListener: OnBannerItemClickListener<Any?>? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /** Number of pages set. */
    val realCount: Int
        get() = models.size

    private val autoPlay = object : Runnable {
        override fun run() {
            if (realCount > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % realCount
                handler.postDelayed(this, autoPlayInterval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                pageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageChangeListener?.onPageScrollStateChanged(state)
            }
        })
    }

    fun setAutoPlayInterval(interval: Int) {
        autoPlayInterval = interval.toLong()
        restartAutoPlay()
    }

    /** Sets the pages: one [layoutResId] view per model. */
    fun <M> setData(layoutResId: Int, models: List<M>?) {
        itemLayout = layoutResId
        this.models = models ?: emptyList()
        viewPager.adapter = BannerPagerAdapter()
        restartAutoPlay()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> setAdapter(adapter: Adapter<M>?) {
        this.adapter = adapter as Adapter<Any?>?
        viewPager.adapter?.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> setOnBannerItemClickListener(listener: OnBannerItemClickListener<M>?) {
        itemClickListener = listener as OnBannerItemClickListener<Any?>?
    }

    /** Receives the page changes (e.g. an [MIndicator]). */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        pageChangeListener = listener
    }

    private fun restartAutoPlay() {
        handler.removeCallbacks(autoPlay)
        if (realCount > 1 && isAttachedToWindow) handler.postDelayed(autoPlay, autoPlayInterval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay)
        super.onDetachedFromWindow()
    }

    private inner class BannerPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = models.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(itemLayout, container, false)
            val model = models[position]
            adapter?.fillBannerItem(this@MBanner, view, model, position)
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    itemClickListener?.onBannerItemClick(this@MBanner, model, position)
                }
            })
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }
}
