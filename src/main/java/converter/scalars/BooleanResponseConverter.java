/*
 * Reads the whole response body as text and parses it as a boolean.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
  public static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

  @Override
  public final Boolean convert(ResponseBody value){
    String s=value.string();
    boolean b;
    // Only true, in any letter case, gives true; text such as 1 or yes gives false.
    b=Boolean.parseBoolean(s);
    return b;
  }
}
