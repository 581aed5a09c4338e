/*
 * Declares the single step that turns an action's Json params and a HostFragment into an h_2 of
 * Boolean.
 */
package app.commands;

import fragments.HostFragment;

import kotlinx.serialization.json.JsonElement;

import vg.h_2;

/**
 * Parses an action. An action from the content Json comes with params that this parser knows how to
 * decode and then how to build into a command.
 */
public interface CommandParser {
  h_2<Boolean> evaluate(JsonElement commandParams, HostFragment scanLens);
}
