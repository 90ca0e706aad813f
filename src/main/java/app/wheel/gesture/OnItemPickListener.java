package app.wheel.gesture;

/** Told the item a wheel comes to rest on. */
public interface OnItemPickListener<T> {
    default void onItemPicked(int index, T item) {
    }
}
