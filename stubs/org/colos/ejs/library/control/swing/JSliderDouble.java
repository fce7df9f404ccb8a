package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the EJS slider of doubles: a JSlider over [minimum, maximum] that shows its value
 * in a format such as "K=0.00" and, when closest, snaps to the nearest of its ticks.
 */
public class JSliderDouble extends JSlider {
  private static final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private int ticks = 0;
  private boolean closest = false, settingValue = false;
  private DecimalFormat format = null;
  private TitledBorder border = BorderFactory.createTitledBorder("");

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    setOpaque(false);
  }

  public double getDoubleValue() { return value; }

  /** Sets the value from the program: the knob moves and no change is taken as the user's */
  public void setDoubleValue(double value) {
    if (value==this.value) return;
    this.value = value;
    placeKnob();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    placeKnob();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    placeKnob();
  }

  /** Sets the number of ticks between and at both ends, none if less than 2 */
  public void setTicks(int ticks) {
    this.ticks = ticks;
    setPaintTicks(ticks>1);
    if (ticks>1) setMajorTickSpacing(Math.max(1, Math.round(RESOLUTION/(ticks-1f))));
  }

  public void setClosest(boolean closest) { this.closest = closest; }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    setBorder(border);
    placeKnob();
  }

  /**
   * Takes the knob's position as the value, snapped to the closest tick if so set
   * @return boolean true if the user moved it to another value
   */
  public boolean takeUserValue() {
    if (settingValue) return false;
    double newValue = minimum + (maximum-minimum)*getValue()/RESOLUTION;
    if (closest && ticks>1) {
      double step = (maximum-minimum)/(ticks-1);
      newValue = minimum + Math.round((newValue-minimum)/step)*step;
    }
    if (newValue==value) return false;
    value = newValue;
    placeKnob();
    return true;
  }

  private void placeKnob() {
    settingValue = true;
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*RESOLUTION));
    settingValue = false;
    if (format!=null) border.setTitle(format.format(value));
    repaint();
  }
}
