package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;

/**
 * Stand-in for the EJS trace set: on each update of the view, while "active",
 * adds the point (x, y[i]) to trace i of its TraceSet.
 */
public class ControlTraceSet extends ControlElement {
  private TraceSet traceSet = new TraceSet();
  private Object x = 0.0, y = 0.0;
  private boolean active = true;

  public Object getObject() { return traceSet; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "elementnumber" : traceSet.setNumberOfTraces(toInt(value)); break;
      case "x" : x = value; break;
      case "y" : y = value; break;
      case "maxpoints" : traceSet.maximumPoints = toInt(value); break;
      case "active" : active = toBoolean(value); break;
      case "norepeat" : traceSet.noRepeat = toBoolean(value); break;
      case "connected" : traceSet.connected = toBoolean(value); break;
      default : break;
    }
  }

  public void update() {
    super.update();
    if (active) traceSet.addPoints(x, y);
  }

  /** Empties the traces */
  public void initialize() { traceSet.clear(); }
}
