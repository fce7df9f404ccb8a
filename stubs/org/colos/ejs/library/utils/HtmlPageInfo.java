package org.colos.ejs.library.utils;

/**
 * Stand-in for the EJS help page information: the page and title of a model's help for one locale.
 */
public class HtmlPageInfo {
  private LocaleItem localeItem;
  private String page, title;

  public HtmlPageInfo(LocaleItem localeItem, String page, String title) {
    this.localeItem = localeItem;
    this.page = page;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
