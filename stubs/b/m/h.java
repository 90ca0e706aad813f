// Stand-in for androidx.lifecycle.LifecycleObserver under its obfuscated name b.m.h.
package b.m;

import androidx.lifecycle.LifecycleObserver;

public interface h extends LifecycleObserver {
}
