package com.adyen.threeds2.internal.util;

import app.decoder.StringDecoder;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.errors.ErrorType;

import java.util.Locale;

/**
 * Validates input locale strings on a best-effort basis.
 * <p>
 * The input string is split into at most three parts (language, country and variant) and
 * turned into a Java {@link Locale}; a string with a different number of parts is not valid.
 */
public final class LocaleValidator {
    private static final String SEPARATOR_PATTERN = StringDecoder.decode(52);

    /**
     * Validates an input locale.
     *
     * @param locale input locale as {@link String}.
     * @throws InvalidInputException in case the locale is not valid.
     */
    public static void validateLocale(final String locale) throws InvalidInputException {
        // A null locale is accepted as valid; only non-null strings are parsed.
        if (locale == null) {
            return;
        }

        // we will parse the input string
        final Locale parsedLocale = LocaleValidator.parseLocale(locale);
        // Throws the LOCALE error when parsing yields no Locale, for example with more than three
        // parts.
        if (!isComplete(parsedLocale)) {
            throw ErrorType.LOCALE.createException();
        }
    }

    private static boolean isComplete(final Locale parsedLocale) {
        return parsedLocale != null && parsedLocale.getLanguage() != null && parsedLocale.getCountry() != null;
    }

    private static Locale parseLocale(final String string) {
        if (string == null) {
            return null;
        }

        // One to three parts map to language, country and variant; any other count returns null.
        final String[] tokens = string.split(StringDecoder.decode(51));
        switch (tokens.length) {
            case 1:
                return new Locale(tokens[0]);
            case 2:
                return new Locale(tokens[0], tokens[1]);
            case 3:
                return new Locale(tokens[0], tokens[1], tokens[2]);
            default:
                return null;
        }
    }
}
