/*
 * Stand-in: retrofit2.Retrofit under its obfuscated name, the same class as rh.Retrofit: b being
 * create; b_2 is its Builder, with c(url) baseUrl, a the client, c the converter factories, d the
 * call adapter factories and d() build.
 */
package rh;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class D_2 extends Retrofit {
    private D_2(retrofit2.Retrofit retrofit) {
        super(retrofit);
    }

    public <T> T b(Class<T> service) {
        return create(service);
    }

    public static final class b_2 {
        public OkHttpClient a;
        public final List<Converter.Factory> c = new ArrayList<>();
        public final List<CallAdapter.Factory> d = new ArrayList<>();
        private String baseUrl;

        public b_2 c(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public D_2 d() {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
            if (a != null) {
                builder.client(a);
            }
            for (Converter.Factory factory : c) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : d) {
                builder.addCallAdapterFactory(factory);
            }
            return new D_2(builder.build());
        }
    }
}
