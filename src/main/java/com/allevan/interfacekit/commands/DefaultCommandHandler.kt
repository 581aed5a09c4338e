/*
 * Runs the content's commands (a route's "execute"). prepare finds the command's parser in the
 * registry and keeps the screen the command is to act on; execute has the parser decode the
 * command's params and build it there, then runs it in the handler's own scope, so that it ends
 * even when the screen that asked goes away. The flow execute returns gives the command's one
 * result, false when it failed. An unknown command (prepare) or bad params (execute:
 * ParseFailure, MissingParamsException) throw, each an IllegalArgumentException.
 */
package com.allevan.interfacekit.commands

import app.commands.CommandHandler
import fragment.Owner
import fragments.HostFragment
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import logging.warn
import vg.h_2

class DefaultCommandHandler(private val registry: CommandRegistry, private val scope: CoroutineScope) : CommandHandler {
    private var lens: HostFragment? = null

    override fun prepare(command: CommandInfo, scanLens: HostFragment?) {
        parser(command)
        lens = scanLens
    }

    override fun execute(command: CommandInfo, owner: Owner<*>?): h_2<Boolean> {
        val run = parser(command).evaluate(command.params, lens)
        val result = scope.async {
            try {
                run.first()
            } catch (e: Exception) {
                appContainer().logger.warn("The command ${command.name} failed", e)
                false
            }
        }
        return Result(flow { emit(result.await()) })
    }

    private fun parser(command: CommandInfo) =
        registry.parser(command.name) ?: throw IllegalArgumentException("No command is named ${command.name}")

    private class Result(flow: Flow<Boolean>) : h_2<Boolean>, Flow<Boolean> by flow
}
