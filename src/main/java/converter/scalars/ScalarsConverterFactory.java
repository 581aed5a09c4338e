/*
 * Picks a converter by comparing the requested type against fixed Class objects. Every matching
 * request type shares StringRequestBodyConverter, while each response type gets its own singleton
 * parser. Both methods return null for anything else. Because the tests use identity with Class
 * objects, a generic type such as List<String> or an array type never matches.
 */
package converter.scalars;

import bh.RequestBody;
import bh.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rh.Converter;
import rh.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which converts {@link String}, the primitive types
 * and their boxed types ({@link Boolean}, {@link Byte}, {@link Character}, {@link Double},
 * {@link Float}, {@link Integer}, {@link Long}, {@link Short}) to {@code text/plain} request
 * bodies, and converts response bodies to those same types.
 */
public final class ScalarsConverterFactory extends Converter.Factory {

  @Override
  public final Converter<?, RequestBody> requestBodyConverter(
      Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit
      ) {
    // Primitive and boxed forms are both listed because either may be passed, e.g. int.class for
    // an int parameter and Integer.class for an Integer one.
    if (type==String.class
        ||type==boolean.class
        ||type==Boolean.class
        ||type==byte.class
        ||type==Byte.class
        ||type==char.class
        ||type==Character.class
        ||type==double.class
        ||type==Double.class
        ||type==float.class
        ||type==Float.class
        ||type==int.class
        ||type==Integer.class
        ||type==long.class
        ||type==Long.class
        ||type==short.class
        ||type==Short.class){
      return StringRequestBodyConverter.INSTANCE;
    }

    return null;
  }

  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // The order of these branches does not matter, since each type matches at most one of them.
    if (type==String.class){
      return StringResponseConverter.INSTANCE;
    }

    if (type==Boolean.class||type==boolean.class){
      return BooleanResponseConverter.INSTANCE;
    }

    if (type==Byte.class||type==byte.class){
      return ByteResponseConverter.INSTANCE;
    }

    if (type==Character.class||type==char.class){
      return CharacterResponseConverter.INSTANCE;
    }

    if (type==Double.class||type==double.class){
      return DoubleResponseConverter.INSTANCE;
    }

    if (type==Float.class||type==float.class){
      return FloatResponseConverter.INSTANCE;
    }
    if (type==Integer.class||type==int.class){
      return IntegerResponseConverter.INSTANCE;
    }

    if (type==Long.class||type==long.class){
      return LongResponseConverter.INSTANCE;
    }
    if (type==Short.class||type==short.class){
      return ShortResponseConverter.INSTANCE;
    }


    // Reached for any unlisted type, such as Object or a custom class.
    return null;
  }
}
