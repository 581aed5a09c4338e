package app.cardcollection

import Je.E_2
import app.locale.LocaleManager
import app.widget.LocalizedRequestSupplier

/** Looks up the app's localization service (favorites.FavoritesStore) in the container when invoked; kind 1 is that lookup. */
class LocalizationServiceFactory(container: LocaleManager, tag: E_2, args: Array<Any?>, private val kind: Int) : We.a_2<Any?> {
    private val lookup = LocalizedRequestSupplier(container, tag, args)

    override fun a(): Any? = lookup.a()
}
