/*
 * Signals null params; the one shared MISSING_PARAMS instance is thrown each time, so its stack
 * trace dates from class loading.
 */
package app.commands;

public final class MissingParamsException extends IllegalArgumentException {
  public static final MissingParamsException MISSING_PARAMS =
          new MissingParamsException("ParameterizedCommand was missing actual Params");

  public MissingParamsException(String errorMessage) {
    super(errorMessage);
  }
}
