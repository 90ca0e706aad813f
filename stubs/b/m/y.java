// Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name b.m.y. The real store's
// map (mMap) is private, so this one keeps its own: a = key -> view model.
package b.m;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

public class y extends ViewModelStore {
    public final HashMap<String, u> a = new HashMap<>();
}
