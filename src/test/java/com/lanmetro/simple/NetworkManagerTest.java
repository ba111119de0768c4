/*
 * Runs two real HTTP calls through NetworkManager's logging, header and cookie interceptors
 * against a local MockWebServer. It checks that a cookie set by the first response is attached to
 * the second request and not to the first.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {
    /**
     * JUnit creates a new server for each test instance, and stop shuts it down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        // Stored preference values are cleared so each test starts from an empty state.
        PrefStore.cache.clear();
        // Port 0 picks a free port, and apiUrl is pointed at the server so the request URLs below
        // reach it.
        server.start(InetAddress.getLoopbackAddress(), 0);
        NetworkManager.apiUrl = server.url("/").toString();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void theCookieSetByOneResponseIsSentOnTheNextRequest() throws Exception {
        NetworkManager manager = NetworkManager.getInstance();
        manager.initServices();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(manager.createLoggingInterceptor())
                .addInterceptor(manager.createHeaderInterceptor())
                .addInterceptor(manager.createCookieInterceptor())
                .build();
        // Responses are served in enqueue order: the first sets sid=abc, and the second sets
        // nothing.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc").setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));

        // Closing each response releases its connection before the next call is made.
        client.newCall(new Request.Builder().url(NetworkManager.apiUrl + "login").build()).execute().close();
        client.newCall(new Request.Builder().url(NetworkManager.apiUrl + "plan").build()).execute().close();

        // takeRequest returns requests in arrival order, so login is the first request and plan
        // the second.
        RecordedRequest login = server.takeRequest();
        RecordedRequest plan = server.takeRequest();
        assertNull(login.getHeader("Cookie"));
        assertEquals("sid=abc", plan.getHeader("Cookie"));
    }
}
