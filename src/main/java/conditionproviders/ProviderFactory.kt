package conditionproviders

import conditions.ConditionProvider

/** conditions.ConditionProvider under the name the permission module uses. */
class ProviderFactory(factory: Function2<Any?, Any?, Any?>) : ConditionProvider(factory)
