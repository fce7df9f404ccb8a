package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS panel: a JPanel whose layout is "border", "GRID:rows,columns,hgap,vgap"
 * or "HBOX", holding its children at their positions.
 */
public class ControlPanel extends ControlSwingElement {
  protected JPanel panel;

  public ControlPanel() {
    super(new JPanel(new BorderLayout()));
    panel = (JPanel) super.getObject();
  }

  protected void applyProperty(String property, Object value) {
    String text = value.toString();
    switch (property) {
      case "layout" :
        if (text.startsWith("GRID:")) {
          String[] parts = text.substring(5).split(",");
          panel.setLayout(new GridLayout(toInt(parts[0]), toInt(parts[1]), toInt(parts[2]), toInt(parts[3])));
        }
        else if (text.equals("HBOX")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        else panel.setLayout(new BorderLayout());
        break;
      case "borderType" : panel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, panel.getForeground())); break;
      default : super.applyProperty(property, value);
    }
  }

  protected void addChild(ControlElement child) {
    panel.add(child.getComponent(), ((ControlSwingElement) child).position);
    panel.revalidate();
  }
}
