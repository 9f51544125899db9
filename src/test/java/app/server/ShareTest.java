/*
 * Drives the phone's sharing server through MainActivity under Robolectric, with requests playing
 * another device. Setup finds a free port, sets it as share.port before building the activity,
 * selects the share menu item and keeps the activity's VoiceSession. Requests run on one
 * background thread while answer runs the main looper, since some answers wait on main-thread work
 * such as dialogs and the web view. TestSupport answers the phone's own outgoing calls: playPage
 * and failPage end a synthesis, and its log records the audio fetch.
 */
package app.server;

import static app.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.TestSupport;
import app.beldelia.voiceover.R;
import app.beldelia.voiceover.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final ExecutorService device = Executors.newSingleThreadExecutor();
    private TestSupport server;
    private ActivityController<MainActivity> controller;
    private VoiceSession session;
    private int port;

    @Before
    public void startSharing() throws Exception {
        server = new TestSupport();
        // Binding port 0 and closing at once yields a port that is free for the phone's server to
        // bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("share.port", String.valueOf(port));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView navigation = controller.get().findViewById(R.id.navigation_view);
        // Selecting the share item as a tap would opens the prompt dialog read in the first test.
        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        session = controller.get().session;
    }

    @After
    public void stopSharing() {
        controller.destroy();
        server.close();
        device.shutdownNow();
    }

    /** A request from the device, sent from another thread. */
    private Future<String> send(String path) {
        return device.submit(() -> {
            // openStream throws for an answer status of 400 or more, so every answer read through
            // send, refusals included, must come with a lower status.
            try (InputStream in = new URL("http://127.0.0.1:" + port + path).openStream()) {
                return new String(in.readAllBytes());
            }
        });
    }

    /** The whole answer to a request from the device, read until the phone closes the connection. */
    private Future<String> sendRaw(String path) {
        return device.submit(() -> {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\n\r\n").getBytes());
                return new String(socket.getInputStream().readAllBytes());
            }
        });
    }

    /** The answer, with the phone's main looper running meanwhile. */
    private static String answer(Future<String> request) throws Exception {
        idleUntil(request::isDone);
        return request.get();
    }

    private void register(String... devices) {
        // Writes the list straight into preferences, skipping the dialog; commit saves it
        // synchronously before any request reads it.
        session.storage.preferences.edit().putString("devices", String.join("\u201a\u2017\u201a", devices)).commit();
    }

    @Test
    public void aNewDeviceIsRegisteredOnlyWhenThePhoneAccepts() throws Exception {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString()
                .contains(session.localAddress + ":" + port + "/"));

        Future<String> accepted = send("/register?device=d1");
        // The phone shows a new dialog for the unknown device, and the answer reflects which
        // button is pressed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != prompt);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("{\"status\": \"ok\"}", answer(accepted));
        Future<String> rejected = send("/register?device=d2");
        // Pressing a button dismisses an AlertDialog, so the latest dialog is showing again only
        // once the next request raises its own.
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("{\"status\": \"fail\"}", answer(rejected));
        assertEquals(List.of("d1"), session.storage.getList("devices"));

        // An already registered device is accepted without another dialog, and a request with no
        // device fails.
        Dialog last = ShadowDialog.getLatestDialog();
        assertEquals("{\"status\": \"ok\"}", answer(send("/register?device=d1")));
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals("{\"status\": \"fail\"}", answer(send("/register")));
    }

    @Test
    public void thePageIsServedToRegisteredDevicesOnly() throws Exception {
        // d1 is the second entry, so a device must be found anywhere in the list, not only first.
        register("d0", "d1");
        assertTrue(answer(send("/?device=d1")).contains("fetch(\"/synthesize?device="));
        assertTrue(answer(send("/?device=d9")).endsWith("<h1>Access denied</h1>"));
        assertTrue(answer(send("/")).endsWith("<h1>device ID not found</h1>"));
    }

    @Test
    public void aDevicesTextIsSynthesizedAndItsAudioStreamed() throws Exception {
        register("d1");
        // The query carries an encoded newline: hello%0Aworld reaches the page script as `hello
        // world`.
        Future<String> synthesis = send("/synthesize?device=d1&query=hello%0Aworld");
        // Synthesis has started once the web view has loaded a page; playPage then completes it
        // with id abc.
        idleUntil(() -> shadowOf(session.watsonClient.webView).getLastLoadedUrl() != null);
        String script = server.playPage(session.watsonClient, "abc");

        assertTrue(answer(synthesis).startsWith("{\"url\": \"/synthesized.mp3\", \"status\": \"ok\""));
        assertTrue(script, script.contains("`hello world`"));
        assertEquals("voice bytes", answer(send("/synthesized.mp3")));
        String fetched = server.received.get(server.received.size() - 1);
        // The phone fetched the audio from TestSupport with the id abc from playPage and its
        // cookie, but without the X-Test header.
        assertTrue(fetched, fetched.endsWith("newSynthesize?voice=en-US_OliviaV3Voice&id=abc cookie=session=xyz x=null"));
    }

    @Test
    public void aFailedSynthesisIsAnsweredWithTheFailureAlone() throws Exception {
        register("d1");
        Future<String> synthesis = sendRaw("/synthesize?device=d1&query=hello");
        idleUntil(() -> shadowOf(session.watsonClient.webView).getLastLoadedUrl() != null);
        server.failPage(session.watsonClient);

        String answer = answer(synthesis);
        // Only the failure JSON may follow the blank line after the headers.
        assertTrue(answer, answer.endsWith("\r\n\r\n{\"url\": \"test_url\", \"status\": \"fail\", "
                + "\"message\": \"Synthesizing failed, please check your internet connection\"}"));
    }

    @Test
    public void aSynthesisWithoutAUsableTextIsRefused() throws Exception {
        register("d1");
        assertTrue(answer(send("/synthesize?device=d1")).contains("query text required to synthesize"));
        // A query of just a space and a newline counts as empty.
        assertTrue(answer(send("/synthesize?device=d1&query=%20%0A")).contains("Text can not be empty."));
        // 4001 characters is one over the 4000 limit.
        assertTrue(answer(send("/synthesize?device=d1&query=" + "a".repeat(4001)))
                .contains("You can not synthesize voice for more than 4000 characters."));
        // An unregistered device is refused even with valid text.
        assertTrue(answer(send("/synthesize?device=d9&query=a")).contains("Access denied"));
    }
}
