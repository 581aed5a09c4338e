/*
 * Turns each emitted set into a Boolean and sends downstream true exactly when the set contains
 * the interest data's id.
 */
package interests.filter

import com.allevan.interfacekit.interests.IsAnInterestCondition
import kotlinx.coroutines.flow.FlowCollector

class InterestConditionFlowMapper<T>(
    private val downstream: FlowCollector<Boolean>,
    private val interestData: IsAnInterestCondition.InterestData,
) : FlowCollector<Set<T>> {

    override suspend fun emit(value: Set<T>) =
        downstream.emit(value.any { it == interestData.id })
}
