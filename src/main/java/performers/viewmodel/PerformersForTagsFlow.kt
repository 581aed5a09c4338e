/*
 * Forwards every performer list that matches the selection's tag ids into this collector, and a
 * null selection passes null tag ids to observeByTags.
 */
package performers.viewmodel

import com.allevan.event.performers.Performer
import com.allevan.interfacekit.filtering.FilteringPredicate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<List<Performer>>.flatMapPerformers(
    selection: FilteringPredicate.FilteringPredicateComputed?,
    viewModel: PerformersListViewModel
) = emitAll(viewModel.performerStore.observeByTags(selection?.tagIds()))
