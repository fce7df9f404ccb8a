package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the EJS button: a JButton with an image that runs its "action".
 */
public class ControlButton extends ControlSwingElement {
  protected JButton button;

  public ControlButton() {
    super(new JButton());
    button = (JButton) getObject();
    button.addActionListener(event -> clicked());
  }

  /** Runs the action when the user clicks */
  protected void clicked() { userChange(null, "action"); }

  protected void applyProperty(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getIcon(value.toString()));
    else super.applyProperty(property, value);
  }
}
