package com.vallavan.rdskj

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An Activity showing the adapter's rows in a RecyclerView, as a screen of the app does. */
class Screen<T>(val adapter: BaseQuickAdapter<T, *>, vararg items: T) {
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val list = RecyclerView(activity)

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.itemAnimator = null
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setNewData(items.toMutableList())
    }

    /** Lays the list out, binding what changed, and returns the row's view. */
    fun row(position: Int): View {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a child of a row; returns the view id and position that reached the child-click listener. */
    fun tap(position: Int, id: Int): Pair<Int, Int>? {
        var hit: Pair<Int, Int>? = null
        adapter.setOnItemChildClickListener { _, v, p -> hit = v.id to p }
        row(position).findViewById<View>(id).performClick()
        return hit
    }

    fun color(res: Int) = activity.getColor(res)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun View.textColor(id: Int) = findViewById<TextView>(id).currentTextColor
fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
