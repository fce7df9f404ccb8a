/*
 * Builds and drives the Swing window for a simulation of masses on springs, keeping its widgets
 * and drawings in step with the public fields of the springsetsupdown model. The constructor wires
 * view and model together and builds the element tree on the event dispatch thread. After that,
 * data moves two ways through named variables. read(String) copies one variable from a widget into
 * the model, and propagateValues pushes model fields out to every widget bound to them. A
 * per-variable flag, cleared by blockVariable and set again by read(String) or reset, decides
 * whether a model value may overwrite the view on the next propagation.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlSpringSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTextSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * A View over one springsetsupdown model. Most element properties name model variables such as n,
 * x or ymax, so drawings follow the model without extra code here.
 */
class springsetsupdownView extends EjsControl implements View {
  /**
   * Kept so propagateValues can report the play and pause state and so translated strings can be
   * looked up when elements are built or reset.
   */
  private springsetsupdownSimulation _simulation;
  /**
   * Obtained from the simulation by a cast in the constructor. It receives a back reference to
   * this view so model code can reach the widgets.
   */
  private springsetsupdown _model;

  // Variable declarations
  public Component drawingFrame;
  /**
   * These public fields hold the Swing and drawing objects returned by getObject() in
   * createControl. They stay null until createControl has run.
   */
  public JPanel panel3;
  public JSliderDouble sliderg;
  public JCheckBox checkBox;
  public DrawingPanel2D drawingPanel;
  public Set springSet;
  public Set shapeSet;
  public Set arrowSet;
  public Set springSet2;
  public Set shapeSet2;
  public Set textSet;
  public JPanel panel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel panel2;
  public JSliderDouble sliderk;
  public JSliderDouble sliderb;
  public JSliderDouble sliderm;
  public JSliderDouble sliderid;
  public JPanel panel4;
  public PlottingPanel2D plottingPanel2;
  public TraceSet traceSet2;
  /**
   * There is one flag for each of the 28 variables listed with addListener. While a flag is false,
   * propagateValues leaves that variable's view value alone. Each flag starts true, so the first
   * update pushes every model value.
   */
  private boolean __t_canBeChanged__  = true;
  private boolean __dt_canBeChanged__  = true;
  private boolean __range_canBeChanged__  = true;
  private boolean __xmin_canBeChanged__  = true;
  private boolean __xmax_canBeChanged__  = true;
  private boolean __ymin_canBeChanged__  = true;
  private boolean __ymax_canBeChanged__  = true;
  private boolean __size_canBeChanged__  = true;
  private boolean __pi_canBeChanged__  = true;
  private boolean __stroke_canBeChanged__  = true;
  private boolean __npt_canBeChanged__  = true;
  private boolean __n_canBeChanged__  = true;
  private boolean __x_canBeChanged__  = true;
  private boolean __x2_canBeChanged__  = true;
  private boolean __dy_canBeChanged__  = true;
  private boolean __dy2_canBeChanged__  = true;
  private boolean __y_canBeChanged__  = true;
  private boolean __vy_canBeChanged__  = true;
  private boolean __k_canBeChanged__  = true;
  private boolean __m_canBeChanged__  = true;
  private boolean __msg_canBeChanged__  = true;
  private boolean __g_canBeChanged__  = true;
  private boolean __vcst_canBeChanged__  = true;
  private boolean __b_canBeChanged__  = true;
  private boolean __ki_canBeChanged__  = true;
  private boolean __mi_canBeChanged__  = true;
  private boolean __id_canBeChanged__  = true;
  private boolean __show_canBeChanged__  = true;

  // Constructor
  public springsetsupdownView(springsetsupdownSimulation _simulation, String _name, Frame _frame) {
    // The order matters. The model gets its view reference and is reset before initialize, so the
    // first update and createControl see initialised model fields. The two addTarget calls
    // register the names "_simulation" and "_model", which the action strings such as
    // "_model._onExit()" refer to.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (springsetsupdown) _simulation.getModel();
    _model._view = this;
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // don't call simulation's update method before creating objects
    // The codebase comes from the jnlp.codebase system property. Any failure to build the URL is
    // swallowed and leaves the codebase unset, so startup goes on either way.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
    catch(Exception ignoredException) { }
    update();
    // Swing components must be built on the event dispatch thread. If the constructor runs
    // elsewhere, invokeAndWait blocks until createControl finishes there. Exceptions are only
    // printed, so construction then continues with whatever elements were created.
    if(SwingUtilities.isEventDispatchThread()) createControl(); 
    else try { 
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); 
    } catch(InvocationTargetException e) {e.printStackTrace();} 
    catch(InterruptedException e) {e.printStackTrace();} 
    addElementsMenuEntries();
    // A second update after the elements exist fills them with the model values. Only then is
    // simulation updating turned back on, so widget callbacks cannot run the simulation against a
    // half-built view.
    update();
    setUpdateSimulation(true);
    // Each of the 28 model variables gets a listener action naming it. Adding a model variable
    // means adding a line here, a flag field, and matching branches in read(String),
    // propagateValues, blockVariable and reset.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("size","apply(\"size\")");
    addListener("pi","apply(\"pi\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("npt","apply(\"npt\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("x2","apply(\"x2\")");
    addListener("dy","apply(\"dy\")");
    addListener("dy2","apply(\"dy2\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");
    addListener("msg","apply(\"msg\")");
    addListener("g","apply(\"g\")");
    addListener("vcst","apply(\"vcst\")");
    addListener("b","apply(\"b\")");
    addListener("ki","apply(\"ki\")");
    addListener("mi","apply(\"mi\")");
    addListener("id","apply(\"id\")");
    addListener("show","apply(\"show\")");
  }

  /**
   * The no-argument form does nothing. Model updates from the view go through read(String), one
   * variable at a time.
   */
  public void read() { 
  }

  /**
   * Copies the view's current value of the named variable into the model field of the same name.
   * It then sets that variable's flag back to true so later propagations may overwrite the view
   * again. An unknown name matches no branch and changes nothing. Scalars are fetched as double,
   * int (npt, n, id) or boolean (show) to match the model field types.
   */
  public void read(String _variable) {
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_variable)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_variable)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) {
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("n".equals(_variable)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_variable)) {
      // Array values are copied element by element into the model's existing array, not assigned,
      // so the model keeps its own array object and length. Only the shorter of the two lengths is
      // copied. A 5-element view array into a 3-element model array copies indices 0 to 2 and
      // drops the rest, and a 2-element view array leaves model indices 2 and up unchanged.
      double[] valuex = (double[]) getValue("x").getObject();
      int size0 = valuex.length;
      if(size0>_model.x.length) size0=_model.x.length;
      for (int i = 0; i<size0; i++) _model.x[i]=valuex[i];
      __x_canBeChanged__ = true;
    }
    if("x2".equals(_variable)) {
      double[] valuex2 = (double[]) getValue("x2").getObject();
      int size0 = valuex2.length;
      if(size0>_model.x2.length) size0=_model.x2.length;
      for (int i = 0; i<size0; i++) _model.x2[i]=valuex2[i];
      __x2_canBeChanged__ = true;
    }
    if("dy".equals(_variable)) {
      double[] valuedy = (double[]) getValue("dy").getObject();
      int size0 = valuedy.length;
      if(size0>_model.dy.length) size0=_model.dy.length;
      for (int i = 0; i<size0; i++) _model.dy[i]=valuedy[i];
      __dy_canBeChanged__ = true;
    }
    if("dy2".equals(_variable)) {
      double[] valuedy2 = (double[]) getValue("dy2").getObject();
      int size0 = valuedy2.length;
      if(size0>_model.dy2.length) size0=_model.dy2.length;
      for (int i = 0; i<size0; i++) _model.dy2[i]=valuedy2[i];
      __dy2_canBeChanged__ = true;
    }
    if("y".equals(_variable)) {
      double[] valuey = (double[]) getValue("y").getObject();
      int size0 = valuey.length;
      if(size0>_model.y.length) size0=_model.y.length;
      for (int i = 0; i<size0; i++) _model.y[i]=valuey[i];
      __y_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) {
      double[] valuevy = (double[]) getValue("vy").getObject();
      int size0 = valuevy.length;
      if(size0>_model.vy.length) size0=_model.vy.length;
      for (int i = 0; i<size0; i++) _model.vy[i]=valuevy[i];
      __vy_canBeChanged__ = true;
    }
    if("k".equals(_variable)) {
      double[] valuek = (double[]) getValue("k").getObject();
      int size0 = valuek.length;
      if(size0>_model.k.length) size0=_model.k.length;
      for (int i = 0; i<size0; i++) _model.k[i]=valuek[i];
      __k_canBeChanged__ = true;
    }
    if("m".equals(_variable)) {
      double[] valuem = (double[]) getValue("m").getObject();
      int size0 = valuem.length;
      if(size0>_model.m.length) size0=_model.m.length;
      for (int i = 0; i<size0; i++) _model.m[i]=valuem[i];
      __m_canBeChanged__ = true;
    }
    if("msg".equals(_variable)) {
      // Same bounded copy as the numeric arrays, but over the String array that supplies the
      // labels drawn by textSet.
      String[] valuemsg = (String[]) getValue("msg").getObject();
      int size0 = valuemsg.length;
      if(size0>_model.msg.length) size0=_model.msg.length;
      for (int i = 0; i<size0; i++) _model.msg[i]=valuemsg[i];
      __msg_canBeChanged__ = true;
    }
    if("g".equals(_variable)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("vcst".equals(_variable)) {
      _model.vcst = getDouble("vcst");
      __vcst_canBeChanged__ = true;
    }
    if("b".equals(_variable)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("ki".equals(_variable)) {
      _model.ki = getDouble("ki");
      __ki_canBeChanged__ = true;
    }
    if("mi".equals(_variable)) {
      _model.mi = getDouble("mi");
      __mi_canBeChanged__ = true;
    }
    if("id".equals(_variable)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if("show".equals(_variable)) {
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the view. It is the only place here where model values reach the
   * widgets.
   */
  @Override
  public void propagateValues() {
    // These two values are written on every call, whatever the flags say. _isPaused is the
    // variable that playPauseButton is bound to, so the button's image follows the simulation
    // state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is pushed only while its flag is true. After blockVariable("t"), for example,
    // t is skipped here until read("t") or reset sets the flag again.
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__pi_canBeChanged__) {
      setValue("pi",_model.pi);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    }
    if(__npt_canBeChanged__) {
      setValue("npt",_model.npt);
    }
    if(__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if(__x_canBeChanged__) {
      // The model arrays are handed over as they are. Any copying is up to setValue in the
      // library.
      setValue("x",_model.x);
    }
    if(__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if(__dy_canBeChanged__) {
      setValue("dy",_model.dy);
    }
    if(__dy2_canBeChanged__) {
      setValue("dy2",_model.dy2);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__vy_canBeChanged__) {
      setValue("vy",_model.vy);
    }
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__m_canBeChanged__) {
      setValue("m",_model.m);
    }
    if(__msg_canBeChanged__) {
      setValue("msg",_model.msg);
    }
    if(__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if(__vcst_canBeChanged__) {
      setValue("vcst",_model.vcst);
    }
    if(__b_canBeChanged__) {
      setValue("b",_model.b);
    }
    if(__ki_canBeChanged__) {
      setValue("ki",_model.ki);
    }
    if(__mi_canBeChanged__) {
      setValue("mi",_model.mi);
    }
    if(__id_canBeChanged__) {
      setValue("id",_model.id);
    }
    if(__show_canBeChanged__) {
      setValue("show",_model.show);
    }
  }

  /**
   * Marks a variable so propagateValues stops writing it to the view. Names that match none of the
   * 28 variables are ignored. Nothing here sets a flag back to true; read(String) or reset must do
   * that.
   */
  public void blockVariable(String _variable) {
    if("t".equals(_variable)) __t_canBeChanged__ = false;
    if("dt".equals(_variable)) __dt_canBeChanged__ = false;
    if("range".equals(_variable)) __range_canBeChanged__ = false;
    if("xmin".equals(_variable)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_variable)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_variable)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_variable)) __ymax_canBeChanged__ = false;
    if("size".equals(_variable)) __size_canBeChanged__ = false;
    if("pi".equals(_variable)) __pi_canBeChanged__ = false;
    if("stroke".equals(_variable)) __stroke_canBeChanged__ = false;
    if("npt".equals(_variable)) __npt_canBeChanged__ = false;
    if("n".equals(_variable)) __n_canBeChanged__ = false;
    if("x".equals(_variable)) __x_canBeChanged__ = false;
    if("x2".equals(_variable)) __x2_canBeChanged__ = false;
    if("dy".equals(_variable)) __dy_canBeChanged__ = false;
    if("dy2".equals(_variable)) __dy2_canBeChanged__ = false;
    if("y".equals(_variable)) __y_canBeChanged__ = false;
    if("vy".equals(_variable)) __vy_canBeChanged__ = false;
    if("k".equals(_variable)) __k_canBeChanged__ = false;
    if("m".equals(_variable)) __m_canBeChanged__ = false;
    if("msg".equals(_variable)) __msg_canBeChanged__ = false;
    if("g".equals(_variable)) __g_canBeChanged__ = false;
    if("vcst".equals(_variable)) __vcst_canBeChanged__ = false;
    if("b".equals(_variable)) __b_canBeChanged__ = false;
    if("ki".equals(_variable)) __ki_canBeChanged__ = false;
    if("mi".equals(_variable)) __mi_canBeChanged__ = false;
    if("id".equals(_variable)) __id_canBeChanged__ = false;
    if("show".equals(_variable)) __show_canBeChanged__ = false;
  }

  /**
   * Builds the element tree. Each element names its parent, so parents must be added before
   * children; reordering these calls can break the layout. Quoted property values such as "xmin"
   * or "n" are variable names bound to the model, while numbers and colours are literals.
   */
  private void createControl() {
    // This frame is never made visible, its size is fixed at 100 by 100, and no field keeps it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The main window. Closing it runs the model's _onExit action. Its title and size pass through
    // translateString, so a translation can replace them.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","104,66")
        .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"820,619\""))
        .getObject();
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","border")
        .setProperty("background","200,220,208")
        .getObject();
    // A vertical slider for g from 0 to 10. Eleven ticks across that range put a mark at each
    // whole number.
    sliderg = (JSliderDouble) addElement(new ControlSlider(),"sliderg")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel3")
        .setProperty("variable","g")
        .setProperty("minimum","0.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.sliderg.format","\"g=0.0\""))
        .setProperty("orientation","VERTICAL")
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("foreground","64,0,255")
        .getObject();
    // This checkbox is bound to show, the same variable that sets panel4's visibility. Toggling it
    // therefore shows or hides the plot panel.
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","panel3")
        .setProperty("variable","show")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.checkBox.text","\"plot\""))
        .setProperty("foreground","192,0,0")
        .getObject();
    // Autoscale is off, so the visible area is exactly xmin to xmax by ymin to ymax from the
    // model. Changing those fields moves the view bounds on the next propagation.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","drawingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("square","true")
        .setProperty("background","200,220,208")
        .getObject();
    // This set draws n springs, each anchored at height ymax at its x position. The vertical
    // extent of each spring is dy[i], with zero width, so the array lengths must cover n elements.
    springSet = (Set) addElement(new ControlSpringSet2D(),"springSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x")
        .setProperty("y","ymax")
        .setProperty("sizeX","0")
        .setProperty("sizeY","dy")
        .setProperty("loops","12")
        .setProperty("lineColor","128,0,0")
        .setProperty("lineWidth","stroke")
        .getObject();
    // The masses hanging from the upper springs, drawn at (x[i], y[i]).
    shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("fillColor","255,128,0")
        .getObject();
    // Velocity arrows start at each upper mass. Their vertical length is vy[i] scaled by vcst, so
    // vcst sets how long an arrow looks for a given speed.
    arrowSet = (Set) addElement(new ControlArrowSet2D(),"arrowSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("sizeX","0")
        .setProperty("sizeY","vy")
        .setProperty("scaley","vcst")
        .setProperty("lineColor","128,0,255")
        .setProperty("fillColor","128,0,255")
        .getObject();
    // The second row of springs is anchored at ymin at the x2 positions, with vertical extent
    // dy2[i]. Its masses share the same y array as the first row.
    springSet2 = (Set) addElement(new ControlSpringSet2D(),"springSet2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x2")
        .setProperty("y","ymin")
        .setProperty("sizeX","0")
        .setProperty("sizeY","dy2")
        .setProperty("lineColor","128,0,0")
        .getObject();
    // The masses on the lower springs, drawn at (x2[i], y[i]), so both rows move with the same
    // heights.
    shapeSet2 = (Set) addElement(new ControlShapeSet2D(),"shapeSet2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x2")
        .setProperty("y","y")
        .setProperty("fillColor","255,128,0")
        .getObject();
    // One label per element at x2[i], taking its text from msg. The percent-wrapped y value calls
    // a model method whose result gives the label heights. pixelSize makes label sizing
    // independent of the drawing scale.
    textSet = (Set) addElement(new ControlTextSet2D(),"textSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","x2")
        .setProperty("y","%_model._method_for_textSet_y()%")
        .setProperty("pixelSize","true")
        .setProperty("text",_simulation.translateString("View.textSet.text","%msg%"))
        .setProperty("elementposition","NORTH_WEST")
        .setProperty("lineColor","MAGENTA")
        .getObject();
    panel = (JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","border")
        .getObject();
    // A one-column grid, so the play/pause and reset buttons stack vertically.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","panel")
        .setProperty("layout","GRID:0,1,0,0")
        .setProperty("borderType","MATTE")
        .getObject();
    // A two-state button bound to _isPaused. The play image and actionOn show in one state, and
    // the pause image and actionOff in the other. Both actions are model methods.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","_isPaused")
        .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
        .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""))
        .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
        .getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
        .setProperty("action","_model._method_for_resetButton_action()")
        .setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""))
        .getObject();
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel")
        .setProperty("layout","HBOX")
        .setProperty("background","GRAY")
        .setProperty("foreground","YELLOW")
        .getObject();
    // This slider edits ki, not k, over 100 to 1000. Ten ticks across that range put marks 100
    // apart. Its drag action calls a model method, which is where ki can be applied to the model's
    // per-element values.
    sliderk = (JSliderDouble) addElement(new ControlSlider(),"sliderk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","ki")
        .setProperty("minimum","100")
        .setProperty("maximum","1000")
        .setProperty("format",_simulation.translateString("View.sliderk.format","\"K=0.00\""))
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("dragaction","_model._method_for_sliderk_dragaction()")
        .getObject();
    // Sets b from 0 to 2. Twenty-one ticks give marks every 0.1. There is no drag action, so the
    // model sees b through the variable binding alone.
    sliderb = (JSliderDouble) addElement(new ControlSlider(),"sliderb")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","b")
        .setProperty("minimum","0.0")
        .setProperty("maximum","2.0")
        .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.00\""))
        .setProperty("ticks","21")
        .setProperty("closest","true")
        .getObject();
    // Edits mi over 1 to 10 with marks one unit apart, and calls a model method while dragging.
    sliderm = (JSliderDouble) addElement(new ControlSlider(),"sliderm")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","mi")
        .setProperty("minimum","1.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00\""))
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("dragaction","_model._method_for_sliderm_dragaction()")
        .getObject();
    // Bound to the int variable id over 0 to 2. Three ticks give exactly the positions 0, 1 and 2,
    // and closest keeps the value on one of them.
    sliderid = (JSliderDouble) addElement(new ControlSlider(),"sliderid")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","id")
        .setProperty("minimum","0")
        .setProperty("maximum","2")
        .setProperty("format",_simulation.translateString("View.sliderid.format","\"id=0\""))
        .setProperty("ticks","3")
        .setProperty("closest","true")
        .setProperty("dragaction","_model._method_for_sliderid_dragaction()")
        .getObject();
    // The plot panel's visibility is bound to show, so it appears and disappears together with the
    // checkbox state.
    panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","border")
        .setProperty("visible","show")
        .setProperty("size",_simulation.translateString("View.panel4.size","\"300,300\""))
        .setProperty("background","200,220,208")
        .getObject();
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel4")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"y(t)\""))
        .setProperty("background","LIGHTGRAY")
        .setProperty("foreground","192,64,0")
        .getObject();
    // One trace per element plots y[i] against t, keeping at most npt points. The percent-wrapped
    // active value calls a model method that decides whether points are recorded. norepeat is
    // true, so repeated points are not added again.
    traceSet2 = (TraceSet) addElement(new ControlTraceSet(),"traceSet2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("elementnumber","n")
        .setProperty("x","t")
        .setProperty("y","y")
        .setProperty("maxpoints","npt")
        .setProperty("active","%_model._method_for_traceSet2_active()%")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .getObject();
  }

  /**
   * Puts the fixed, literal properties back to the values set in createControl. Properties bound
   * to model variables are left to propagation.
   */
  public void reset() {
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true");
    getElement("panel3")
      .setProperty("background","200,220,208");
    getElement("sliderg")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format",_simulation.translateString("View.sliderg.format","\"g=0.0\""))
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","11")
      .setProperty("closest","true")
      .setProperty("foreground","64,0,255");
    getElement("checkBox")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.checkBox.text","\"plot\""))
      .setProperty("foreground","192,0,0");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","200,220,208");
    getElement("springSet")
      .setProperty("sizeX","0")
      .setProperty("loops","12")
      .setProperty("lineColor","128,0,0");
    getElement("shapeSet")
      .setProperty("fillColor","255,128,0");
    getElement("arrowSet")
      .setProperty("sizeX","0")
      .setProperty("lineColor","128,0,255")
      .setProperty("fillColor","128,0,255");
    getElement("springSet2")
      .setProperty("sizeX","0")
      .setProperty("lineColor","128,0,0");
    getElement("shapeSet2")
      .setProperty("fillColor","255,128,0");
    getElement("textSet")
      .setProperty("pixelSize","true")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("lineColor","MAGENTA");
    getElement("panel");
    getElement("buttonsPanel")
      .setProperty("borderType","MATTE");
    getElement("playPauseButton")
      .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
      .setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""));
    getElement("panel2")
      .setProperty("background","GRAY")
      .setProperty("foreground","YELLOW");
    getElement("sliderk")
      .setProperty("minimum","100")
      .setProperty("maximum","1000")
      .setProperty("format",_simulation.translateString("View.sliderk.format","\"K=0.00\""))
      .setProperty("ticks","10")
      .setProperty("closest","true");
    getElement("sliderb")
      .setProperty("minimum","0.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.sliderb.format","\"b=0.00\""))
      .setProperty("ticks","21")
      .setProperty("closest","true");
    getElement("sliderm")
      .setProperty("minimum","1.0")
      .setProperty("maximum","10.0")
      .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00\""))
      .setProperty("ticks","10")
      .setProperty("closest","true");
    getElement("sliderid")
      .setProperty("minimum","0")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderid.format","\"id=0\""))
      .setProperty("ticks","3")
      .setProperty("closest","true");
    getElement("panel4")
      .setProperty("size",_simulation.translateString("View.panel4.size","\"300,300\""))
      .setProperty("background","200,220,208");
    getElement("plottingPanel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"y(t)\""))
      .setProperty("background","LIGHTGRAY")
      .setProperty("foreground","192,64,0");
    getElement("traceSet2")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    // Setting every flag back to true undoes any blockVariable calls. The next propagateValues
    // then writes every model value to the view again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dy2_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __vcst_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __ki_canBeChanged__ = true;
    __mi_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    // The library's own reset runs last, after the literal properties and the flags are restored.
    super.reset();
  }

}
