// Stand-in for the wheel-picker library's ArrayWheelAdapter: the items a WheelView shows.
package wheel.picker.kit.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    public final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
