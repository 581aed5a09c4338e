/*
 * Stand-in: okhttp3.logging.HttpLoggingInterceptor under its obfuscated name, c being its level and
 * a_3 its Level.
 */
package nh;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Interceptor {
    public volatile a_3 c = a_3.NONE;
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        interceptor.level(HttpLoggingInterceptor.Level.valueOf(c.name()));
        return interceptor.intercept(chain);
    }

    public enum a_3 {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
