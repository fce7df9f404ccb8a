package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the EJS drawing panel: a DrawingPanel2D that draws its child elements
 * and repaints on each update of the view.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  protected DrawingPanel2D drawingPanel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D drawingPanel) {
    super(drawingPanel);
    this.drawingPanel = drawingPanel;
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX" : drawingPanel.minimumX = toDouble(value); break;
      case "maximumX" : drawingPanel.maximumX = toDouble(value); break;
      case "minimumY" : drawingPanel.minimumY = toDouble(value); break;
      case "maximumY" : drawingPanel.maximumY = toDouble(value); break;
      case "autoscaleX" : drawingPanel.autoscaleX = toBoolean(value); break;
      case "autoscaleY" : drawingPanel.autoscaleY = toBoolean(value); break;
      case "square" : drawingPanel.square = toBoolean(value); break;
      default : super.applyProperty(property, value);
    }
  }

  protected void addChild(ControlElement child) { drawingPanel.addDrawable((DrawingPanel2D.Drawable) child.getObject()); }

  public void update() {
    super.update();
    drawingPanel.repaint();
  }
}
