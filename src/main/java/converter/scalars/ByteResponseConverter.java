/*
 * Reads the response body as text and parses it as a signed byte.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class ByteResponseConverter implements Converter<ResponseBody, Byte> {
  public static final ByteResponseConverter INSTANCE = new ByteResponseConverter();

  @Override
  public final Byte convert(ResponseBody value){
    String s=value.string();
    byte b;
    // Out-of-range text such as 200 throws NumberFormatException.
    b=Byte.parseByte(s);
    return b;
  }
}
