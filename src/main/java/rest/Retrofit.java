/*
 * Stand-in: retrofit2.Retrofit under a readable name, its Builder keeping converterFactories and
 * callFactory in fields; build makes the real Retrofit.
 */
package rest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.Converter;

/**
 * Collects a call factory and converter factories in public fields, then passes them to a
 * retrofit2 builder.
 */
public final class Retrofit {
    private Retrofit() {
    }

    public static final class Builder {
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public Call.Factory callFactory;
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * baseUrl must be set first, since retrofit2 rejects a null base URL. Without a
         * callFactory, Retrofit uses its default client. Converter factories are added in list
         * order, and Retrofit asks them first to last.
         */
        public retrofit2.Retrofit build() {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
            if (callFactory != null) {
                builder.callFactory(callFactory);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            return builder.build();
        }
    }
}
