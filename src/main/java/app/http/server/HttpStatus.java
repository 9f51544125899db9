/*
 * Maps each numeric HTTP status code to its standard reason phrase in one shared table, filled
 * once when the class is first loaded and read by callers through the static field alone.
 */
package app.http.server;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds only static state, and the shown code creates no instances of it.
 */
public final class HttpStatus {
	/**
	 * Keyed by the boxed status code, so a lookup such as statusTexts.get(404) returns "Not
	 * Found", while a code missing from the table, such as 419, returns null and callers must
	 * supply their own text for it.
	 */
	public static final HashMap<Integer, String> statusTexts;

	static {
		// hashMapOf copies the pairs into a new HashMap in order, so a repeated code would keep
		// its last phrase; each code here appears once, grouped by class from the 1xx
		// informational codes through the 5xx server errors, with gaps where no code is listed.
		statusTexts = MapsKt.hashMapOf(new Pair[] {
				new Pair<>(100, "Continue"),
				new Pair<>(101, "Switching Protocol"),
				new Pair<>(102, "Processing"),
				new Pair<>(103, "Early Hints"),
				new Pair<>(200, "OK"),
				new Pair<>(201, "Created"),
				new Pair<>(202, "Accepted"),
				new Pair<>(203, "Non-Authoritative Information"),
				new Pair<>(204, "No Content"),
				new Pair<>(205, "Reset Content"),
				new Pair<>(206, "Partial Content"),
				new Pair<>(207, "Multi-Status"),
				new Pair<>(208, "Already Reported"),
				new Pair<>(226, "IM Used"),
				new Pair<>(300, "Multiple Choice"),
				new Pair<>(301, "Moved Permanently"),
				new Pair<>(302, "Found"),
				new Pair<>(303, "See Other"),
				new Pair<>(304, "Not Modified"),
				new Pair<>(305, "Use Proxy"),
				new Pair<>(306, "unused"),
				new Pair<>(307, "Temporary Redirect"),
				new Pair<>(308, "Permanent Redirect"),
				new Pair<>(400, "Bad Request"),
				new Pair<>(401, "Unauthorized"),
				new Pair<>(402, "Payment Required"),
				new Pair<>(403, "Forbidden"),
				new Pair<>(404, "Not Found"),
				new Pair<>(405, "Method Not Allowed"),
				new Pair<>(406, "Not Acceptable"),
				new Pair<>(407, "Proxy Authentication Required"),
				new Pair<>(408, "Request Timeout"),
				new Pair<>(409, "Conflict"),
				new Pair<>(410, "Gone"),
				new Pair<>(411, "Length Required"),
				new Pair<>(412, "Precondition Failed"),
				new Pair<>(413, "Payload Too Large"),
				new Pair<>(414, "URI Too Long"),
				new Pair<>(415, "Unsupported Media Type"),
				new Pair<>(416, "Range Not Satisfiable"),
				new Pair<>(417, "Expectation Failed"),
				new Pair<>(418, "I'm a teapot"),
				new Pair<>(421, "Misdirected Request"),
				new Pair<>(422, "Unprocessable Entity"),
				new Pair<>(423, "Locked"),
				new Pair<>(424, "Failed Dependency"),
				new Pair<>(425, "Too Early"),
				new Pair<>(426, "Upgrade Required"),
				new Pair<>(428, "Precondition Required"),
				new Pair<>(429, "Too Many Requests"),
				new Pair<>(431, "Request Header Fields Too Large"),
				new Pair<>(451, "Unavailable For Legal Reasons"),
				new Pair<>(500, "Internal Server Error"),
				new Pair<>(501, "Not Implemented"),
				new Pair<>(502, "Bad Gateway"),
				new Pair<>(503, "Service Unavailable"),
				new Pair<>(504, "Gateway Timeout"),
				new Pair<>(505, "HTTP Version Not Supported"),
				new Pair<>(506, "Variant Also Negotiates"),
				new Pair<>(507, "Insufficient Storage"),
				new Pair<>(508, "Loop Detected"),
				new Pair<>(510, "Not Extended"),
				new Pair<>(511, "Network Authentication Required")
		});
	}
}
