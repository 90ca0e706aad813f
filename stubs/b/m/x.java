// Stand-in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory (package-private in the real
// library) under its obfuscated name b.m.x. The files only test for it.
package b.m;

public class x {
}
