/*
 * ViewModelProvider factory that builds a VoiceViewModel around the LanguageList it was given.
 * Requests for unrelated classes throw IllegalArgumentException.
 */
package app.voices.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.language.LanguageList;

public final class VoiceViewModelFactory
        implements ViewModelProvider.Factory {
    public final LanguageList repo;

    public VoiceViewModelFactory(LanguageList languageList) {
        repo = languageList;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts VoiceViewModel or any of its supertypes, for example a request
        // for ViewModel.class also gets a VoiceViewModel.
        if(modelClass.isAssignableFrom(VoiceViewModel.class)) {
            return (T) new VoiceViewModel(this.repo);
        }
        throw new IllegalArgumentException(new StringBuilder("Unknown ViewModel '").append(modelClass.getName()).append('\'').toString());
    }
}
