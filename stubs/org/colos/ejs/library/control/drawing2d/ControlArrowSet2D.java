package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS set of 2D arrows.
 */
public class ControlArrowSet2D extends ControlSet2D {
  public ControlArrowSet2D() { super(Set.ARROW); }
}
