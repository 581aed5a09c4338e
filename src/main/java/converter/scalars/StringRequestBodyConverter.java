/*
 * Turns any value into a plain-text request body by taking its string form and passing it to
 * RequestBody.create with one shared media type.
 */
package converter.scalars;

import bh.RequestBody;
import bh.MediaType;

import rh.Converter;

public final class StringRequestBodyConverter<T> implements Converter<Object, RequestBody> {
  public static final StringRequestBodyConverter<Object> INSTANCE = new StringRequestBodyConverter<>();

  public static final MediaType mediaType = MediaType.Companion.a("text/plain; charset=UTF-8");

  @Override
  public final RequestBody convert(Object value) {
    // A null value becomes the text null.
    String s=String.valueOf(value);

    return RequestBody.create(mediaType, s);
  }
}
