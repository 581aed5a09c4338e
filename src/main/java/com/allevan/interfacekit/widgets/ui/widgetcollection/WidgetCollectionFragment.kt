/*
 * Builds the widget list screen from its WidgetCollectionLayoutData. When the view is created,
 * each widget's content is resolved once through the container, and widgets that fail are dropped.
 * The rest are then filtered live by their conditions. Each change in which widgets pass replaces
 * the list's adapter with a new WidgetCollectionAdapter. The flow is collected in the view
 * lifecycle scope, so it stops with the view.
 */
package com.allevan.interfacekit.widgets.ui.widgetcollection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.DecoratorInfos
import app.ui.widgets.WidgetCollectionItemDecoration
import androidx.lifecycle.lifecycleScope
import binding.BindingArgs
import conditions.ConditionChecker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import bindingdelegate.viewBinding
import com.allevan.interfacekit.databinding.WidgetCollectionFragmentBinding
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import di.appContainer
import di.get
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import layouts.RoutingFragment
import logging.error
import logging.warn
import redirection.RedirectionProvider
import widgets.Widget
import widgets.WidgetContent

/**
 * Shows the widgets of a widget collection in a list. Each widget's content comes from the widget
 * type registered under its key; a widget whose type is unknown, or whose parameters its type
 * can't read, is logged and left out, and one with a condition shows while it holds.
 */
class WidgetCollectionFragment : RoutingFragment, RedirectionProvider {
    override val binding: WidgetCollectionFragmentBinding by viewBinding(WidgetCollectionFragmentBinding::inflate)

    /**
     * The cast runs on every read, so layout data of any other type fails here with a
     * ClassCastException.
     */
    private val data get() = layoutData as WidgetCollectionLayoutData

    constructor(data: WidgetCollectionLayoutData?) : super(data)

    @Deprecated("")
    constructor() : super(null)

    override val redirectionHash: RedirectionHash
        get() = data.redirectionHash

    /**
     * Reads the layout data back from its JSON string with the container's Json, the counterpart
     * of the serializable WidgetCollectionLayoutData.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData =
        appContainer().get<Json>().decodeFromString(WidgetCollectionLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs each widget's info with its content and keeps their order. A null from content
        // skips that widget through the labelled return.
        val widgets = data.instance.widgets.mapNotNull { info -> info to (content(info) ?: return@mapNotNull null) }
        binding.widgetList.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetList.addItemDecoration(WidgetCollectionItemDecoration(DecoratorInfos(0, 0, 0)))
        // A widget with a condition is shown while its condition holds.
        val checker = ConditionChecker(appContainer())
        // combine over no flows emits nothing, so the empty case uses flowOf(emptyList()) to still
        // set an adapter. Otherwise holds[i] lines up with widgets[i]: conditions giving [true,
        // false, true] show the first and third contents.
        val shown = if (widgets.isEmpty()) flowOf(emptyList()) else combine(widgets.map { checker.isSatisfied(it.first.condition) }) { holds -> widgets.filterIndexed { i, _ -> holds[i] }.map { it.second } }
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips a list equal to the last one shown. Any real change
            // rebuilds the whole adapter.
            shown.distinctUntilChanged().collect { binding.widgetList.adapter = WidgetCollectionAdapter(it, data.screenName, this@WidgetCollectionFragment) }
        }
    }

    /**
     * Looks up the widget type registered under info.key. A missing type is logged as a warning
     * and gives null. A type that throws SerializationException or IllegalArgumentException while
     * building its content is logged as an error and also gives null. Other exceptions pass
     * through to onViewCreated.
     */
    private fun content(info: WidgetCollectionConfiguration.Instance.WidgetInfo): WidgetContent? {
        val container = appContainer()
        val lookup = container.get(Widget::class, info.key, BindingArgs())
        if (!lookup.found) {
            container.logger.warn("No widget type ${info.key.name} ${info.key.version} for widget ${info.id}")
            return null
        }
        return try {
            (lookup.value as Widget).content(info.params, data.screenName, this)
        } catch (exception: SerializationException) {
            container.logger.error("Problem parsing widget ${info.id}", exception)
            null
        } catch (exception: IllegalArgumentException) {
            container.logger.error("Problem parsing widget ${info.id}", exception)
            null
        }
    }
}
