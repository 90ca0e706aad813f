// Stand-in for androidx.lifecycle.ViewModelProvider.KeyedFactory (package-private in the real
// library) under its obfuscated name b.m.w: b(key, Class) = create(key, Class).
package b.m;

public abstract class w extends x implements v {
    public abstract <T extends u> T b(String key, Class<T> cls);
}
