// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name b.m.r:
// r.j = the process's owner, r.j.g = its lifecycle, g.a(observer) = addObserver(observer).
package b.m;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class r {
    public static final r j = new r();

    public final Registry g = new Registry(ProcessLifecycleOwner.get().getLifecycle());

    public static class Registry {
        public final Lifecycle lifecycle;

        public Registry(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void a(h observer) {
            lifecycle.addObserver(observer);
        }
    }
}
