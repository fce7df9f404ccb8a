package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS set of 2D shapes.
 */
public class ControlShapeSet2D extends ControlSet2D {
  public ControlShapeSet2D() { super(Set.SHAPE); }
}
