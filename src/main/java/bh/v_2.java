/*
 * Stand-in: okhttp3.OkHttpClient under its obfuscated name, built from a_2, its Builder: x being
 * callTimeout and y connectTimeout (in milliseconds, starting at OkHttp's defaults), c the
 * interceptors.
 */
package bh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class v_2 extends OkHttpClient {
    public v_2(a_2 builder) {
        super(builder.build());
    }

    public static final class a_2 {
        public int x;
        public int y = 10_000;
        public final List<Interceptor> c = new ArrayList<>();

        OkHttpClient.Builder build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .callTimeout(x, TimeUnit.MILLISECONDS)
                    .connectTimeout(y, TimeUnit.MILLISECONDS);
            builder.interceptors().addAll(c);
            return builder;
        }
    }
}
