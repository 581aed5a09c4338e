package Ke

import events.ParameterKey

/** Analytics event parameters. */
object Parameters {
    val EMPTY: Map<ParameterKey, String> = emptyMap()
}
