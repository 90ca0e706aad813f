package app.wheel.gesture;

/** The wheel kit's selection listener; the files only hold it in a field. */
public interface OnItemSelectedListener {
}
