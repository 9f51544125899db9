package app.beldelia.voiceover;

import static app.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.TestSupport;
import app.beldelia.voiceover.activities.MainActivity;
import app.voiceover.listeners.PlayVoiceClickListener;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SynthesisTest {
    private TestSupport server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = new TestSupport();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void stop() {
        server.close();
    }

    private void speak(String text) {
        ((EditText) activity.findViewById(R.id.input_field)).setText(text);
        activity.findViewById(R.id.floating_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The play control of the result dialog, once it is open. */
    static PlayVoiceClickListener result() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || dialog.findViewById(R.id.play_icon) == null ? null
                : (PlayVoiceClickListener) shadowOf((View) dialog.findViewById(R.id.play_icon)).getOnClickListener();
    }

    @Test
    public void theTypedTextIsSynthesizedWithTheSelectedVoice() throws Exception {
        speak("hello world");
        assertEquals(server.url("/demos/live/tts-demo/"), shadowOf(activity.ibmWatson.webView).getLastLoadedUrl());

        String script = server.playPage(activity.ibmWatson, "abc");
        idleUntil(() -> result() != null);

        assertTrue(script, script.contains("document.querySelector(\"#text-area\").value = `hello world`;"));
        assertTrue(server.received.get(0), server.received.get(0).endsWith("id=abc cookie=session=xyz x=null"));
        assertEquals(server.url("/demos/live/tts-demo/api/tts/newSynthesize?voice=en-US_OliviaV3Voice&id=abc"),
                result().voiceUrl);
        assertEquals("session=xyz", result().cookie);
    }

    @Test
    public void anEmptyTextIsRefused() {
        speak("  ");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Text can not be empty.", message.getText().toString());
        assertNull(shadowOf(activity.ibmWatson.webView).getLastLoadedUrl());
    }

    @Test
    public void stopCancelsTheRunningSynthesis() throws Exception {
        boolean[] cancelled = new boolean[1];
        activity.ibmWatson.onCancel = () -> {
            cancelled[0] = true;
            return Unit.INSTANCE;
        };
        speak("hello");
        AlertDialog running = (AlertDialog) ShadowDialog.getLatestDialog();
        running.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cancelled[0]);
        assertTrue(activity.ibmWatson.cancelled);
        assertFalse(running.isShowing());
        server.playPage(activity.ibmWatson, "abc");
        idleUntil(() -> shadowOf(activity.ibmWatson.webView).getLastLoadData() != null);
        assertSame(running, ShadowDialog.getLatestDialog());
        assertNull(result());
    }
}
