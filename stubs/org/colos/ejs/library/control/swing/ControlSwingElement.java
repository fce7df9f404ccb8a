package org.colos.ejs.library.control.swing;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS Swing element: a Swing component with the properties that all have:
 * position (in a border layout), background, foreground, size and visible.
 */
public abstract class ControlSwingElement extends ControlElement {
  private JComponent visual;
  /** Where the component stands in its parent: "Center", "North", ... */
  String position = null;

  protected ControlSwingElement(JComponent visual) { this.visual = visual; }

  public Object getObject() { return visual; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "position" :
        String text = value.toString();
        position = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
        break;
      case "background" : visual.setBackground(toColor(value)); break;
      case "foreground" : visual.setForeground(toColor(value)); break;
      case "size" :
        visual.setPreferredSize(toDimension(value));
        visual.revalidate();
        break;
      case "visible" :
        visual.setVisible(toBoolean(value));
        if (visual.getParent()!=null) visual.getParent().revalidate();
        break;
      default : break;
    }
  }
}
