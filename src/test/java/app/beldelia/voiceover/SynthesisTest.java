/*
 * Runs whole synthesis flows against TestSupport's local server: typing and pressing the button,
 * playing or failing the page by hand, then checking the dialogs, the player's icon and spinner,
 * the server's requests, the download and the interstitial. Each test gets a fresh server and
 * activity, and the static AdHolder ad is cleared first, since statics outlive a test. speak,
 * synthesized and result are the steps the tests share.
 */
package app.beldelia.voiceover;

import static app.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.TestSupport;
import app.beldelia.voiceover.activities.MainActivity;
import app.server.AdHolder;
import app.voiceover.listeners.PlayVoiceClickListener;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SynthesisTest {
    private TestSupport server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The server is made before the activity, so the service address already points at it.
        server = new TestSupport();
        AdHolder.interstitialAd = null;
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
        // Null until the latest dialog has a play icon, which lets idleUntil wait for the result
        // dialog.
        return dialog == null || dialog.findViewById(R.id.play_icon) == null ? null
                : (PlayVoiceClickListener) shadowOf((View) dialog.findViewById(R.id.play_icon)).getOnClickListener();
    }

    /** Synthesizes a text through the page and returns the result dialog. */
    private Dialog synthesized() throws Exception {
        speak("hello world");
        server.playPage(activity.ibmWatson, "abc");
        idleUntil(() -> result() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static int shownIcon(ImageView icon) {
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The resource id the icon's drawable was created from, to compare with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTypedTextIsSynthesizedWithTheSelectedVoice() throws Exception {
        speak("hello world");
        assertEquals(server.url("/demos/live/tts-demo/"), shadowOf(activity.ibmWatson.webView).getLastLoadedUrl());

        String script = server.playPage(activity.ibmWatson, "abc");
        idleUntil(() -> result() != null);

        // The text is placed in a JavaScript template literal between backticks.
        assertTrue(script, script.contains("document.querySelector(\"#text-area\").value = `hello world`;"));
        // The first request the server got carries the id and the session cookie that playPage
        // set; x=null means no X-Test header was sent.
        assertTrue(server.received.get(0), server.received.get(0).endsWith("id=abc cookie=session=xyz x=null"));
        // Olivia is voice 0, so her code replaces the page's voice=page while the id abc stays the
        // same.
        assertEquals(server.url("/demos/live/tts-demo/api/tts/newSynthesize?voice=en-US_OliviaV3Voice&id=abc"),
                result().voiceUrl);
        assertEquals("session=xyz", result().cookie);
    }

    @Test
    public void anEmptyTextIsRefused() {
        speak("  ");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Text can not be empty.", message.getText().toString());
        // Nothing was loaded, so the refusal happens before IbmWatson is called.
        assertNull(shadowOf(activity.ibmWatson.webView).getLastLoadedUrl());
    }

    @Test
    public void aPageThatFailsToLoadEndsInANotice() {
        speak("hello");
        server.failPage(activity.ibmWatson);
        shadowOf(Looper.getMainLooper()).idle();

        // The failure sets finished, and the notice takes the place of the running dialog.
        assertTrue(activity.ibmWatson.finished);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Synthesizing failed, please check your internet connection", message.getText().toString());
    }

    @Test
    public void stopCancelsTheRunningSynthesis() throws Exception {
        boolean[] cancelled = new boolean[1];
        // A Kotlin () -> Unit seen from Java must return Unit.INSTANCE.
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
        // The page still plays after Stop. Once something is loaded into the WebView the cancelled
        // run has reacted, yet no result dialog opens and the running dialog stays the latest one.
        server.playPage(activity.ibmWatson, "abc");
        idleUntil(() -> shadowOf(activity.ibmWatson.webView).getLastLoadData() != null);
        assertSame(running, ShadowDialog.getLatestDialog());
        assertNull(result());
    }

    @Test
    public void theResultPlaysWithTheCookiePausesAndLoadsAfreshAtTheEnd() throws Exception {
        Dialog dialog = synthesized();
        ImageView icon = dialog.findViewById(R.id.play_icon);
        View spinner = dialog.findViewById(R.id.progress);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // The first tap fetches the voice, and the spinner replaces the icon until the player is
        // ready.
        icon.performClick();
        looper.idle();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        // Each round moves the clock forward 1 ms so timed player work can fire.
        idleUntil(() -> {
            looper.idleFor(Duration.ofMillis(1));
            return icon.getVisibility() == View.VISIBLE;
        });
        assertEquals(R.drawable.ic_pause, shownIcon(icon));
        assertEquals(View.GONE, spinner.getVisibility());
        // The player's fetch is the server's second request, and it carries the same cookie.
        assertTrue(server.received.get(1), server.received.get(1).endsWith(
                "newSynthesize?voice=en-US_OliviaV3Voice&id=abc cookie=session=xyz x=null"));

        // After a pause, five seconds later the icon still shows play, so playback did not go on.
        icon.performClick();
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(R.drawable.ic_play, shownIcon(icon));
        icon.performClick();
        looper.idle();
        assertEquals(R.drawable.ic_pause, shownIcon(icon));
        // After resuming, one more second ends the voice and the icon turns back to play.
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_play, shownIcon(icon));

        icon.performClick();
        // A tap after the end fetches the voice again, which is the server's third request.
        idleUntil(() -> server.received.size() == 3);
    }

    @Test
    public void playingANewResultLeavesTheEarlierResultsControlAlone() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dialog first = synthesized();
        ImageView firstIcon = first.findViewById(R.id.play_icon);
        firstIcon.performClick();
        idleUntil(() -> {
            looper.idleFor(Duration.ofMillis(1));
            return firstIcon.getVisibility() == View.VISIBLE;
        });
        looper.idleFor(Duration.ofSeconds(5));
        first.dismiss();

        Dialog second = synthesized();
        // The second result's control starts its own load, while the first, though it shares the
        // player, keeps its spinner hidden and shows play.
        second.findViewById(R.id.play_icon).performClick();
        looper.idle();
        assertEquals(View.VISIBLE, second.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.progress).getVisibility());
        assertEquals(R.drawable.ic_play, shownIcon(firstIcon));
    }

    @Test
    public void downloadRequestsTheVoiceWithTheCookieAndShowsTheInterstitial() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // One second lets the first interstitial finish loading.
        looper.idleFor(Duration.ofSeconds(1));
        assertNotNull("the first interstitial loaded", AdHolder.interstitialAd);
        Dialog result = synthesized();
        String voiceUrl = result().voiceUrl;

        result.findViewById(R.id.download).performClick();

        // The download is a DownloadManager request for the voice URL that carries the session
        // cookie, is saved as synthesized.mp3 and shows a toast.
        ShadowDownloadManager.ShadowRequest request =
                shadowOf(shadowOf(activity.downloadManager).getRequest(0));
        assertEquals(voiceUrl, request.getUri().toString());
        assertTrue(request.getRequestHeaders().toString().contains("Pair{Cookie session=xyz}"));
        assertTrue(request.getDestination().toString().endsWith("/synthesized.mp3"));
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());

        // The download also shows the loaded interstitial: canShowAd is false while it is up, and
        // dismissing it empties the slot and sets canShowAd again.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Ad", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
        assertFalse(AdHolder.canShowAd);
        ad.dismiss();
        looper.idle();
        assertNull(AdHolder.interstitialAd);
        assertTrue(AdHolder.canShowAd);

        // Another second later a new ad has loaded; clearing canShowAd and then dismissing this ad
        // shows that its dismissal sets the flag as well.
        looper.idleFor(Duration.ofSeconds(1));
        AdHolder.canShowAd = false;
        AdHolder.interstitialAd.show(activity);
        ShadowDialog.getLatestDialog().dismiss();
        looper.idle();
        assertTrue("the next ad has AdHolder's callback", AdHolder.canShowAd);
    }
}
