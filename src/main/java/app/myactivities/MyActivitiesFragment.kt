package app.myactivities

import analytics.provider.AnalyticsProvider
import app.content.ListItem
import app.routing.RouteFactory
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.viewmodel.ListAction
import com.allevan.interfacekit.navigation.route.RouteNavigator
import di.appContainer
import di.get
import di.inject
import listitems.AddFavorite
import listitems.RemoveFavorite
import listing.ListingFragment

/**
 * The activities list, whose saved activities make "My Activities": a tap on an activity opens its
 * route link (the list's item route for it, when the list has one), and saving or removing one is
 * reported.
 */
open class MyActivitiesFragment(layout: ListLayoutData? = null) : ListingFragment(layout) {
    constructor() : this(null)

    @JvmField val routeFactory: Lazy<RouteFactory> = lazy { RouteFactory(appContainer().get()) }
    @JvmField val navigator: Lazy<RouteNavigator> = appContainer().inject()

    override fun onItemTap(entry: listitems.ListItem.Entry) {
        val id = (entry.id as Number).toLong()
        val item = ListItem(id, entry.title, data.itemRoute.takeIf { it.isNotBlank() }?.replace("{{${data.itemArgumentName}}}", id.toString()))
        OpenRouteClickListener(listOf(item), this).b(view)
    }

    override fun onAction(action: Any) {
        ActionClickListener {
            dispatch(action as ListAction)
            val screen = data.analytics.screenName
            val event = if (action is AddFavorite) AddToMyActivitiesAnalytics((action.id as Number).toLong(), screen, action.text)
            else if (action is RemoveFavorite) RemoveFromMyActivitiesAnalytics((action.id as Number).toLong(), screen, action.text) else null
            event?.send(AnalyticsProvider(appContainer().get()))
            kotlin.Unit
        }.b(view)
    }
}
