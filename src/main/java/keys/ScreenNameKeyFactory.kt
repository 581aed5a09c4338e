package keys

import events.ParameterKey

/** Builds the parameter key of a screen's name. */
class ScreenNameKeyFactory(private val kind: Int) : () -> ParameterKey {
    override fun invoke() = ParameterKey("screen_name")
}
