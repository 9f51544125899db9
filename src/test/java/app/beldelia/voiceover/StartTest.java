/*
 * Checks what startup leaves behind: App's notification channel, the languages injected into
 * MainActivity, the visible input field, and the ad view's text.
 */
package app.beldelia.voiceover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.beldelia.voiceover.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appAndMainActivityStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A missing channel would give null here, so the channel must exist once startup is done.
        assertEquals(app.getString(R.string.app_name), notifications.getNotificationChannel("CHANNEL_ID").getName().toString());

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Ten languages shows that repo was injected before onCreate used it.
        assertEquals(10, activity.repo.languages.length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_field).getVisibility());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.ad_view)).getText().toString());
        assertTrue("the ads' initialization completed", l.b.b.b.e.a.p1.a().e);
    }
}
