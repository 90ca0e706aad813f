// Stand-in for the wheel-picker library's outward selection listener (under the name the files
// use); the files only hold it in a field.
package app.wheel.gesture;

public interface OnItemSelectedListener {
}
