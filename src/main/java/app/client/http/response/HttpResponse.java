/*
 * Holds one response in final fields, each set once by the constructor in the order the fields are
 * declared. Whether text, bytes or stream carries the body depends on how Client.execute was
 * called.
 */
package app.client.http.response;

import java.io.InputStream;

/**
 * What Client.execute answers: with skipBody, text and bytes are null and the stream is left to the
 * caller to read and close.
 */
public final class HttpResponse {
    public final boolean redirect;
    public final int statusCode;
    public final String message;
    public final String text;
    public final byte[] bytes;
    public final InputStream stream;
    public final HeaderList headers;
    public final boolean success;

    public HttpResponse(boolean redirect, int statusCode, String message, String text, byte[] bytes,
            InputStream stream, HeaderList headers, boolean success) {
        this.redirect = redirect;
        this.statusCode = statusCode;
        this.message = message;
        this.text = text;
        this.bytes = bytes;
        this.stream = stream;
        this.headers = headers;
        this.success = success;
    }
}
