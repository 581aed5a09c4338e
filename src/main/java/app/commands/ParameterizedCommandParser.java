/*
 * Runs evaluate as a fixed pipeline: reject null params, turn the Json into a Recipe with
 * parseParams, then pass it and the HostFragment to buildCommand.
 */
package app.commands;

import Dg.m_2;

import recipe.Recipe;
import fragments.HostFragment;

import kotlinx.serialization.json.JsonElement;

import vg.h_2;
import vg.l_2;

/**
 * A CommandParser that has Parameters. The params are parsed from the command's Json element and
 * then used to build the command.
 */
public abstract class ParameterizedCommandParser<T extends Recipe<T>> implements CommandParser {
  public abstract T parseParams(final JsonElement commandParams);
  public abstract l_2 buildCommand(final T commandParams, final HostFragment lens);

  @Override
  public final h_2<Boolean> evaluate(final JsonElement commandParams, final HostFragment lens) {
    // The one shared MissingParamsException is thrown; it is not converted to ParseFailure.
    if (commandParams == null) throw MissingParamsException.MISSING_PARAMS;
    try {
      final T params = parseParams(commandParams);
      return (h_2<Boolean>) (h_2) buildCommand(params, lens);
    } catch (m_2 exception) {
      final String message = exception.getMessage();
      throw new ParseFailure(message == null ? "While parsing " + commandParams + " something went wrong" : message);
    } catch (ClassCastException e) {
      final String message = e.getMessage();
      throw new ParseFailure(message == null ? "While parsing " + commandParams + " and then casting it, something went wrong" : message);
    }

  }
}
