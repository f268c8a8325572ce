package com.zx.box

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the real app under Robolectric as a person would: starts the backend stand-in, launches the manifest's
 * launcher activity, follows every activity the app starts, taps what a person taps, and draws the screen.
 */
object AppDriver {
    /** Starts the backend stand-in on [port] (box.backend.port names another; 0: a free one), waiting up to [waitMs] while
     *  another run holds it, else on a free port, and points the app's base-URL setting at it. */
    fun startBackend(port: Int = 0, waitMs: Long = 0): String {
        val end = System.currentTimeMillis() + waitMs
        var base: String? = null
        while (base == null) base = runCatching { BackendServer.start(Integer.getInteger("box.backend.port", port)) }
            .getOrElse { if (System.currentTimeMillis() < end) null.also { Thread.sleep(500) } else BackendServer.start(0) }
        System.setProperty("box.api.base", "$base/")
        return base
    }

    /** Runs the main looper and lets the app's worker threads (network, IO) answer, for up to [ms]. */
    fun idle(ms: Long = 300, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        return until()
    }

    /** Starts [intent]'s activity through its whole lifecycle, as the system would. */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    fun launcher(): Activity = start(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), "com.zx.box.login.ui.AppLaunchActivity")
    )

    /** The next activity the app asked to start (from [from] or the application), started; null if none. */
    fun followNext(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Follows started activities from [first] until [done] holds for one, or [ms] run out; taps [tapTexts] on the way. */
    fun follow(first: Activity, ms: Long = 15000, tapTexts: List<String> = emptyList(), done: (Activity) -> Boolean): Activity {
        var current = first
        val end = System.currentTimeMillis() + ms
        while (!done(current) && System.currentTimeMillis() < end) {
            idle(100)
            tapTexts.forEach { tap(current, it) }
            followNext(current)?.let { current = it }
        }
        return current
    }

    /** Root views of [activity]'s window and of every dialog showing over it. */
    fun roots(activity: Activity): List<View> {
        val views = mutableListOf(activity.window.decorView)
        if (activity is FragmentActivity) dialogFragments(activity.supportFragmentManager).forEach { views += it }
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { views += it.window!!.decorView }
        return views.distinct()
    }

    private fun dialogFragments(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
        val own = (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(own) + dialogFragments(f.childFragmentManager)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    fun findText(activity: Activity, text: String): View? =
        roots(activity).firstNotNullOfOrNull { r -> find(r) { it is TextView && it.isShown && it.text.toString() == text } }

    /** Taps the shown view whose text is [text] at its centre; false if none shows. */
    fun tap(activity: Activity, text: String): Boolean {
        touch(findText(activity, text) ?: return false)
        return true
    }

    /**
     * Touches [v] as a finger does: scrolls it into its window as a person would, then a down and an up at its
     * centre, dispatched to its window. Whatever view the window hands the touch to answers it, as on a device.
     */
    /** The drawable resource the ImageView [v] shows. */
    fun mark(v: View): Int = shadowOf((v as ImageView).drawable).createdFromResId

    /** The solid colour [v]'s background fills with in its current state; null for another kind of background. */
    fun fill(v: View): Int? = when (val d = v.background?.current) {
        is ColorDrawable -> d.color; is GradientDrawable -> d.color?.defaultColor; else -> null
    }

    fun touch(v: View) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("$name is ${v.width}x${v.height} px or hidden: nothing to touch")
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle(50)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val root = v.rootView
        if (x < 0 || y < 0 || x >= root.width || y >= root.height) throw AssertionError("$name's centre ($x, $y) is outside its window")
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val e = MotionEvent.obtain(t, t + if (action == MotionEvent.ACTION_UP) 60 else 0, action, x, y, 0)
            root.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        idle()
    }

    /** Drags a finger on [v] by [dx], [dy] px in steps through its window, pressing at its centre ([fromTop] px below
     *  its top if given), lets go, and lets it settle. */
    fun drag(v: View, dx: Float, dy: Float = 0f, fromTop: Float? = null) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + (fromTop ?: (v.height / 2f))
        val t = SystemClock.uptimeMillis()
        for (i in 0..21) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 21 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val e = MotionEvent.obtain(t, t + i * 16L, action, x + dx * minOf(i, 20) / 20f, y + dy * minOf(i, 20) / 20f, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idle()
    }

    /** Draws [activity]'s window (and dialogs over it) to target/screens/<name>.png and returns the view tree. */
    fun screenshot(activity: Activity, name: String): String {
        val tree = StringBuilder()
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots(activity).forEach { r -> r.draw(canvas); dump(r, "", tree) }
        val out = File("target/screens/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "screen ${activity.javaClass.name} ${bmp.width}x${bmp.height} -> ${out.absolutePath}\n$tree"
    }

    private fun dump(v: View, indent: String, b: StringBuilder) {
        if (v.visibility == View.GONE) return
        b.append(indent).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) runCatching { b.append(" #").append(v.resources.getResourceEntryName(v.id)) }
        if (v is TextView && v.text.isNotEmpty()) b.append(" \"").append(v.text).append('"')
        b.append(" [").append(v.width).append('x').append(v.height).append("]\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ", b)
    }
}
