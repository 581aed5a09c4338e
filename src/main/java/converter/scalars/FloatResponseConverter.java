/*
 * Reads the response body as text and parses it as a float.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class FloatResponseConverter implements Converter<ResponseBody, Float> {
  public static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

  @Override
  public final Float convert(ResponseBody value){
    String s=value.string();
    float b;
    // Values beyond float range, such as 1e40, become Infinity rather than failing.
    b=Float.parseFloat(s);
    return b;
  }
}
