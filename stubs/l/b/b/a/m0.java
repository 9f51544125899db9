// Stand-in for the media player's internal player (an engine, not rebuilt): message 17 fetches the item over HTTP.
package l.b.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import l.b.b.a.z1.c0;
import l.b.b.a.z1.h0;

public final class m0 {
    public final h l_3 = new h();
    private final k0 player;

    m0(k0 player) { this.player = player; }

    public static final class a {
        final List<?> a;

        public a(List<?> holders, h0 shuffle, int first, long position, Object o) { a = holders; }
    }

    public final class h extends Handler {
        /**
         * Runs on the main looper, unlike the real internal player, which handles its messages on
         * its own playback thread.
         */
        h() { super(Looper.getMainLooper()); }

        public Message b(int what, Object obj) { return obtainMessage(what, obj); }

        @Override
        public void handleMessage(Message msg) {
            // Only message 17 does anything here.
            if (msg.what == 17 && !((a) msg.obj).a.isEmpty()) load((c0) ((y0.c) ((a) msg.obj).a.get(0)).a.m);
        }
    }

    // Reads the uri with the factory's headers on a background thread; then state 3, or 4 on failure.
    private void load(c0 source) {
        Map<String, String> headers = new HashMap<>();
        synchronized (source.b.a) { headers.putAll(source.b.a.a); }
        Thread t = new Thread(() -> {
            int state = 4;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(source.a.toString()).openConnection();
                headers.forEach(c::setRequestProperty);
                try (InputStream in = c.getInputStream()) {
                    in.readAllBytes();
                    state = 3;
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                // a failed fetch ends
            }
            // 1 ms later, so one idle of the main looper after the load still shows state 2.
            int s = state;
            player.h.postDelayed(() -> player.x(player.v.g(s), false, 0, 0, 0, false), 1);
        });
        t.setDaemon(true);
        t.start();
    }
}
