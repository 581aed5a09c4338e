package keys

import events.ParameterKey

/** Builds the parameter key of a screen's id. */
class ScreenKeyFactory(private val kind: Int) : () -> ParameterKey {
    override fun invoke() = ParameterKey("screen_id")
}
