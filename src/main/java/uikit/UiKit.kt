/* The view model factory and text binding under the names some screens give them. */
package uikit

import android.widget.TextView
import app.ui.widgets.ArgsViewModelFactory
import app.ui.widgets.bindTextWithDefaultLocalization as bindLocalizedText

typealias ViewModelFactory = ArgsViewModelFactory

fun TextView.bindTextWithDefaultLocalization(key: String?) = bindLocalizedText(key)
