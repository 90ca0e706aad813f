// Stand-in for the cn.addapp android-pickers LineConfig under its obfuscated name c.a.a.b.d_2:
// b = line colour, c = line thickness.
package c.a.a.b;

import wheel.picker.kit.base.LineConfig;

public class d_2 extends LineConfig {
}
