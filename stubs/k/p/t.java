// Stand-in for AndroidX's ViewModelProvider under its short library name; hands on to AndroidX's,
// with a its factory.
package k.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class t extends ViewModelProvider {
    public interface a {
        <T extends s> T a(Class<T> modelClass);
    }

    public t(ViewModelStoreOwner owner, a factory) {
        super(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.a((Class) modelClass);
            }
        });
    }
}
