// Stand-in for the cn.addapp android-pickers single-wheel listener under its obfuscated name
// c.a.a.c.b_2: a(index, item) is called with the item the wheel shows when the picker opens and
// each time the wheel comes to rest on another one.
package c.a.a.c;

public interface b_2 {
    void a(int index, String item);
}
