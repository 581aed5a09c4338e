/*
 * Reads the response body as text and returns its single character, failing on any other length.
 */
package converter.scalars;

import bh.ResponseBody;

import java.io.IOException;

import rh.Converter;

public final class CharacterResponseConverter implements Converter<ResponseBody, Character> {
  public static final CharacterResponseConverter INSTANCE = new CharacterResponseConverter();

  @Override
  public final Character convert(ResponseBody value) {
    String s=value.string();
    char c;
    // A body of ab has length 2 and throws here.
    if (s.length()!=1) throw sneakyThrow(new IOException("Expected body of length 1 for Character conversion but was "+s.length()));
    c=s.charAt(0);
    return c;
  }

  /** Throws a checked exception from a method that declares none. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows thrown unchanged; the RuntimeException return type only lets
    // callers write throw.
    throw (T) thrown;
  }
}
