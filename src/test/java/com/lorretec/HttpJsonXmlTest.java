/*
 * Plain JUnit tests, without Robolectric. They cover the HTTP client factory against a local
 * server, JSON round trips with and without a delegate Gson, and the text and event behaviour of
 * the XML declaration and attribute classes.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpJsonXmlTest {

    @Test
    public void clientHasTheTimeoutAndTheAppsTlsAndAnswersALocalGet() throws Exception {
        OkHttpClient client = HttpClientFactory.createClient(1500);
        assertEquals(1500, client.connectTimeoutMillis());
        assertSame(AppHostnameVerifier.INSTANCE, client.hostnameVerifier());
        assertTrue(client.sslSocketFactory() instanceof SslSocketFactory);

        // Bound to loopback on port 0, so the system picks a free port; the URL reads it back from
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ping", exchange -> {
            byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The request is plain http, so it shows that the configured client works end to end
        // without involving TLS.
        try (Response response = client.newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/ping").build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("pong", response.body().string());
        } finally {
            // Stops with no delay in finally, so a failed assertion does not leave the server
            // running.
            server.stop(0);
        }
    }

    static final class Vod {
        String name;
        String note;
        int year;
    }

    @Test
    public void jsonRoundTripsWithNullsAndNoHtmlEscapingUnlessADelegateIsSet() {
        Vod vod = new Vod();
        vod.name = "<Tom & Jerry>";
        vod.year = 1940;
        String json = JsonUtils.toJson(vod);
        // The default helpers write the null note and leave < and & unescaped; Gson's own defaults
        // would drop the null and escape both.
        assertEquals("{\"name\":\"<Tom & Jerry>\",\"note\":null,\"year\":1940}", json);
        Vod back = JsonUtils.fromJson(json, Vod.class);
        assertEquals(vod.name, back.name);
        assertEquals(1940, back.year);

        // getListType gives the List<Vod> type that a plain class cannot express, so fromJsonType
        // returns typed elements.
        List<Vod> list = JsonUtils.fromJsonType("[" + json + "," + json + "]", JsonUtils.getListType(Vod.class));
        assertEquals(2, list.size());
        assertEquals(vod.name, list.get(1).name);

        Gson delegate = new GsonBuilder().create();
        // A Gson stored under "delegateGson" in gsonCache is what getGson then returns; it is
        // removed in finally so later tests get the default again.
        JsonUtils.gsonCache.put("delegateGson", delegate);
        try {
            assertSame(delegate, JsonUtils.getGson());
            // The delegate is a default Gson, so the null note is dropped and "null" no longer
            // appears.
            assertFalse(JsonUtils.toJson(vod).contains("null"));
        } finally {
            JsonUtils.gsonCache.remove("delegateGson");
        }
    }

    @Test
    public void xmlEventsWriteTheirText() throws Exception {
        StringWriter writer = new StringWriter();
        new EntityDeclaration("copy", "(c)").writeTo(writer);
        assertEquals("<!ENTITY copy \"(c)\">", writer.toString());

        XmlAttribute prefixed = new XmlAttribute("p", "urn:x", "id", "7", "p:id");
        // With a namespace, the text is the quoted URI in brackets followed by prefix:local;
        // without one, it is only local='value'.
        assertEquals("['urn:x']:p:id='7'", prefixed.toString());
        XmlAttribute plain = new XmlAttribute(null, "", "id", "7", "id");
        assertEquals("id='7'", plain.toString());
        // A null prefix reads back as an empty string.
        assertEquals("", plain.getName().getPrefix());
        assertEquals("7", plain.getValue());
        assertEquals("xmlns:a='urn:x'", new XmlNamespaceAttribute("a", "urn:x").toString());
        assertEquals("xmlns='urn:x'", new XmlNamespaceAttribute("urn:x").toString());

        for (XmlAttribute attribute : Arrays.asList(prefixed, new XmlNamespaceAttribute("a", "urn:x"))) {
            assertFalse(attribute.isStartElement() || attribute.isEndElement() || attribute.isCharacters() || attribute.isEndDocument());
            assertThrows(ClassCastException.class, attribute::asCharacters);
            assertThrows(ClassCastException.class, attribute::asStartElement);
            // An attribute serves as its own location, with -1 for the unknown line and column.
            assertSame(attribute, attribute.getLocation());
            assertEquals(-1, attribute.getLocation().getLineNumber());
            assertEquals(-1, attribute.getLocation().getColumnNumber());
        }
    }
}
