// Stand-in for dagger.android.support.HasSupportFragmentInjector under its obfuscated name e.a.d.a_2:
// j() = supportFragmentInjector(), for the stand-in fragment b.k.b.l.
package e.a.d;

import b.k.b.l;

public interface a_2 {
    e.a.a_2<l> j();
}
