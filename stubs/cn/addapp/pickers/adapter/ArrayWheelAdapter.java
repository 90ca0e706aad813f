// Stand-in for the cn.addapp android-pickers ArrayWheelAdapter: the items a WheelView shows.
package cn.addapp.pickers.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    public final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }
}
