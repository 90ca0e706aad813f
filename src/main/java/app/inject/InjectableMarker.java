package app.inject;

/**
 * Used to signify that a particular class should be injected
 */
public interface InjectableMarker {
}
