/*
 * Holds the UI state for choosing a language and a voice. It keeps the language names from
 * LanguageList and three lazily created LiveData holders: the chosen language index, the chosen
 * voice index and the voices of the current language. updateLanguage publishes the index and the
 * matching voice list. getSelectedVoice reads that list at the selected index, which defaults to
 * 0. Getters create their holders on first use.
 */
package app.voices.viewmodel;

import java.util.List;

import app.language.LanguageList;
import app.tts.voice.Voice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class VoiceViewModel extends ViewModel {
    public String language;
    public final String[] languages;
    public final Lazy indexState;
    public final Lazy selectedIndexState;
    public final Lazy voicesState;
    public final LanguageList repo;

    public VoiceViewModel(LanguageList languageList) {
        this.repo = languageList;
        this.language = "";
        // Holds the repository's array itself, not a copy, so indexes passed to updateLanguage
        // refer to the repository's order.
        this.languages = this.repo.languages;
        // LazyKt.lazy with only an initializer uses synchronized mode, so each holder is created
        // once even if first accessed from two threads.
        this.voicesState = LazyKt.lazy(VoiceListStateProvider.INSTANCE);
        this.indexState = LazyKt.lazy(StateProvider.INDEX_STATE);
        this.selectedIndexState = LazyKt.lazy(StateProvider.SELECTED_INDEX_STATE);
    }

    /**
     * index must lie within languages, or the array read throws; LiveData.setValue must also be
     * called on the main thread.
     */
    public final void updateLanguage(final int index) {
        getIndexState().setValue(index);
        MutableLiveData<List<Voice>> voices = getVoicesState();
        String lang = languages[index];
        // Voices offered per language; anything unknown falls back to English.
        List list;
        // A switch on a String throws NullPointerException when the entry is null, so languages
        // must hold no null names.
        switch (lang) {
            case "Korean":
                list = ArraysKt.asList(new Voice[]{new Voice("Yuna", "ko-KR_YunaVoice"),
                        new Voice("Youngmi", "ko-KR_YoungmiVoice")});
                break;
            case "Chinese":
                list = ArraysKt.asList(new Voice[]{new Voice("Zhang Jing", "zh-CN_ZhangJingVoice"),
                        new Voice("Wang Wei", "zh-CN_WangWeiVoice"), new Voice("Li Na", "zh-CN_LiNaVoice")});
                break;
            case "Portuguese":
                list = CollectionsKt.listOf(new Voice("Isabela", "pt-BR_IsabelaV3Voice"));
                break;
            case "Japanese":
                list = CollectionsKt.listOf(new Voice("Emi", "ja-JP_EmiV3Voice"));
                break;
            case "Italian":
                list = CollectionsKt.listOf(new Voice("Francesca", "it-IT_FrancescaV3Voice"));
                break;
            case "English":
                list = ArraysKt.asList(new Voice[]{new Voice("Olivia", "en-US_OliviaV3Voice"),
                        new Voice("Michael", "en-US_MichaelV3Voice"), new Voice("Lisa", "en-US_LisaV3Voice"),
                        new Voice("Kevin", "en-US_KevinV3Voice"), new Voice("Henry", "en-US_HenryV3Voice"),
                        new Voice("Emily", "en-US_EmilyV3Voice"), new Voice("Allison", "en-US_AllisonV3Voice")});
                break;
            case "Dutch":
                list = ArraysKt.asList(new Voice[]{new Voice("Emma", "nl-NL_EmmaVoice"),
                        new Voice("Liam", "nl-NL_LiamVoice")});
                break;
            case "Arabic":
                list = CollectionsKt.listOf(new Voice("Omar", "ar-AR_OmarVoice"));
                break;
            case "French":
                list = ArraysKt.asList(new Voice[]{new Voice("Renee", "fr-FR_ReneeV3Voice"),
                        new Voice("Nicolas", "fr-FR_NicolasV3Voice")});
                break;
            case "German":
                list = ArraysKt.asList(new Voice[]{new Voice("Dieter", "de-DE_DieterV3Voice"),
                        new Voice("Erika", "de-DE_ErikaV3Voice")});
                break;
            // Any name not listed gets the English voices, for example "Spanish" yields the same
            // seven voices as "English".
            default:
                list = ArraysKt.asList(new Voice[]{new Voice("Olivia", "en-US_OliviaV3Voice"),
                        new Voice("Michael", "en-US_MichaelV3Voice"), new Voice("Lisa", "en-US_LisaV3Voice"),
                        new Voice("Kevin", "en-US_KevinV3Voice"), new Voice("Henry", "en-US_HenryV3Voice"),
                        new Voice("Emily", "en-US_EmilyV3Voice"), new Voice("Allison", "en-US_AllisonV3Voice")});
                break;
        }
        voices.setValue(list);
    }

    public final int getSelectedIndex() {
        Integer index = getSelectedIndexState().getValue();
        // No selection yet gives 0, so the first voice of the list counts as chosen.
        return index != null ? index : 0;
    }

    public final Voice getSelectedVoice() {
        List<Voice> voices = getVoicesState().getValue();
        // Returns null until updateLanguage has published a list. The selected index must be
        // smaller than the list size: after "Portuguese" the list has one voice, so index 1 would
        // throw.
        return voices != null ? voices.get(getSelectedIndex()) : null;
    }

    public final MutableLiveData<Integer> getIndexState() {

        // Lazy returns Object, so the holder is cast unchecked back to its LiveData type.
        return (MutableLiveData) this.indexState.getValue();
    }

    public final MutableLiveData<Integer> getSelectedIndexState() {
        return (MutableLiveData) this.selectedIndexState.getValue();
    }

    public final MutableLiveData<List<Voice>> getVoicesState() {
        return (MutableLiveData) this.voicesState.getValue();
    }
}
