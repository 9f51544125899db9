/*
 * onCreate wires things in this order: views and drawer, prefs, player and view model, then
 * IbmWatson with SynthesisCallback, the drawer and button handlers, and the ads. The view model's
 * language and saved voice index are restored before its observers attach. The floating button
 * runs synthesize, whose uncancelable Synthesizing dialog the callback replaces with either a
 * failure notice or the result dialog. Listener classes in app.voiceover.listeners reach the
 * private prefs, view model and player through the static getters, and the chosen voice index is
 * kept in Storage under voice_index.
 */
package app.beldelia.voiceover.activities;

import android.app.DownloadManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import kotlin.jvm.internal.Ref;

import app.beldelia.ibmwatson.core.IbmWatson;
import app.beldelia.voiceover.R;
import app.language.LanguageList;
import app.server.AdHolder;
import app.server.AdResetTask;
import app.server.InterstitialLoadCallback;
import app.server.VoiceSession;
import app.storage.Storage;
import app.tts.voice.Voice;
import app.ui.MainViews;
import app.voiceover.listeners.ApplyLanguageListener;
import app.voiceover.listeners.DismissAlertListener;
import app.voiceover.listeners.DismissDialogListener;
import app.voiceover.listeners.DismissNoticeListener;
import app.voiceover.listeners.DismissPromptListener;
import app.voiceover.listeners.DismissWarningListener;
import app.voiceover.listeners.DownloadVoiceClickListener;
import app.voiceover.listeners.InjectingActivity;
import app.voiceover.listeners.PlayVoiceClickListener;
import app.voiceover.listeners.SaveVoiceListener;
import app.voiceover.listeners.SelectLanguageListener;
import app.voiceover.listeners.SelectVoiceIndexListener;
import app.voiceover.listeners.StopSynthesisListener;
import app.voices.viewmodel.VoiceViewModel;
import app.voices.viewmodel.VoiceViewModelFactory;

/**
 * The main screen: the text to speak, the chosen language and voice, the result's player and
 * download, and sharing the synthesis on the local network.
 */
public final class MainActivity extends InjectingActivity {
    /** Set by injection (AppComponent.ActivityComponent.ActivityInjector). */
    public LanguageList repo;
    /**
     * ibmWatson and downloadManager are set in onCreate; session stays null until the first share
     * and is stopped in onDestroy.
     */
    public IbmWatson ibmWatson;
    public DownloadManager downloadManager;
    public VoiceSession session;

    private MainViews views;
    private Storage prefs;
    private VoiceViewModel voiceViewModel;
    /**
     * One player per activity, shared through getPlayer by every result dialog's play control.
     */
    private l.b.b.a.m1 player;
    /** The listener that the latest fresh load put on the player. */
    public l.b.b.a.d1.a playerListener;
    /**
     * The latest Synthesizing dialog, set by synthesize; SynthesisCallback dismisses it, so a
     * callback is expected only after synthesize has run.
     */
    private AlertDialog runningDialog;

    /**
     * These are static so the listener classes, which live in another package, can read the
     * private fields.
     */
    public static Storage getPrefs(MainActivity activity) {
        return activity.prefs;
    }

    public static VoiceViewModel getVoiceViewModel(MainActivity activity) {
        return activity.voiceViewModel;
    }

    public static l.b.b.a.m1 getPlayer(MainActivity activity) {
        return activity.player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        views = new MainViews(findViewById(R.id.drawer_layout), findViewById(R.id.ad_view),
                findViewById(R.id.result_text), findViewById(R.id.drawer_layout), findViewById(R.id.input_field),
                findViewById(R.id.floating_button), findViewById(R.id.navigation_view), findViewById(R.id.toolbar));
        setSupportActionBar(views.toolbar);
        // The toggle ties the toolbar's home button to the drawer; syncState makes its icon match
        // whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, views.drawerLayout, views.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        views.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        prefs = new Storage(this);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        player = new l.b.b.a.m1(this);
        // repo must already be injected here, because the factory receives it.
        voiceViewModel = new ViewModelProvider(this, new VoiceViewModelFactory(repo)).get(VoiceViewModel.class);
        Integer language = voiceViewModel.getIndexState().getValue();
        // A view model kept from an earlier instance keeps its language, while a new one has no
        // index yet and starts at language 0. updateLanguage loads that language's voices; for
        // language 5 these are Dieter and Erika.
        voiceViewModel.updateLanguage(language != null ? language : 0);
        // The saved voice index is applied after the voice list is loaded, and is 0 when nothing
        // was saved.
        voiceViewModel.getSelectedIndexState().setValue(prefs.preferences.getInt("voice_index", 0));
        // Both observers redraw the label, so it follows a change of either the index or the voice
        // list.
        voiceViewModel.getSelectedIndexState().observe(this, index -> showVoice());
        voiceViewModel.getVoicesState().observe(this, voices -> showVoice());
        ibmWatson = new IbmWatson(this, new SynthesisCallback());

        // Every item closes the drawer first, and returning true marks the item as handled even
        // for an unknown id.
        views.navigationView.setNavigationItemSelectedListener(item -> {
            views.drawerLayout.closeDrawers();
            if (item.getItemId() == R.id.nav_language) {
                showLanguageDialog();
            } else if (item.getItemId() == R.id.nav_voice) {
                showVoiceDialog();
            } else if (item.getItemId() == R.id.nav_share) {
                share();
            }
            return true;
        });
        views.floatingButton.setOnClickListener(v -> synthesize());

        AdHolder.adCallback = new AdResetTask();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialLoadCallback());
        views.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        if (session != null) {
            session.stop();
        }
        super.onDestroy();
    }

    /** The code of the selected voice. */
    public String getVoiceCode() {
        // VoiceSession calls this through a method reference, so the shared session serves the
        // voice selected at the moment of each call.
        return voiceViewModel.getSelectedVoice().code;
    }

    private void showVoice() {
        Voice voice = voiceViewModel.getSelectedVoice();
        // With no selected voice the label is cleared instead of showing a name.
        views.resultText.setText(voice != null ? "Voice: " + voice.name : "");
    }

    private void showLanguageDialog() {
        // SelectLanguageListener writes each tapped row into this shared IntRef and
        // ApplyLanguageListener reads it on Apply, so Cancel leaves the language as it was.
        Ref.IntRef selection = new Ref.IntRef();
        Integer language = voiceViewModel.getIndexState().getValue();
        selection.element = language != null ? language : 0;
        new AlertDialog.Builder(this).setTitle("Language")
                .setSingleChoiceItems(repo.languages, selection.element, new SelectLanguageListener(selection))
                .setPositiveButton("Apply", new ApplyLanguageListener(this, selection))
                .setNegativeButton("Cancel", DismissAlertListener.INSTANCE).show();
    }

    private void showVoiceDialog() {
        Ref.IntRef selection = new Ref.IntRef();
        selection.element = voiceViewModel.getSelectedIndex();
        List<Voice> voices = voiceViewModel.getVoicesState().getValue();
        // The names follow the order of the voice list, so a row's position is the voice index
        // that the save listener stores.
        String[] names = new String[voices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = voices.get(i).name;
        }
        new AlertDialog.Builder(this).setTitle("Voice")
                .setSingleChoiceItems(names, selection.element, new SelectVoiceIndexListener(selection))
                .setPositiveButton("Save", new SaveVoiceListener(this, selection))
                .setNegativeButton("Cancel", DismissDialogListener.INSTANCE).show();
    }

    private void synthesize() {
        String text = views.inputField.getText().toString();
        // Text made only of spaces counts as empty: a two-space input shows the warning and
        // nothing loads.
        if (text.trim().isEmpty()) {
            new AlertDialog.Builder(this).setMessage("Text can not be empty.")
                    .setPositiveButton("OK", DismissWarningListener.INSTANCE).show();
            return;
        }
        // Back presses and outside taps cannot dismiss this dialog; Stop or a synthesis callback
        // closes it.
        runningDialog = new AlertDialog.Builder(this).setMessage("Synthesizing...").setCancelable(false)
                .setNegativeButton("Stop", new StopSynthesisListener(this)).show();
        ibmWatson.synthesize(text);
    }

    private void share() {
        // The server is created and started once; later shares reuse it and only show its address
        // again.
        if (session == null) {
            session = new VoiceSession(this, this::getVoiceCode);
            session.start();
        }
        new AlertDialog.Builder(this).setTitle("Share on the network")
                .setMessage("Open http://" + session.localAddress + ":" + session.port + "/?device=<device id> on a registered device.")
                .setPositiveButton("OK", DismissPromptListener.INSTANCE).show();
    }

    /** Offers the synthesized voice for playing and downloading. */
    private void showResult(String voiceUrl, String cookies) {
        View content = getLayoutInflater().inflate(R.layout.dialog_result, null);
        ImageView playIcon = content.findViewById(R.id.play_icon);
        ProgressBar progress = content.findViewById(R.id.progress);
        // Each result dialog gets its own flag, which starts true and is passed as a Ref so that
        // dialog's play listener can change it.
        Ref.BooleanRef freshLoad = new Ref.BooleanRef();
        freshLoad.element = true;
        playIcon.setOnClickListener(new PlayVoiceClickListener(this, freshLoad, voiceUrl, cookies, progress, playIcon));
        content.findViewById(R.id.download).setOnClickListener(new DownloadVoiceClickListener(this, voiceUrl, cookies));
        new AlertDialog.Builder(this).setTitle("Synthesized").setView(content).show();
    }

    /**
     * Turns IbmWatson's outcomes into dialogs: a failure notice or the result.
     */
    private final class SynthesisCallback implements IbmWatson.Callback {
        @Override
        public void focusView() {
            views.inputField.clearFocus();
        }

        @Override
        public void finish() {
            runningDialog.dismiss();
            new AlertDialog.Builder(MainActivity.this)
                    .setMessage("Synthesizing failed, please check your internet connection")
                    .setPositiveButton("OK", DismissNoticeListener.INSTANCE).show();
        }

        @Override
        public void play(String id, String cookies) {
            runningDialog.dismiss();
            // The URL uses the voice that is selected when the request arrives: with Olivia and id
            // abc it ends in newSynthesize?voice=en-US_OliviaV3Voice&id=abc.
            showResult(voiceViewModel.getSelectedVoice().buildUrl(id), cookies);
        }
    }
}
