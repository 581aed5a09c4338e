package com.allevan.interfacekit.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The interface kit's button. */
class LeapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs)
