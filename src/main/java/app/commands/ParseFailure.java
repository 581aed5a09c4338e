/*
 * An m_2 subtype carrying the message of a failed command parse.
 */
package app.commands;

import Dg.m_2;

import Xe.Intrinsics;

public final class ParseFailure extends m_2 {
  public ParseFailure(String message) {
    super(message);
    Intrinsics.checkNotNullParameter(message, "message");
  }
}
