// Stand-in for the cn.addapp android-pickers WheelAdapter: what a WheelView asks of its items.
package cn.addapp.pickers.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
