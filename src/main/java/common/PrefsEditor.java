package common;

/**
 * The same putInt as app.util.Helpers.
 */
public class PrefsEditor extends app.util.Helpers {
}
