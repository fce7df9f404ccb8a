package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS view interface: what the simulation, the model and the applet call on a view.
 */
public interface View {
  /** Returns the Swing component of the named element */
  public Component getComponent(String name);
  public ControlElement getElement(String name);
  /** Brings the elements back to their initial state */
  public void reset();
  /** Sends the model's values to the elements and refreshes them */
  public void update();
  /** Reads the view's value of the variable into the model */
  public void read(String variable);
}
