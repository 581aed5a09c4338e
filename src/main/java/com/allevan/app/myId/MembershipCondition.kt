/*
 * Checks whether the stored user's membership level name matches any name listed in a condition's
 * JSON parameters, under a fixed condition key. parseParameters decodes those parameters into
 * MembershipConditionData with the container's Json. isSatisfied gives a one-off answer and
 * observeSatisfied a flow of answers. Both cast their argument back to that type, so they expect
 * what parseParameters returned.
 */
package com.allevan.app.myId

import Je.E_2
import com.allevan.core.conditions.ConditionInfo
import condition.BaseCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.LocaleListUtils
import binding.BindingArgs
import recipe.Recipe
import binding.BindingResolver
import app.settings.AppConfig
import app.settings.CommonUtils

class MembershipCondition(private val localStorage: AppConfig): BaseCondition() {
    companion object {
        val key: ConditionInfo.Key = ConditionInfo.Key("App.Membership")
    }

    @Serializable
    data class MembershipConditionData(
        val membership: List<String>,
    ) : Recipe<MembershipConditionData> {
        override fun dataSerializer(): KSerializer<MembershipConditionData> {
            return MembershipConditionData.serializer()
        }
    }

    override fun parseParameters(conditionParameters: JsonElement): Recipe<*> {
        val json = BindingResolver.resolve(CommonUtils.getApp().get(Json::class, E_2.a, BindingArgs())) as Json
        return try {
            json.decodeFromJsonElement(MembershipConditionData.serializer(), conditionParameters)
        }
        catch (error: SerializationException) {
            LocaleListUtils.err(CommonUtils.getApp().logger, "JsonElement decoding of ${Recipe.javaClass} went wrong: ${error.message}")
            // The failure is logged, then rethrown so the caller still sees it.
            throw error
        }
    }

    override fun isSatisfied(parameter: Recipe<*>): Boolean {
        val settingId = (parameter as MembershipConditionData).membership

        // Returns true if current user membership corresponds to any of the specified ones.
        return localStorage.myIdStore.let { settings ->
            val selectedMembership = settings.getMembershipInfo().get()?.level?.name
            // With membership ["Gold", "Silver"] and level name "Silver" this is true. With no
            // membership info the name is null and no listed string matches it, and an empty list
            // is always false.
            settingId.any { settingUid -> settingUid == selectedMembership }
        }
    }

    override fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean> {
        return (parameter as MembershipConditionData).let {
            // Re-evaluates the same list on every emission of the membership info flow, so the
            // result follows membership changes.
            localStorage.myIdStore.getMembershipInfo().flow.map { info ->
                it.membership.any { settingUid -> settingUid == info?.level?.name }
            }
        }
    }
}
