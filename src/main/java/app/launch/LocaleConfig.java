/*
 * Fixed lists of two language tags and four country codes.
 */
package app.launch;

public class LocaleConfig {

    public static final String[] languageTags = {"en-US", "TW"};

    public static final String[] countryCodes = {"US", "TW", "JP", "CN"};
}
