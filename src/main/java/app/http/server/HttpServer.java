/*
 * start binds the port and runs AcceptLoop on a new thread, and stop clears running and closes the
 * socket. For each connection, handle reads the request line and headers, gathers the query and
 * form fields into a Request, and gives it with a ServerResponse to the first matching route. The
 * socket is closed in finally either way, so a route must finish writing before it returns.
 */
package app.http.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.server.route.Headers;
import app.server.route.Request;
import app.server.route.Route;
import app.server.route.ServerResponse;

/**
 * A small HTTP/1.1 server: AcceptLoop hands it each connection in turn, and it answers one request
 * per connection through the route whose path and method match, or 404.
 */
public final class HttpServer {
    /**
     * A copy-on-write list, so handle iterates a snapshot even while routes are being added.
     */
    public final List<Route> routes = new CopyOnWriteArrayList<>();
    public final int port;
    public volatile boolean running;
    public volatile ServerSocket serverSocket;

    public HttpServer(int port) {
        this.port = port;
    }

    /** Listens on every address of this machine and accepts on a thread of its own. */
    public void start() throws IOException {
        serverSocket = new ServerSocket(port);
        new Thread(new AcceptLoop(this)::invoke, "HttpServer").start();
    }

    public void stop() throws IOException {
        running = false;
        // The field is read once into a local so the check and the close act on the same socket.
        ServerSocket socket = serverSocket;
        if (socket != null) {
            // Closing the socket makes a pending accept throw a SocketException.
            socket.close();
        }
    }

    public void handle(Socket socket) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            // A connection closed before sending any line yields the text null, which splits into
            // one piece and is dropped; GET /voice?device=a HTTP/1.1 splits into three pieces.
            String[] requestLine = String.valueOf(reader.readLine()).split(" ");
            if (requestLine.length < 3) {
                return;
            }
            Headers headers = new Headers();
            // Headers end at the blank line. Names are trimmed and lowercased, a repeated name
            // keeps its last value, and lines with no name before the colon are skipped.
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.values.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            HashMap<String, String> form = new HashMap<>();
            String target = requestLine[1];
            int question = target.indexOf('?');
            if (question >= 0) {
                parseForm(target.substring(question + 1), form);
                target = target.substring(0, question);
            }
            String length = headers.values.get("content-length");
            String type = headers.values.get("content-type");
            // Only form-encoded bodies are read. They are parsed after the query, so a name that
            // appears in both keeps the body's value.
            if (length != null && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                char[] body = new char[Integer.parseInt(length)];
                int read = 0;
                // Reads until the declared length or the end of the stream; a short body is parsed
                // as far as it came.
                for (int n; read < body.length && (n = reader.read(body, read, body.length - read)) != -1; ) {
                    read += n;
                }
                parseForm(new String(body, 0, read), form);
            }
            Request request = new Request(headers, requestLine[2], target, requestLine[0], form, 0);
            ServerResponse response = new ServerResponse(socket);
            for (Route route : routes) {
                // The path must match exactly and without the query, while the method ignores
                // case: a get for /voice matches a GET route for /voice.
                if (route.path.equals(request.path) && route.method.equalsIgnoreCase(request.method)) {
                    route.callback.invoke(request, response);
                    return;
                }
            }
            response.status = 404;
            response.send(HttpStatus.statusTexts.get(404));
        } finally {
            socket.close();
        }
    }

    /** Puts each name=value pair into form with the value as sent; a name alone gets "". */
    private static void parseForm(String text, HashMap<String, String> form) {
        // a=b=c&&x maps a to b=c and x to the empty text; the empty piece between the two & signs
        // is skipped.
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int equals = pair.indexOf('=');
                form.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
            }
        }
    }
}
