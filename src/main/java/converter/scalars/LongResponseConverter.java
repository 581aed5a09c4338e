/*
 * Reads the response body as text and parses it as a decimal long.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class LongResponseConverter implements Converter<ResponseBody, Long> {
  public static final LongResponseConverter INSTANCE = new LongResponseConverter();

  @Override
  public final Long convert(ResponseBody value){
    String s=value.string();
    long b;
    // A trailing newline, as in 5 followed by a line break, throws NumberFormatException.
    b=Long.parseLong(s);
    return b;
  }
}
