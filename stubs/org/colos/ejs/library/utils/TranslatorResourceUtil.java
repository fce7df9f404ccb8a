package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the EJS translator: the texts of a model from the resource bundle of the given name.
 */
public class TranslatorResourceUtil {
  private String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /**
   * Returns the text for the key in the bundle for the item's locale
   * @return String null if there is no such bundle or key
   */
  public String getString(String key, LocaleItem item) {
    try { return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key); }
    catch (MissingResourceException exc) { return null; }
  }
}
