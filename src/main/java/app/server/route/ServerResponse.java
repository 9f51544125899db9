/*
 * Writes one HTTP/1.1 reply to a socket. status starts at 200 and headerLines starts empty.
 * setHeader calls must come before send, which writes the status line, two fixed headers, the
 * collected lines, Content-Length and the body in one flush.
 */
package app.server.route;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.http.server.HttpStatus;

public final class ServerResponse {
    public String headerLines;
    public final Socket socket;
    public int status;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void setHeader(String key, String value) {
        // Each call appends a line, so calling twice with the same key sends both lines.
        this.headerLines = this.headerLines + key + ": " + value + "\r\n";
    }

    /**
     * Example: a body "héllo" has 5 characters but 6 UTF-8 bytes, so it is sent with
     * Content-Length: 6.
     */
    public final void send(String body) {
        try {
            // Content-Length is the body's UTF-8 byte count, the encoding the writer uses.
            String message = "HTTP/1.1 " + this.status + ' ' + HttpStatus.statusTexts.get(this.status)
                            + "\r\n" + "Connection: close\r\n" + "Server: Express/1.0\r\n"
                            + this.headerLines + "Content-Length: " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n" + "\r\n" + body;
            // The writer is flushed but not closed, so the socket is left open.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(this.socket.getOutputStream(), StandardCharsets.UTF_8));

            writer.print(message);
            writer.flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void sendHtml(String body) {
        // Adds the header to headerLines before send builds the message, so it is included in this
        // reply.
        this.setHeader("Content-Type", "text/html");
        this.send(body);
    }

    public final void sendJson(String body) {
        this.setHeader("Content-Type", "application/json");
        this.send(body);
    }

    public ServerResponse(Socket socket) {
        this.socket = socket;
        this.status = 200;
        this.headerLines = "";
    }
}
