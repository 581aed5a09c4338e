/*
 * Reads the response body as text and parses it as a decimal int.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
  public static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

  @Override
  public final Integer convert(ResponseBody value){
    String s=value.string();
    int b;
    // Whitespace or values past 2147483647 throw NumberFormatException.
    b=Integer.parseInt(s);
    return b;
  }
}
