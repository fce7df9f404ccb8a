package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the EJS plotting panel: a PlottingPanel2D with a title and axes.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void applyProperty(String property, Object value) {
    if ("title".equals(property)) ((PlottingPanel2D) drawingPanel).title = value.toString();
    else super.applyProperty(property, value);
  }
}
