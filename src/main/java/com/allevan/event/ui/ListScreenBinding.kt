package com.allevan.event.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of the event's simple screens: a title, a line of text, a button (hidden until used) and a list of rows. */
class ListScreenBinding(context: Context) : ViewBinding {
    val title = TextView(context)
    val text = TextView(context)
    val button = Button(context).apply { visibility = View.GONE }
    val adapter = RowAdapter()
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@ListScreenBinding.adapter
    }
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(title)
        addView(text)
        addView(button)
        addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun getRoot(): View = root
}
