package com.allevan.interfacekit.widgets.ui.widgetcollection.integration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a widget collection shown inside another list, which spaces it itself. */
open class IntegrationViewHolder(view: View) : RecyclerView.ViewHolder(view)
