package app.ui.widget.seekbar;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface ThumbMarker {
}
