// Stand-in for com.google.android.material.tabs.TabLayout's listener under the obfuscated name
// d.e.a.a.a0.e_2.a_2 = TabLayout.OnTabSelectedListener (the tab strip that picks the page type).
package d.e.a.a.a0;

import com.google.android.material.tabs.TabLayout;

public class e_2 {
    public interface a_2 extends TabLayout.OnTabSelectedListener {
    }
}
