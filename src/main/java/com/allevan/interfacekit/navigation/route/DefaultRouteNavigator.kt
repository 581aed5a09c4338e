/*
 * Opens routes in the host activity: a Present route shows its feature's screen in a bottom sheet
 * over the host, a Push route within the nearest screen that hosts child screens (the tab bar's tab), an
 * External route in another app, and an Execute route runs its command through the app's command
 * handler on the screen it came from. Errors are shown in an alert on the host, as are confirmations
 * (and an unknown command, its bad params or its failure).
 * A link from content opens as the route RouteResolver makes of it.
 */
package com.allevan.interfacekit.navigation.route

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.commands.CommandHandler
import com.allevan.interfacekit.commands.CommandInfo
import containers.ContainerHelper
import di.DIContainer
import fragment.BottomSheetContainerFragment
import fragment.Owner
import fragments.HostFragment
import host.ChildNavigationHost
import host.FragmentHost
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.warn
import registry.FeatureRegistry
import routing.RouteResolver
import di.get
import strings.StringResolver
import text.localized

class DefaultRouteNavigator(private val container: DIContainer, private val strings: StringResolver) : RouteController, Navigator {
    /**
     * A null fragment from FeatureRegistry, for either Present or Push, ends in the unavailable
     * alert. Push uses the nearest ChildNavigationHost ancestor's container and falls back to the
     * activity's own container.
     */
    override fun route(route: Route, origin: Fragment, isTab: Boolean, animate: Boolean) {
        when (route) {
            is Route.Present -> present(FeatureRegistry.createFragment(container, route.featureInfo), origin.requireActivity())
            is Route.Push -> show(FeatureRegistry.createFragment(container, route.featureInfo), childHostOf(origin) ?: hostOf(origin))
            is Route.Execute -> execute(route.command, origin)
            is Route.External -> openLink(origin.requireActivity(), route.url)
        }
    }

    override fun showError(errorTitle: String, errorMessage: String) {
        // With no current host, the error is only logged, so every failure path that ends in
        // unavailable() shows nothing then.
        val activity = FragmentHost.current ?: return container.logger.warn("No screen to show \"$errorTitle\" on")
        AlertDialog.Builder(activity).setTitle(errorTitle).setMessage(errorMessage).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun navigate(origin: Fragment, link: String) {
        // An unresolvable link shows the unavailable alert. The resolved route opens with isTab
        // and animate both false.
        val resolved = container.get<RouteResolver>().resolve(link, null) ?: return unavailable()
        route(resolved, origin, false, false)
    }

    override fun showAlert(title: String, message: String, confirm: String, cancel: String, onConfirm: () -> Unit) {
        val activity = FragmentHost.current ?: return container.logger.warn("No screen to show \"$title\" on")
        // The cancel button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(confirm) { _, _ -> onConfirm() }
            .setNegativeButton(cancel, null)
            .show()
    }

    /**
     * Unlike the interface's default, which passes animate true, this passes false.
     */
    override fun navigate(route: Route, origin: Fragment) = route(route, origin, false, false)

    /**
     * Goes through link resolution; the private openLink(activity, url) is a different overload,
     * chosen by its parameter types.
     */
    override fun openLink(origin: Fragment, link: String) = navigate(origin, link)

    private fun execute(command: CommandInfo, origin: Fragment) {
        // Covers the handler lookup, prepare and execute alike: any exception from them is logged
        // and shown as unavailable, and nothing is launched.
        val result = try {
            val handler = container.get<CommandHandler>()
            // An origin that is not a HostFragment, or not an Owner below, is passed as null.
            handler.prepare(command, origin as? HostFragment)
            handler.execute(command, origin as? Owner<*>)
        } catch (e: Exception) {
            container.logger.warn("The command ${command.name} can't run", e)
            return unavailable()
        }
        // The first value of the result flow decides: false, or an empty flow (null), shows the
        // alert. Collecting in the origin's scope cancels it if the origin is destroyed.
        origin.lifecycleScope.launch { if (result.firstOrNull() != true) unavailable() }
    }

    private fun present(fragment: Fragment?, activity: FragmentActivity) {
        if (fragment == null) return unavailable()
        val sheet = BottomSheetContainerFragment()
        // showNow adds the sheet synchronously, so its child fragment manager and container exist
        // before commitNow places the feature's fragment in it.
        sheet.showNow(activity.supportFragmentManager, null)
        sheet.childFragmentManager.beginTransaction().replace(sheet.containerId(), fragment).commitNow()
    }

    private fun show(fragment: Fragment?, target: Pair<androidx.fragment.app.FragmentManager, Int>) {
        if (fragment == null) return unavailable()
        ContainerHelper.replace(target.first, target.second, fragment, null)
    }

    private fun unavailable() = showError(
        strings.localized("interfaceKit.unavailable_feature.title"),
        strings.localized("interfaceKit.unavailable_feature.message"),
    )

    /**
     * Requires the activity to be a FragmentHost; any other activity makes this cast throw.
     */
    private fun hostOf(origin: Fragment) = (origin.requireActivity() as FragmentHost).let { it.supportFragmentManager to it.fragmentContainerId() }

    private fun childHostOf(origin: Fragment): Pair<androidx.fragment.app.FragmentManager, Int>? {
        // Starts at origin itself, so a ChildNavigationHost origin hosts the pushed screen in its
        // own container.
        var fragment: Fragment? = origin
        while (fragment != null) {
            if (fragment is ChildNavigationHost<*>) return fragment.hostFragmentManager() to fragment.containerId()
            fragment = fragment.parentFragment
        }
        return null
    }

    private fun openLink(activity: FragmentActivity, url: String) {
        try {
            // Only ActivityNotFoundException is caught: a URL no installed app handles is logged
            // and shown as unavailable.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            container.logger.warn("No app opens $url", e)
            unavailable()
        }
    }
}
