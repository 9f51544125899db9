/*
 * Drives the drawer's language and voice dialogs as a user would, then checks the view model and
 * the saved voice index, including after a second start of the activity.
 */
package app.beldelia.voiceover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.beldelia.voiceover.activities.MainActivity;
import app.voices.viewmodel.VoiceViewModel;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageAndVoiceTest {
    /** Opens a drawer item's dialog, picks the item at position and presses the positive button. */
    static void choose(MainActivity activity, int menuItem, int position) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Runs the drawer's item listener, as a tap on the item would.
        navigation.getMenu().performIdentifierAction(menuItem, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets observers and other posted work run before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingALanguageLoadsItsVoicesFromTheFirst() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        VoiceViewModel model = MainActivity.getVoiceViewModel(activity);
        // Voice 2 is picked first so that the reset to 0 caused by the language change is visible.
        choose(activity, R.id.nav_voice, 2);

        choose(activity, R.id.nav_language, 5);

        // Language 5 gives the two de-DE codes of IbmWatson's list, named Dieter and Erika.
        assertEquals("[Voice(name=Dieter, code=de-DE_DieterV3Voice), Voice(name=Erika, code=de-DE_ErikaV3Voice)]",
                model.getVoicesState().getValue().toString());
        assertEquals(Integer.valueOf(0), model.getSelectedIndexState().getValue());
        assertEquals(0, MainActivity.getPrefs(activity).preferences.getInt("voice_index", -1));
    }

    @Test
    public void aChosenVoiceIsSavedAndSelectedAtTheNextStart() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        choose(activity, R.id.nav_voice, 1);

        assertEquals("Michael", MainActivity.getVoiceViewModel(activity).getSelectedVoice().name);
        assertEquals(1, MainActivity.getPrefs(activity).preferences.getInt("voice_index", -1));
        // A new activity reads voice_index back from prefs, so Michael is selected again.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Michael", MainActivity.getVoiceViewModel(next).getSelectedVoice().name);
    }
}
