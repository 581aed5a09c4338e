/*
 * Stand-in: retrofit2.Converter under its half-renamed name. Its Factory hands Retrofit's bodies to
 * the renamed ones: the response side as a bh.ResponseBody, with the Retrofit as an rh.Retrofit.
 */
package rh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import bh.RequestBody;
import bh.ResponseBody;

/**
 * Extends Retrofit's converter, so an implementation can be registered with Retrofit directly
 * while it works with the bh body types.
 */
public interface Converter<F, T> extends retrofit2.Converter<F, T> {
    @Override
    T convert(F value);

    /**
     * Subclasses override the two non-final methods that take an rh.Retrofit. The final overrides
     * that Retrofit calls adapt the arguments and results. Returning null declines the type, and
     * Retrofit then asks the next factory.
     */
    abstract class Factory extends retrofit2.Converter.Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        @Override
        public final retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type,
                Annotation[] annotations, retrofit2.Retrofit retrofit) {
            // Each call wraps the retrofit2.Retrofit in a new rh.Retrofit. The returned lambda
            // wraps every okhttp body in a bh.ResponseBody before converting it.
            Converter<ResponseBody, ?> converter = responseBodyConverter(type, annotations, new Retrofit(retrofit));
            return converter == null ? null : body -> converter.convert(new ResponseBody(body));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final retrofit2.Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
            // The request side is passed through with only a cast and no wrapping of the body,
            // unlike the response side.
            return (retrofit2.Converter<?, okhttp3.RequestBody>) (retrofit2.Converter<?, ?>)
                    requestBodyConverter(type, parameterAnnotations, methodAnnotations, new Retrofit(retrofit));
        }
    }
}
