package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * Plain stand-in for the EJS handler of external applications: no external application
 * is connected here, so there are no initial conditions to reset.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
