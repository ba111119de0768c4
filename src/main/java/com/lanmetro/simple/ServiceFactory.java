package com.lanmetro.simple;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit that makes the API services of one host.
 */
public final class ServiceFactory {
    public static final class Builder {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /**
         * Takes a converter factory or a call adapter factory.
         */
        public Builder addFactory(Object factory) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            } else {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
            return this;
        }

        public Retrofit build() {
            return builder.build();
        }
    }
}
