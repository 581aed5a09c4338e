/*
 * Returns the entire response body as a string, unparsed; every other scalar response converter
 * starts from this same read.
 */
package converter.scalars;

import bh.ResponseBody;

import rh.Converter;

public final class StringResponseConverter implements Converter<ResponseBody, String> {
  public static final StringResponseConverter INSTANCE = new StringResponseConverter();

  @Override
  public final String convert(ResponseBody value){
    return value.string();
  }
}
