/*
 * Runs a real HttpServer on a system-chosen port and talks to it over raw sockets, so exact status
 * lines, headers and body bytes can be checked. Each test starts with a POST /echo route that
 * answers with the request's form as JSON. send writes a whole request and reads until the
 * connection closes, so it relies on the server closing the connection after each answer.
 */
package app.http.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.server.route.Request;
import app.server.route.Route;
import app.server.route.ServerResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class HttpServerTest {
    private final HttpServer server = new HttpServer(0);

    @Before
    public void start() throws Exception {
        Function2<Request, ServerResponse, Unit> echo = (req, res) -> {
            ((ServerResponse) res).sendJson("{\"form\": \"" + ((Request) req).form + "\"}");
            return Unit.INSTANCE;
        };
        server.routes.add(new Route("/echo", echo, "POST"));
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private String send(String request) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", server.serverSocket.getLocalPort())) {
            OutputStream out = socket.getOutputStream();
            // ISO-8859-1 writes one byte per character, so Content-Length 9 matches the 9
            // characters of device=d1.
            out.write(request.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aRouteAnswersWithTheQueryAndFormBodyAsSent() throws Exception {
        String answer = send("POST /echo?query=a%20b HTTP/1.1\r\nContent-Type: application/x-www-form-urlencoded\r\n"
                + "Content-Length: 9\r\n\r\ndevice=d1");
        assertTrue(answer, answer.startsWith("HTTP/1.1 200 OK\r\n"));
        assertTrue(answer, answer.contains("Content-Type: application/json\r\n"));
        // form prints the query arguments and the form body together, query first, with a%20b
        // still percent-encoded.
        assertTrue(answer, answer.endsWith("{\"form\": \"{query=a%20b, device=d1}\"}"));
    }

    @Test
    public void aNonAsciiBodyIsCountedInBytes() throws Exception {
        server.routes.add(new Route("/page", (req, res) -> {
            ((ServerResponse) res).sendHtml("<p>caf\u00e9 \u2713</p>");
            return Unit.INSTANCE;
        }, "GET"));
        String answer = send("GET /page HTTP/1.1\r\n\r\n");
        // The body <p>café ✓</p> is 13 characters but 16 UTF-8 bytes: 11 ASCII bytes, 2 for é and
        // 3 for ✓.
        assertTrue(answer, answer.endsWith("Content-Length: 16\r\n\r\n<p>caf\u00e9 \u2713</p>"));
    }

    @Test
    public void aDroppedConnectionLeavesTheServerAnswering() throws Exception {
        try (Socket dropped = new Socket("127.0.0.1", server.serverSocket.getLocalPort())) {
            // A zero linger timeout makes close reset the connection before any request is sent.
            dropped.setSoLinger(true, 0);
        }
        assertTrue(send("GET /nothing HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 404 Not Found\r\n"));
    }

    @Test
    public void anUnknownPathOrMethodGets404() throws Exception {
        assertTrue(send("GET /nothing HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 404 Not Found\r\n"));
        // /echo is registered only for POST, so a GET is refused like an unknown path.
        String answer = send("GET /echo HTTP/1.1\r\n\r\n");
        assertTrue(answer.startsWith("HTTP/1.1 404 Not Found\r\n"));
        assertTrue(answer.endsWith("\r\n\r\nNot Found"));
    }
}
