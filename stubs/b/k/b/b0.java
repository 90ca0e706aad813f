// Stand-in for androidx.fragment.app.FragmentLifecycleCallbacksDispatcher under its obfuscated name
// b.k.b.b0: a = its list of callbacks; adding an a_2 holder to it registers the callback on the real
// FragmentManager (registerFragmentLifecycleCallbacks).
package b.k.b;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class b0 {
    public final ArrayList<a_2> a;

    public b0(FragmentManager fragmentManager) {
        a = new ArrayList<a_2>() {
            @Override
            public boolean add(a_2 holder) {
                fragmentManager.registerFragmentLifecycleCallbacks(holder.a, holder.b);
                return super.add(holder);
            }
        };
    }

    // FragmentLifecycleCallbacksHolder: a = the callback, b = recursive.
    public static class a_2 {
        public final c0.k a;
        public final boolean b;

        public a_2(c0.k callback, boolean recursive) {
            a = callback;
            b = recursive;
        }
    }
}
