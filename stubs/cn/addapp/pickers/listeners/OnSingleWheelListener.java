// Stand-in for the cn.addapp android-pickers OnSingleWheelListener: onWheeled(index, item) is
// called with the item the wheel shows when the picker opens and each time the wheel comes to rest
// on another one.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
