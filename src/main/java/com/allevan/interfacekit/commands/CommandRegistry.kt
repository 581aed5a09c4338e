/*
 * The content's commands, by name: each command's parser is bound in the app container as a
 * app.commands.CommandParser, with the command's name as its tag (as screen features are bound
 * under their FeatureKey).
 */
package com.allevan.interfacekit.commands

import app.commands.CommandParser
import binding.BindingArgs
import di.appContainer

interface CommandRegistry {
    /** The parser of the command named [name], or null when none is bound under it. */
    fun parser(name: String): CommandParser?
}

class DefaultCommandRegistry : CommandRegistry {
    override fun parser(name: String): CommandParser? {
        val lookup = appContainer().get(CommandParser::class, name, BindingArgs())
        return if (lookup.found) lookup.value as CommandParser else null
    }
}
