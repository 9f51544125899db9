package app.http.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accept loop for server that passes each accepted client to server.handle in turn.
 */
public final class AcceptLoop extends Lambda<Unit> implements Function0<Unit> {
	public final HttpServer server;

	@Override
	public Unit invoke() {
		try {
			HttpServer server = this.server;
			// Set before the loop so it runs. Clearing it elsewhere stops the loop only after the
			// next accept returns or throws.
			server.running = true;
			while (server.running) {
				try {
					ServerSocket serverSocket = server.serverSocket;
					if (serverSocket != null) {
						Socket client = serverSocket.accept();
						Intrinsics.checkExpressionValueIsNotNull(client, "client");
						server.handle(client);
					} else {
						Intrinsics.throwNpe();
						throw null;
					}
				} catch (SocketException e) {
					// Only a closed server socket ends the loop; a client's dropped connection
					// ends its own request alone.
					if (server.serverSocket.isClosed()) {
						break;
					}
				}
			}
			// Reached when the loop ends; any other failure closes the socket in the catch below.
			ServerSocket serverSocket = server.serverSocket;
			if (serverSocket != null) {
				serverSocket.close();
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			try {
				this.server.stop();
			} catch (IOException ignored) {
			}
			throw rethrow(thrown);
		}
	}

	public AcceptLoop(HttpServer server) {
		super(0);
		this.server = server;
	}

	// Rethrows checked exceptions without declaring them, since invoke() cannot declare any.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
