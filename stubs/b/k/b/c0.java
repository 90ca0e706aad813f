// Stand-in for androidx.fragment.app.FragmentManager under its obfuscated name b.k.b.c0, wrapping
// the real one: I(tag) = findFragmentByTag(tag), n = its lifecycle-callbacks dispatcher (b0).
package b.k.b;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class c0 {
    public final FragmentManager fragmentManager;
    public final b0 n;

    public c0(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.n = new b0(fragmentManager);
    }

    public Fragment I(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    // FragmentManager.FragmentLifecycleCallbacks: a(manager, fragment, savedInstanceState) =
    // onFragmentCreated.
    public abstract static class k extends FragmentManager.FragmentLifecycleCallbacks {
        public void a(c0 fragmentManager, l fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof l) {
                a(new c0(fm), (l) f, savedInstanceState);
            }
        }
    }
}
