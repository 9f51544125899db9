/*
 * Checks Client.execute against a local TestSupport server: get sends one GET with fixed query
 * text, header and cookie, and each test checks what the server logged or the returned
 * HttpResponse. JUnit builds a new instance per test, so each test has its own server, closed
 * after it, and a status set in one test never reaches the next.
 */
package app.client.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import app.TestSupport;
import app.client.http.response.HttpResponse;

public class ClientTest {
    private final TestSupport server = new TestSupport();

    /**
     * A field initializer may throw a checked exception only if every constructor declares it;
     * this throws clause covers the TestSupport field.
     */
    public ClientTest() throws Exception {
    }

    @After
    public void close() {
        server.close();
    }

    private HttpResponse get(String url, boolean skipBody) {
        HashMap<String, String> args = new HashMap<>(Map.of("text", "a b&c"));
        HashMap<String, String> headers = new HashMap<>(Map.of("X-Test", "1"));
        HashMap<String, String> cookies = new HashMap<>(Map.of("session", "xyz"));
        return Client.execute(Client.companion.getInstance(), url, skipBody, 0, args, headers, cookies, null, null, null, 4);
    }

    @Test
    public void getSendsArgumentsHeadersAndCookiesAndReadsTheAnswer() {
        HttpResponse response = get(server.url("/path"), false);

        // The value a b&c must arrive as a%20b%26c: the space as %20, not +, and the ampersand
        // escaped so it starts no second argument.
        assertEquals("GET /path?text=a%20b%26c cookie=session=xyz x=1", server.received.get(0));
        assertEquals(200, response.statusCode);
        assertTrue(response.success);
        assertFalse(response.redirect);
        assertEquals("voice bytes", response.text);
        assertArrayEquals("voice bytes".getBytes(), response.bytes);
        assertTrue(response.headers.stream().anyMatch(h -> h.getFirst().equalsIgnoreCase("X-Answer") && h.getSecond().equals("yes")));
    }

    @Test
    public void theCodeGivesTheSuccessAndRedirectFlags() {
        server.status = 404;
        HttpResponse response = get(server.url("/missing"), false);
        assertEquals(404, response.statusCode);
        assertFalse(response.success);
        assertFalse(response.redirect);
        server.status = 307;
        response = get(server.url("/moved"), false);
        assertFalse(response.success);
        assertTrue(response.redirect);
    }

    @Test
    public void skipBodyLeavesTheStreamToTheCaller() throws Exception {
        // With skipBody the body is left unread, so text and bytes stay null and the caller must
        // read and close the stream.
        HttpResponse response = get(server.url("/"), true);
        assertNull(response.text);
        assertNull(response.bytes);
        assertEquals("voice bytes", new String(response.stream.readAllBytes()));
        response.stream.close();
    }

    @Test
    public void aUrlTheParserRejectsFails() {
        // Any exception type passes here; only its message is checked.
        Exception error = assertThrows(Exception.class, () -> get("not a url", false));
        assertEquals("UrlBuilder returns null", error.getMessage());
    }
}
