/*
 * Reads the response body as text and parses it as a double.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
  public static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

  @Override
  public final Double convert(ResponseBody value){
    String s=value.string();
    double b;
    // Surrounding whitespace is tolerated; text like abc throws NumberFormatException.
    b=Double.parseDouble(s);
    return b;
  }
}
