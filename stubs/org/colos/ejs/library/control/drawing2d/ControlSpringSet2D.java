package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS set of 2D springs.
 */
public class ControlSpringSet2D extends ControlSet2D {
  public ControlSpringSet2D() { super(Set.SPRING); }
}
