/*
 * Builds a context whose configuration uses the language saved under "lang" in default shared
 * preferences, with indices 0 to 3 mapped to English, Taiwan, Japan and China locales. When
 * nothing is saved (-1), the first system locale's country picks the index through
 * LocaleConfig.countryCodes. With no match, or any index outside 0 to 3, English is used.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import app.launch.LocaleConfig;

import java.util.Locale;

public class LocaleHelper {
    public static boolean localeChanged;
    public static Context applyLocale(Context context) {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            int language = preferences.getInt("lang", -1);


                // The first countryCodes entry containing the system country decides, and its
                // index maps to a locale exactly as a saved index does below.
                if (language == -1) {
                    LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                    String country = localeList.get(0).getCountry();
                    for (int i = 0; i < LocaleConfig.countryCodes.length; i++) {
                        if (LocaleConfig.countryCodes[i].contains(country)) {
                            Locale locale;
                            switch (i) {
                                case 0:
                                    locale = Locale.ENGLISH;
                                    break;
                                case 1:
                                    locale = Locale.TAIWAN;
                                    break;
                                case 2:
                                    locale = Locale.JAPAN;
                                    break;
                                case 3:
                                    locale = Locale.CHINA;
                                    break;
                                default:
                                    locale = Locale.ENGLISH;
                            }
                            Configuration configuration = context.getResources().getConfiguration();
                            configuration.setLocale(locale);
                            return context.createConfigurationContext(configuration);
                        }
                    }
                }

        // Reached when a language is saved or no entry matched the system country; "lang" is read
        // again unchanged, so -1 falls to the default and yields English.
        language = preferences.getInt("lang", -1);
        Locale locale;
        switch (language) {
            case 0:
                locale = Locale.ENGLISH;
                break;
            case 1:
                locale = Locale.TAIWAN;
                break;
            case 2:
                locale = Locale.JAPAN;
                break;
            case 3:
                locale = Locale.CHINA;
                break;
            default:
                locale = Locale.ENGLISH;
        }

        // Callers must use the returned context for the chosen locale to apply to its resources.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
