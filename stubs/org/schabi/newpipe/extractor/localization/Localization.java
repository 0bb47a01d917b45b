package org.schabi.newpipe.extractor.localization;

import java.util.Locale;

/** Stand-in for NewPipe Extractor: the language the requests ask for. */
public final class Localization
{
    public final String languageCode;

    private Localization(String languageCode)
    {
        this.languageCode = languageCode;
    }

    public static Localization fromLocale(Locale locale)
    {
        return new Localization(locale.getLanguage());
    }
}
