package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS element of a set of 2D elements: the properties of an
 * org.opensourcephysics.drawing2d.Set of springs, shapes, arrows or texts.
 */
public abstract class ControlSet2D extends ControlElement {
  private Set set;

  protected ControlSet2D(int type) { set = new Set(type); }

  public Object getObject() { return set; }

  /** A number or an array of numbers */
  private static Object numbers(Object value) {
    return (value instanceof String) ? (Object) toDouble(value) : value;
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "numberOfElements" : set.numberOfElements = toInt(value); break;
      case "x" : set.x = numbers(value); break;
      case "y" : set.y = numbers(value); break;
      case "sizeX" : set.sizeX = numbers(value); break;
      case "sizeY" : set.sizeY = numbers(value); break;
      case "text" : set.text = value; break;
      case "lineColor" : set.lineColor = toColor(value); break;
      case "fillColor" : set.fillColor = toColor(value); break;
      case "lineWidth" : set.lineWidth = (float) toDouble(value); break;
      case "loops" : set.loops = toInt(value); break;
      case "scaley" : set.scaleY = toDouble(value); break;
      case "elementposition" : set.position = value.toString(); break;
      default : break;
    }
  }
}
