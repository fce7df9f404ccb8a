package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * Stand-in for the EJS check box: a JCheckBox whose "variable" binds both ways.
 */
public class ControlCheckBox extends ControlSwingElement {
  private JCheckBox checkBox;

  public ControlCheckBox() {
    super(new JCheckBox());
    checkBox = (JCheckBox) getObject();
    checkBox.setOpaque(false);
    checkBox.addActionListener(event -> userChange(checkBox.isSelected(), "action"));
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text" : checkBox.setText(value.toString()); break;
      case "variable" :
      case "selected" : checkBox.setSelected(toBoolean(value)); break;
      default : super.applyProperty(property, value);
    }
  }
}
