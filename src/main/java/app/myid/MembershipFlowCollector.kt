/*
 * Maps each received membership info to whether its level name appears in the condition's
 * membership list, and forwards that Boolean. A null info or level is compared as null, and an
 * empty list always gives false.
 */
package app.myid

import com.allevan.app.myId.MembershipCondition
import com.allevan.app.myId.entity.MembershipInfo
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val conditionData: MembershipCondition.MembershipConditionData
) : FlowCollector<MembershipInfo?> {
    override suspend fun emit(value: MembershipInfo?) {
        downstream.emit(conditionData.membership.any { it == value?.level?.name })
    }
}
