package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS set of 2D texts.
 */
public class ControlTextSet2D extends ControlSet2D {
  public ControlTextSet2D() { super(Set.TEXT); }
}
