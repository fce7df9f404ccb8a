package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Stand-in for the EJS applet: an applet that shows a model's window inside itself.
 */
public class LauncherApplet extends JApplet {
  protected Model _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** Returns the Frame that holds the applet, or null */
  public Frame getParentFrame() {
    Component component = getParent();
    while (component!=null && !(component instanceof Frame)) component = component.getParent();
    return (Frame) component;
  }

  /** Puts the content of the model's named window into the applet, the window staying hidden */
  public void captureWindow(Model model, String name) {
    getContentPane().add(((ControlFrame) model._getView().getElement(name)).capture(), BorderLayout.CENTER);
    validate();
  }
}
