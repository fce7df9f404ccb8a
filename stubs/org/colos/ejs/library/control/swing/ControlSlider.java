package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

/**
 * Stand-in for the EJS slider: a JSliderDouble whose "variable" binds both ways;
 * a user move runs the "dragaction".
 */
public class ControlSlider extends ControlSwingElement {
  private JSliderDouble slider;

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) getObject();
    slider.addChangeListener(event -> {
      if (slider.takeUserValue()) userChange(slider.getDoubleValue(), "dragaction");
    });
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable" : slider.setDoubleValue(toDouble(value)); break;
      case "minimum" : slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum" : slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks" : slider.setTicks(toInt(value)); break;
      case "closest" : slider.setClosest(toBoolean(value)); break;
      case "format" : slider.setFormat(new DecimalFormat(value.toString())); break;
      case "orientation" : slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default : super.applyProperty(property, value);
    }
  }
}
