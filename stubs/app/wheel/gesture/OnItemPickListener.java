// Stand-in for the wheel-picker library's item-pick listener (under the name the files use): the
// WheelView calls onItemPicked(index, item) when the wheel comes to rest on an item.
package app.wheel.gesture;

public interface OnItemPickListener<T> {
    default void onItemPicked(int index, T item) {
    }
}
