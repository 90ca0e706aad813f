// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name b.m.v:
// a(Class) = create(Class).
package b.m;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface v extends ViewModelProvider.Factory {
    <T extends u> T a(Class<T> cls);

    @SuppressWarnings("unchecked")
    @Override
    default <T extends ViewModel> T create(Class<T> cls) {
        return (T) a((Class) cls);
    }
}
