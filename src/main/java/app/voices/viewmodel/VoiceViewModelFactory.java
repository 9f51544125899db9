package app.voices.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.language.LanguageList;

public final class VoiceViewModelFactory
        implements ViewModelProvider.Factory {
    public final LanguageList repo;

    public VoiceViewModelFactory(LanguageList paramLanguageList) {
        repo = paramLanguageList;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> paramClass) {
        // A request for VoiceViewModel or any supertype of it gets a VoiceViewModel; anything else
        // throws.
        if(paramClass.isAssignableFrom(VoiceViewModel.class)) {
            return (T) new VoiceViewModel(this.repo);
        }
        // Example message: Unknown ViewModel 'java.lang.String'.
        throw new IllegalArgumentException(new StringBuilder("Unknown ViewModel '").append(paramClass.getName()).append('\'').toString());
    }
}
