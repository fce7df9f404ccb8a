package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the EJS two-state button: its boolean "variable" is the state. On, it shows
 * "imageOn" and a click runs "actionOn"; off, "imageOff" and "actionOff". A click turns the state over.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  protected void clicked() {
    boolean wasOn = on;
    setState(!wasOn);
    userChange(on, wasOn ? "actionOn" : "actionOff");
  }

  private void setState(boolean on) {
    this.on = on;
    button.setIcon(on ? imageOn : imageOff);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable" : setState(toBoolean(value)); break;
      case "imageOn" :
        imageOn = ResourceLoader.getIcon(value.toString());
        setState(on);
        break;
      case "imageOff" :
        imageOff = ResourceLoader.getIcon(value.toString());
        setState(on);
        break;
      default : super.applyProperty(property, value);
    }
  }
}
