/*
 * Implements evaluate for commands without params: the Json element is ignored, even when null,
 * and buildCommand's l_2 is returned cast to h_2 of Boolean.
 */
package app.commands;

import fragments.HostFragment;

import kotlinx.serialization.json.JsonElement;

import vg.h_2;
import vg.l_2;

/**
 * A CommandParser that has no parameters
 */
public abstract class SimpleCommandParser implements CommandParser {
  public abstract l_2 buildCommand(final HostFragment lens);

  @Override
  public final h_2<Boolean> evaluate(final JsonElement commandParams, final HostFragment scanLens) {
    return (h_2<Boolean>) (h_2) buildCommand(scanLens);
  }
}
