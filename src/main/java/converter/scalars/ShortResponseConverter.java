/*
 * Reads the response body as text and parses it as a short.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class ShortResponseConverter implements Converter<ResponseBody, Short> {
  public static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

  @Override
  public final Short convert(ResponseBody value){
    String s=value.string();
    short b;
    // Text outside -32768 to 32767, such as 40000, throws NumberFormatException.
    b=Short.parseShort(s);
    return b;
  }
}
