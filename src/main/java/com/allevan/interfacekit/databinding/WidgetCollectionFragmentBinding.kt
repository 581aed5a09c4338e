/*
 * The layout is a lone RecyclerView, which serves as both the root and the widget list.
 */
package com.allevan.interfacekit.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.R

/** The views of layout widget_collection_fragment. */
class WidgetCollectionFragmentBinding(private val rootView: RecyclerView, val widgetList: RecyclerView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): WidgetCollectionFragmentBinding {
            val root = inflater.inflate(R.layout.widget_collection_fragment, null, false) as RecyclerView
            // The same view is passed twice, so widgetList and getRoot() return one object.
            return WidgetCollectionFragmentBinding(root, root)
        }
    }
}
