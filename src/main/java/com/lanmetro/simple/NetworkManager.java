/*
 * Assembles the HTTP stack: one OkHttpClient with logging, cookie-header and cookie-capture
 * interceptors, shared by four Retrofit configurations. Cookies flow through CookieStore. The
 * cookie interceptor saves Set-Cookie values from responses, and the header interceptor replays
 * them as Cookie headers on later requests. getInstance lazily creates a single shared manager,
 * and initServices builds the client and Retrofit instances.
 */
package com.lanmetro.simple;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkManager {
    public static NetworkManager instance;
    /**
     * Base URL used only by the third Retrofit configuration; the others use apiUrl.
     */
    public static String newApiUrl = "http://second.sample-host.example";
    public static String apiUrl = "http://main.sample-host.example";

    /**
     * Checks for null a second time inside the class lock, so concurrent first callers that reach
     * the lock create only one instance.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    public void initServices() {

        // Application interceptors run in the order they are added, each with 180-second connect
        // and read timeouts. Logging is outermost, so it records the request before the header
        // interceptor adds the Cookie headers. The cookie interceptor is innermost and sees the
        // network response first.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(createLoggingInterceptor())
                .addInterceptor(createHeaderInterceptor())
                .addInterceptor(createCookieInterceptor())
                .build();

        // The four builders differ in base URL and factories: the first pairs scalars with Gson,
        // the others pair scalars with the RxJava2 call adapter. Retrofit uses the first converter
        // that accepts a type, so strings are handled by scalars before Gson is tried.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(apiUrl);
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.build();

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.client(client);
        builder1.baseUrl(apiUrl);
        builder1.addConverterFactory(ScalarsConverterFactory.create());
        builder1.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder1.build();

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.client(client);
        builder2.baseUrl(newApiUrl);
        builder2.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder2.addConverterFactory(ScalarsConverterFactory.create());
        builder2.build();

        Retrofit.Builder builder3 = new Retrofit.Builder();
        builder3.client(client);
        builder3.baseUrl(apiUrl);
        builder3.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder3.addConverterFactory(ScalarsConverterFactory.create());
        builder3.build();

    }

    public final Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Messages are logged only when debug output is enabled. Before decoding, a bare
                // percent sign is escaped, so "100%" becomes "100%25" and decodes back to "100%".
                // A valid escape such as "%41" is left as is and decodes to "A".
                if (DebugConfig.isEnabled()) {
                    try {
                        // Escape stray '%' and literal '+' so the message decodes as written
                        Logger.log("OKHttp-----", URLDecoder.decode(message.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        Logger.log("OKHttp-----", message);
                    }
                }

            }
        });
        // BODY level logs the request and response lines, headers and bodies, so all of them pass
        // through the logger above.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    public final Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add stored cookies as request headers
                Request.Builder requestBuilder = original.newBuilder();
                // CookieStore must return a HashSet or null; any other Set type makes this cast
                // throw ClassCastException. Each stored cookie is added as its own Cookie header.
                HashSet<String> preferences = (HashSet<String>) CookieStore.getCookies();
                if (preferences != null) {
                    for (String cookie: preferences) {
                        requestBuilder.addHeader("Cookie", cookie);
                        Log.d("OkHttp", "Adding Header: Cookie");
                    }
                }
                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        };
    }

    public final Interceptor createCookieInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request proceeds first so that the response headers can be inspected. When
                // there is no Set-Cookie header, the store is left untouched. Otherwise all values
                // are collected into one set, dropping duplicates, and passed to saveCookies.
                Response originalResponse = chain.proceed(chain.request());

                if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                    HashSet<String> cookies = new HashSet<>();

                    for (String header : originalResponse.headers("Set-Cookie")) {
                        cookies.add(header);
                    }
                    CookieStore.saveCookies(cookies);
                }

                return originalResponse;
            }
        };
    }
}
