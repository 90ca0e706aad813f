// Stand-in for the cn.addapp android-pickers OnItemPickListener (moved here from
// app.wheel.gesture).
package cn.addapp.pickers.listeners;

/** Told the item a wheel comes to rest on. */
public interface OnItemPickListener<T> {
    /**
     * Empty default here; abstract in the library.
     */
    default void onItemPicked(int index, T item) {
    }
}
