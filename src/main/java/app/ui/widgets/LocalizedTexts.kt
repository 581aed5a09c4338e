package app.ui.widgets

import android.widget.TextView
import di.appContainer
import di.get
import strings.StringResolver

/** Shows the app's text for [key] (the key itself when the translations lack it); a null key changes nothing. */
fun TextView.bindTextWithDefaultLocalization(key: String?) {
    if (key != null) {
        text = appContainer().get<StringResolver>().text(key) ?: key
    }
}
