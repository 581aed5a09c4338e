/*
 * Declares two operations on a CommandInfo: prepare it against a HostFragment, and execute it for
 * an Owner, which returns an h_2.
 */
package app.commands;

import fragment.Owner;
import fragments.HostFragment;

import com.allevan.interfacekit.commands.CommandInfo;

import vg.h_2;

/**
 * Prepares and executes the command described by a CommandInfo.
 */
public interface CommandHandler {
  void prepare(CommandInfo command, HostFragment scanLens);
  h_2 execute(CommandInfo command, Owner owner);
}
