package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the EJS locale item: a locale that a model can be translated to, or the default item.
 */
public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);
  private Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * Returns the item for a keyword
   * @param keyword "_default_", or a language ("es") and country ("es_ES")
   * @return LocaleItem null if the language does not exist
   */
  public static LocaleItem getLocaleItem(String keyword) {
    if ("_default_".equals(keyword)) return DEFAULT_ITEM;
    String[] parts = keyword.split("_");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    return new LocaleItem(parts.length>1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
  }

  /** Returns the locale, Locale.ROOT for the default item */
  public Locale getLocale() { return locale; }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  public boolean equals(Object object) {
    return (object instanceof LocaleItem) && ((LocaleItem) object).locale.equals(locale);
  }

  public int hashCode() { return locale.hashCode(); }
}
