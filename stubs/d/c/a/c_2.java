// Stand-in for SwipeRevealLayout's ViewBinderHelper under its obfuscated name d.c.a.c_2: keeps each
// row's state by key. a = key -> drag state, b = key -> layout, c = keys whose drag is locked,
// d = only one row open at a time.
package d.c.a;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class c_2 {
    public final Map<String, Integer> a = new HashMap<>();
    public final Map<String, SwipeRevealLayout> b = new HashMap<>();
    public final Set<String> c = new HashSet<>();
    public boolean d;
}
