package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Stand-in for the EJS control: holds the view's variables and elements, sends each variable's
 * value to the element properties bound to it, and calls the methods that listeners and actions name.
 */
public class EjsControl {
  /** The screen that the windows open on */
  public static int defaultScreen = 0;
  private Object target;
  private String replaceName;
  private Map<String,Object> targets = new HashMap<String,Object>();
  private Map<String,Value> values = new HashMap<String,Value>();
  private Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /** The current value of a variable */
  public static class Value {
    private Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /**
   * @param target the default target of listeners and actions
   * @param replaceName the name of the window that becomes a panel, to be placed in another window
   * @param replaceFrame the frame that will hold it (not needed here)
   */
  public EjsControl(Object target, String replaceName, Frame replaceFrame) {
    this.target = target;
    this.replaceName = replaceName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** Names an object that listeners and actions can call as "name.method()" */
  public void addTarget(String name, Object object) { targets.put(name, object); }

  /** Sets a variable and sends its value to the element properties bound to it */
  public void setValue(String variable, Object value) {
    values.put(variable, new Value(value));
    for (ControlElement element : elements.values()) element.variableChanged(variable, value);
  }

  public Value getValue(String variable) { return values.get(variable); }

  boolean isVariable(String name) { return values.containsKey(name); }

  public double getDouble(String variable) { return ((Number) getValue(variable).getObject()).doubleValue(); }

  public int getInt(String variable) { return (int) Math.round(getDouble(variable)); }

  public boolean getBoolean(String variable) { return (Boolean) getValue(variable).getObject(); }

  /** Adds a method to call when the user changes the variable */
  public void addListener(String variable, String method) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(method);
  }

  /** A user change: sets the variable, then calls its listeners */
  void userChange(String variable, Object value) {
    setValue(variable, value);
    if (listeners.containsKey(variable)) for (String method : listeners.get(variable)) invoke(method);
  }

  /**
   * Adds an element under a name. The window named as the replace name becomes a panel.
   * @return ControlElement the element, to set its properties
   */
  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this);
    elements.put(name, element);
    if (name.equals(replaceName)) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Whether the user's changes call the simulation's update */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  boolean isUpdatingSimulation() { return updateSimulation; }

  /** Sets the code base of the user's files: resources are found on the class path and as files here */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Plain stand-in for the EJS editor's menu entries of the elements: there is no editor here */
  public void addElementsMenuEntries() { }

  /** Sends the model's values to the elements: each view writes its own */
  public void propagateValues() { }

  /** Brings the elements to their initial state, such as empty traces */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** Initializes the elements, then shows the windows that waited for the reset */
  public void reset() {
    initialize();
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Sends the model's values to the elements, then evaluates their expressions and refreshes them */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * Calls a method written as "[target.]name()" or "[target.]name("text")"
   * @return Object what the method returns
   */
  public Object invoke(String method) {
    int dot = method.indexOf('.'), parenthesis = method.indexOf('(');
    boolean hasTarget = dot>=0 && dot<parenthesis;
    Object object = hasTarget ? targets.get(method.substring(0, dot)) : target;
    String name = method.substring(hasTarget ? dot+1 : 0, parenthesis);
    String argument = method.substring(parenthesis+1, method.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return object.getClass().getMethod(name).invoke(object);
      return object.getClass().getMethod(name, String.class).invoke(object, argument.replace("\"", ""));
    }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (Exception exc) { System.err.println("Cannot call " + method + ": " + exc); }
    return null;
  }
}
