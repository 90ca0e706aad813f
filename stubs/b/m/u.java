// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name b.m.u: a() = onCleared().
package b.m;

import androidx.lifecycle.ViewModel;

public abstract class u extends ViewModel {
    public void a() {
        onCleared();
    }
}
