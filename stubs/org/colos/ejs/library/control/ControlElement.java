package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the EJS control element: an element of a view whose properties take a value that is
 * a constant ("\"Frame\"", "128,0,0", "true"), a variable of the control (bound: it follows the variable),
 * "%variable%", "%[target.]method()%" (called on each update), or, for the action properties,
 * a method "[target.]method()". The property "variable" binds both ways: a user change sets the
 * variable, calls its listeners, then the element's action, then the second action.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl myControl = null;
  private Map<String,String> boundVariables = new HashMap<String,String>();
  private Map<String,String> expressions = new HashMap<String,String>();
  private Map<String,String> actions = new HashMap<String,String>();

  void setControl(EjsControl control) { myControl = control; }

  /** Returns the object that the element shows, such as a Swing component or a drawable */
  public abstract Object getObject();

  public Component getComponent() {
    return (getObject() instanceof Component) ? (Component) getObject() : null;
  }

  /** Gives the property a value of any type: a String for a constant, else a variable's value */
  protected abstract void applyProperty(String property, Object value);

  /** Adds a child element: containers and drawing panels do */
  protected void addChild(ControlElement child) { }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) myControl.getElement(value).addChild(this);
    else if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) applyProperty(property, value.substring(1, value.length()-1));
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length()-1);
      if (inner.endsWith(")")) {
        expressions.put(property, inner);
        applyProperty(property, myControl.invoke(inner));
      }
      else bind(property, inner);
    }
    else if (myControl.isVariable(value)) bind(property, value);
    else applyProperty(property, value);
    return this;
  }

  private void bind(String property, String variable) {
    boundVariables.put(property, variable);
    applyProperty(property, myControl.getValue(variable).getObject());
  }

  /** Gives the properties bound to the variable its new value */
  void variableChanged(String variable, Object value) {
    for (Map.Entry<String,String> entry : boundVariables.entrySet()) {
      if (entry.getValue().equals(variable)) applyProperty(entry.getKey(), value);
    }
  }

  /**
   * A change made by the user: sets the bound variable (if any) and calls its listeners,
   * then the given action, then the second action
   */
  protected void userChange(Object value, String action) {
    String variable = boundVariables.get("variable");
    if (variable!=null) myControl.userChange(variable, value);
    runAction(action);
    if (myControl.isUpdatingSimulation()) runAction("_ejs_SecondAction_");
  }

  /** Calls the method of an action property, if it has one */
  protected void runAction(String property) {
    if (actions.containsKey(property)) myControl.invoke(actions.get(property));
  }

  /** Evaluates the expressions, on each update of the view */
  public void update() {
    for (Map.Entry<String,String> entry : expressions.entrySet()) applyProperty(entry.getKey(), myControl.invoke(entry.getValue()));
  }

  /** Brings the element to its initial state */
  public void initialize() { }

  /** Called when the view is reset */
  public void reset() { }

  protected static double toDouble(Object value) {
    return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString().trim()); }

  /** Returns "width,height" as a Dimension */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(toInt(parts[0]), toInt(parts[1]));
  }

  /** Returns "r,g,b" or the name of a Color constant ("GRAY", "LIGHTGRAY", "green") as a Color, null if none */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    String[] parts = text.split(",");
    if (parts.length>=3) return new Color(toInt(parts[0]), toInt(parts[1]), toInt(parts[2]));
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { return null; }
      }
    }
    return null;
  }
}
