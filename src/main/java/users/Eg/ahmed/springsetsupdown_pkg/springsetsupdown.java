package users.Eg.ahmed.springsetsupdown_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class springsetsupdown extends Model {

  /** Simulation part of the Model */
  public springsetsupdownSimulation _simulation = null;
  /** View part of the Model */
  public springsetsupdownView _view = null;
  /** Constructor reference */
  public springsetsupdown _model = this;
  /** List of pages for translations */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Generated method to add the help page information associated to a model class
   * @param __iClassName String
   * @param __iLocaleStr String
   * @param __iPageName String
   * @param __iPageTitle String
   * @return void
   */
   public static void _addHtmlPageInfo( String __iClassName, String __iLocaleStr, String __iPageName, String __iPageTitle ) {
     // Pages are grouped by model class name; the set for a class is created on its first page.
     Set <HtmlPageInfo> pageSet = __htmlPagesMap.get( __iClassName );
     if (pageSet==null ) {
       pageSet = new HashSet <HtmlPageInfo>();
       __htmlPagesMap.put( __iClassName, pageSet );
     }
     // Now create the page info and add it, but check that the locale exists
     LocaleItem __iLocale = LocaleItem.getLocaleItem( __iLocaleStr );
     // A page whose locale string matches no known locale is dropped without notice.
     if ( __iLocale!=null )   pageSet.add (new HtmlPageInfo( __iLocale, __iPageName, __iPageTitle ) );
   }
  /**
   * Returns the HtmlPageInfo object containing the information for the local page for this model.
   * Same as _getHtmlPageInfo() but also has a class name as argument
   * @param __iClassName String class name of the model
   * @param __iLocale LocaleItem
   * @return HtmlPageInfo
   */
   public static HtmlPageInfo _getHtmlPageClassInfo( String __iClassName, LocaleItem __iLocale ) {
     Set <HtmlPageInfo> pageSet = __htmlPagesMap.get( __iClassName );
     // Check if there is at least a page for that model
     if (pageSet==null ) return null;
     // Now search the corresponding item
     HtmlPageInfo foundItem = null;
     // An exact locale match returns at once; otherwise the last default-locale page seen is kept.
     // If neither exists the result is null.
     for ( HtmlPageInfo pageInfo : pageSet ) {
       if (pageInfo.getLocaleItem().isDefaultItem() ) foundItem = pageInfo;
       if (pageInfo.getLocaleItem().equals( __iLocale ) )
         return pageInfo;
     }
     // Not found: return the default one
     return foundItem; // it may be null
   }
  /**
   * Returns the HtmlPageInfo object containing the information for the local page for this model.
   * @param __iClassName String class name of the model
   * @param locale LocaleItem
   * @return HtmlPageInfo
   */
    @Override
    public HtmlPageInfo _getHtmlPageInfo( String __iClassName, LocaleItem locale ) {
      return _getHtmlPageClassInfo( __iClassName, locale );
    }
  /**
   * Returns the model directory-like Ejs path to the simulation XML file.
   * @return String
   */
  public static String _getEjsModel() { return "/users/Eg/ahmed/springsetsupdown.ejs"; }
  /**
   * Returns the model directory-like path to the model html file. It is just the directory path.
   * @return String
   */
  public static String _getModelDirectory() { return "users/Eg/ahmed/"; }
  /**
   * Returns the initial size of the application window of the applet.
   * @return java.awt.Dimensions
   */
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(820,642); }
  /**
   * Returns the set of resources used by the model.
   * @return Set<String>
   */
  public static Set<String> _getEjsResources() {
    Set <String> resources = new HashSet<String>();
  resources.add("/_data/_data3/play.gif");
  resources.add("/_data/_data3/reset.gif");
  resources.add("/_data/_data3/pause.gif");
    return resources;
  }
  /**
   * Processes the arguments and sets up the look and feel, search paths and library path
   * @return boolean False if there was an error
   */
  public static boolean _common_initialization( String[] __iArgs ) {
    String __theLookAndFeel = null;
    boolean __thedecorateDialogs = true;
    if ( __iArgs!=null ) { // obtwain the paramters to use here
      for (int __k=0; __k<__iArgs.length;__k++) {
        // The look-and-feel flag takes the next argument as its value and skips past it. Among the
        // decoration flags, the last one given wins.
        if (__iArgs[__k].equals("-_lookAndFeel")) {      __theLookAndFeel = __iArgs[++__k];}
        else if (__iArgs[__k].equals("-_decorateWindows")) {      __thedecorateDialogs = true;}
        else if (__iArgs[__k].equals("-_doNotDecorateWindows")) {      __thedecorateDialogs = false;}
      }
    }
    // The look and feel is changed only when it was named on the command line.
    if (__theLookAndFeel!=null) OSPRuntime.setLookAndFeel( __thedecorateDialogs, __theLookAndFeel );
    ResourceLoader.addSearchPath( "users/Eg/ahmed/" );
    boolean __abortNow = false;
    boolean __pathFound = false;
    try {
      String __testPath = System.getProperty("osp_ejs");
      if (__testPath!=null) {
        __pathFound = true;
        Simulation.setPathToLibrary( "D:/EJS_4.3.3.1/bin/config/" );
      }
    } catch ( Exception e ) { __pathFound=false; }
    // If the "screen" property is missing or not an integer, parsing throws and the default screen
    // stays unchanged.
    try {  EjsControl.setDefaultScreen( Integer.parseInt( System.getProperty( "screen" ) ) ); } catch ( Exception e)  {}
    if (!__pathFound) Simulation.setPathToLibrary( "D:/EJS_4.3.3.1/bin/config/" );
    return !__abortNow;
  }
  /**
   * This method is used by Ejs to run the model in a simulation control.
   * It also process the arguments if they exist.
   * @param args String[]
   */
  public static void main(String[] args) {
    if (!_common_initialization( args ) ) { // Ask if finishing now
      // In launcher mode a failed start only returns, so the shared JVM keeps running.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1); // exit with error
    }
    new springsetsupdown(args);
  }
  /**
   * Creates the model and returns the component of its main window
   * @return JComponent null if there was an error
   */
  public static javax.swing.JComponent getModelPane( String[] __iArgs, javax.swing.JFrame __DummyJFrame  ) {
    if (!_common_initialization( __iArgs ) ) return null;
    springsetsupdown __modelInstance = new springsetsupdown( "drawingFrame", __DummyJFrame, null, null, __iArgs, true );
    // The pane handed back is the main "drawingFrame" window, built with the caller's frame.
    return (javax.swing.JComponent) __modelInstance._getView().getComponent( "drawingFrame" );
  }
  /** Default constructor */
  public springsetsupdown() { this(null,null,null,null, null,false); }
  /** Constructor for a model run independently */
  public springsetsupdown(String[] _args) {
    this(null, null, null,null,_args,true);
  }
  /** General constructor */
   public springsetsupdown(String _name, java.awt.Frame _frame, java.net.URL _codebase,
              org.colos.ejs.library.LauncherApplet _applet, String[] _args, boolean isStandAlone) {
    __theArguments = _args; //
    __theApplet = _applet; //
    java.text.NumberFormat __theNumberFormat = java.text.NumberFormat.getInstance();
    if (__theNumberFormat instanceof java.text.DecimalFormat)
      ((java.text.DecimalFormat)__theNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
   // The simulation constructor also sets this model's _simulation and _view, so the view exists
   // before the arguments are processed.
   _simulation = new springsetsupdownSimulation(this, _name, _frame, _codebase, isStandAlone);
   _view = (springsetsupdownView) _simulation.getView();
   _simulation.processArguments(_args);
  }
  /**
   * Returns the set of resources used by the model.
   * @return Set<String>
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  /**
   * Returns the model directory-like Ejs path to the simulation XML file.
   * @return String
   */
  public String _getClassEjsModel() { return _getEjsModel(); }
  /**
   * Returns the model directory-like path to the model html file. It is just the directory path.
   * @return String
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  /**
   * Returns the view of this model
   * @return View
   */
  public View _getView() { return _view; }
  /**
   * Returns the simulation control that runs this model
   * @return Simulation
   */
  public Simulation _getSimulation() { return _simulation; }
  /**
   * Returns the default number of steps/display.
   * @return int
   */
  public int _getPreferredStepsPerDisplay() { return 1; }
  ///////////////////////////////////////////////////////////////////////////////
  // Ejs Variables for the Model
  ///////////////////////////////////////////////////////////////////////////////
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  //--------------  Variables -------------------------------------------
  public double t = 0.0;
  public double dt = 0.05;
  public double range = 2.0 ;
  /**
   * Fields initialise in declaration order, so range must come first. With range 2: xmin -2, xmax
   * 2, ymin -1, ymax 1, size 0.1.
   */
  public double xmin = -range;
  public double xmax = range;
  public double ymin = -range/2.0;
  public double ymax = range/2.0;
  public double size = range/20.0;
  public double pi = Math.PI;
  public double stroke = 2.0;
  public int npt = 500;
  public int n = 3;
  public double[] x;
  public double[] x2;
  public double[] dy;
  public double[] dy2;
  public double[] y;
  public double[] vy;
  public double[] k;
  public double[] m;
  public String[] msg;
  public double g = 10.0;
  public double vcst = 0.5;
  public double b = 0.0;
  public double ki = 100.0;
  public double mi = 1.0;
  public int id = 0;
  public boolean show = true;
  //--------------  Ejs Private variables -------------------------------------------
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  /**
   * Initializes the model values to their initial values
   */
  public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    //-------- Model Ejs Variables -------------
    t = 0.0;
    dt = 0.05;
    range = 2.0 ;
    xmin = -range;
    xmax = range;
    ymin = -range/2.0;
    ymax = range/2.0;
    size = range/20.0;
    pi = Math.PI;
    stroke = 2.0;
    npt = 500;
    n = 3;
    // These literals always have three entries, so n must stay 3 for them to line up with the
    // other arrays. With range 2: x = {-1, 0, 1} and x2 = {-0.8, 0.2, 1.2}.
    x = new double[]{xmin/2,0.0,xmax/2};
    x2 = new double[]{xmin*0.4,xmax*0.1,xmax*0.6};
    dy = new double[n];
    for(int i=0;i<n;i++) dy[i] = ymin;
    dy2 = new double[n];
    for(int i=0;i<n;i++) dy2[i] = ymin;
    y = new double[n];
    for(int i=0;i<n;i++) y[i] = 0.000;
    vy = new double[n];
    k = new double[n];
    for(int i=0;i<n;i++) k[i] = 100.0;
    m = new double[n];
    for(int i=0;i<n;i++) m[i] = 1.0;
    msg = new String[n];
    for(int i=0;i<n;i++) msg[i] = "";
    g = 10.0;
    vcst = 0.5;
    b = 0.0;
    ki = 100.0;
    mi = 1.0;
    id = 0;
    show = true;
    // Created after y and vy exist, because the engine sizes its state from them. It also
    // registers itself under "Evol Page", replacing any earlier engine.
    _ODEi_evolution1 = new _ODE_evolution1();  // creates ODE object
  }
  /*
  * Invoked by Ejs to init all the solvers of the model
  */
  public void _initializeSolvers() {
    // Walks every engine registered by name, which here is only "Evol Page".
    for (EJSODE _ODE : _privateOdesList.values()) {
      _ODE.initializeSolver();
    }
  }
  /**
   * Initializes the model variables that do not depend on the initial conditions
   */
  public void _initializeModel() {
    _initializeSolvers();
  }
  /**
   * Reset all the internal variables of the solvers used in the model.
   * Also reset all the initial conditions to their default values
   */
  public void _resetSolvers() {
    // This only flags the engine, so the next step re-reads the state and reinitialises.
    _ODEi_evolution1.resetSolver();
    //--------------  External Programs reset -------------------------------------------
    _external.resetIC();
  }
  private _ODE_evolution1 _ODEi_evolution1;
  /** Executes one step the Differential Equations Engine */
  public void _stepModel() {
    // Steps ODE Engines
    if (_isEnabled_evolution1)
      _ODEi_evolution1.step();
  }
  /**
   * Updates calculations done after a succesfull iteration of the solver
   */
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }
  /**
   * Request a garbage collection of the model (to be implemented by subclasses)
   */
  public void _freeMemory() {
    x = null;
    x2 = null;
    dy = null;
    dy2 = null;
    y = null;
    vy = null;
    k = null;
    m = null;
    msg = null;
    _ODEi_evolution1 = null;
    System.gc();
  }
  protected Hashtable <String, EJSODE> _privateOdesList = new Hashtable <String, EJSODE>();
  /** Returns the ODE engine registered under the given page name, or null */
  public EJSODE _getODE(String _odeName) {
    // An unknown name gives null from the table.
    try { return _privateOdesList.get(_odeName); }
    catch (Exception exc) { return null; }
  }
  /** Returns the event solver of the ODE engine registered under the given page name, or null */
  public ODEInterpolatorEventSolver _getEventSolver(String _odeName) {
    // An unknown name throws a NullPointerException, which is caught and turned into null.
    try { return _privateOdesList.get(_odeName).getEventSolver(); }
    catch (Exception exc) { return null; }
  }
  /** Changes the solver class of the ODE engine registered under the given page name */
  public void _setSolverClass(String _odeName, Class<?> _solverClass) {
    try { _privateOdesList.get(_odeName).setSolverClass(_solverClass); }
    catch (Exception exc) { System.err.println("There is no ODE with this name " + _odeName); }
  }
  public String _externalInitCommand(String _applicationFile) {
    return null;
  }
  public void _externalSetValues(boolean _any, ExternalApp _application) {
  }
  public void _externalGetValues(boolean _any, ExternalApp _application) {
  }
  /**
   * Defines a type for the Differential Equations Engine
   * The state array holds y[i] and vy[i] interleaved, followed by the time.
   * _ODE_XXXXX.getRate returns the values of the derivatives
   *
   * The _ODE_xxxxx.step() method uses the solver to advance an step.
   *
   * The model variables are put into or retrieved from the _ODE_xxxxx.getState() method.
   */
  private class _ODE_evolution1 implements EJSODE {
    /**
     * State layout is y[0], vy[0], y[1], vy[1], ..., then t. For n=3 the state has 7 slots, and
     * time sits at index 6.
     */
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __mustReinitialize = true;
    private boolean __isEnabled = true;
    private double[] _y;
    private double[] _vy;
    /** Constructor of the ODE engine */
    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put( "Evol Page", this );
    }
    /**
     * Returns the event solver being used in the engine
     * @return org.opensourcephysics.numerics.ODEInterpolatorEventSolver
     */
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    /**
     * Specifies the ODESolverInterpolator class to be used in the engine
     * @param _iSolverClass Class
     */
    public void setSolverClass(Class<?> _iSolverClass) {
      __solverClass = _iSolverClass;
      __instantiateSolver();
    }
    /** Instantiate the solver associated to this ODE engine */
    private void __instantiateSolver() {
      // Arrays
      __state = new double[ 1 + y.length+vy.length ]; // Plus one is for time
      _y = new double[y.length];
      _vy = new double[vy.length];
      __pushState(); // stores the model variables
      //-------- Create the solver and the ODE Solver for it -------------
      try {
        Class<?>[] _iarg = { ODE.class };
        // The solver class must have a public or declared constructor taking an ODE. If it fails,
        // __solver stays as it was and only a stack trace is printed.
        java.lang.reflect.Constructor<?> _const = __solverClass.getDeclaredConstructor( _iarg );
        Object[] _oarg = { this };
        __solver = (ODESolverInterpolator) _const.newInstance( _oarg );
      } catch (Exception e) { e.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    /** Enables the associated ODE */
    public void setEnabled(boolean _iFlag) { __isEnabled = _iFlag; }
    /**
     * Returns the independent variable associated to the ODE engine
     * @return double
     */
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    /**
     * Returns the internal step size currently used by the solver
     * @return double
     */
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    /** Initializes the engine associated to the ODE engine */
    public void initializeSolver() {
      // Only array lengths are compared. After re-instantiating they match, so the recursive call
      // goes one level deep.
      if (__arraysChanged()) { // arrays have changed
        __instantiateSolver();
        initializeSolver();
        return;
      }
      __pushState();
      __eventSolver.removeAllEvents();
      // The solver is initialised with the current dt as its step.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1e-5,1e-5);
      // Forces reinitialize() on the first step, so the solver starts from the freshly pushed
      // state.
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    /** Stores all the model variables into the state array */
    private void __pushState() {
      int __index = 0;
      // If any y or vy was changed outside the solver (sliders, reset), the solver's cached data
      // is stale. The next step then reinitialises.
      if (!__mustReinitialize) {
        int __auxIndex = __index;
        for (int _i=0; _i<y.length;_i++) {
          if (__state[__auxIndex++]!=y[_i] || __state[__auxIndex++]!=vy[_i]) {__mustReinitialize = true;  break; }
        }
      }
      for (int _i=0; _i<y.length;_i++) {
        __state[__index++] = y[_i];
        __state[__index++] = vy[_i];
      }
      // A changed t (for example after reset) also forces reinitialisation.
      if (__state[__index]!=t) __mustReinitialize = true;
      __state[__index++] = t;
    }
    /**
     * Checks for array size changes
     * @return boolean if there are changes
     */
    private boolean __arraysChanged() {
      if (y.length!=_y.length) return true;
      if (vy.length!=_vy.length) return true;
      return false;
    }
    /** Resets the solver */
    public void resetSolver() {
      __mustReinitialize = true;
    }
    /** Basic error handler for ODEs */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      java.awt.Component mainWin = _view.getComponent(_simulation.getMainWindow());
      // YES stops further error dialogs, CANCEL pauses the run, and NO only continues.
      int result = javax.swing.JOptionPane.showConfirmDialog(mainWin,
               Simulation.getEjsString("ODEError.Continue"),
               Simulation.getEjsString("Error"),
               javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      if (result==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (result==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
      // Every answer reinitialises on the next step, so the solver restarts from the current
      // values.
      __mustReinitialize = true; // re initialize to try again
    }
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean userFlag) {
      if (!__isEnabled) return 0;
      // Covers a first step taken before _initializeSolvers ran.
      if (__mustInitialize) initializeSolver();
      if (__arraysChanged()) { // arrays have changed
        __instantiateSolver();
        initializeSolver();
      }
      // These are reapplied every step, so a dt changed while running takes effect on the next
      // step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-5,1e-5);
      // Must come before the reinitialise check, since pushing is what detects outside changes.
      __pushState();
      if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0)  __errorAction();
      }
      // A user step advances as far as the solver allows, while a normal step advances one dt.
      double __ts = (userFlag) ? __eventSolver.maxStep() : __eventSolver.step();
      // Get the results
      int __index = 0;
      // The results are copied back into the model arrays in the same interleaved order used by
      // __pushState.
      for (int _i=0; _i<y.length;_i++) {
        y[_i]=__state[__index++];
        vy[_i]=__state[__index++];
      }
      t=__state[__index++];
      if (__eventSolver.getErrorCode()!=0)  __errorAction();
      return __ts;
    }
    /** Returns the state array of the ODE Engine */
    public double[] getState() { return __state; }
    /**
     * Obtains the rate of the ODE
     * For each i: d(y[i])/dt = vy[i], d(vy[i])/dt = (-k[i]*y[i]-b*vy[i])/m[i]-g
     * @param _state double[]
     * @param derivs double[]
     */
    public void getRate(double[] _state, double[] derivs) { // user defined ODEs
      derivs[derivs.length-1] = 0; // derivative of time
      int __auxIndex = 0;
      double[] __y = _y;
      double[] __vy = _vy;
      for (int _i=0; _i<__y.length;_i++) {
        // The copies live in _y and _vy, because the solver may call this with intermediate states
        // rather than __state itself.
        __y[_i]=_state[__auxIndex++];
        __vy[_i]=_state[__auxIndex++];
      }
      int _index = 0;
      for (int _i=0; _i<__y.length;_i++) {
        derivs[_index++] = __vy[_i];
        // Damped spring with gravity, pulling toward the rest point y = -m*g/k. With m=1, g=10 and
        // k=100 that is -0.1.
        derivs[_index++] = (0-k[_i]*__y[_i]-b*__vy[_i])/m[_i]-g;
      }
      // Time advances at rate 1, so the last state slot tracks t.
      derivs[_index++] = 1;
    }
  }
  /** Enables or disables the given page */
  public void _setPageEnabled(String _iPageName, boolean _iIsEnabled) {
    boolean _static = false;
    if ("Evol Page".equals(_iPageName)) {
      _isEnabled_evolution1 = _iIsEnabled;
      // Toggling the evolution page also flags the engine to reinitialise.
      _resetSolvers();
      _static = true;
    }
    if ("FixRel Page".equals(_iPageName)) {
      _isEnabled_constraints1 = _iIsEnabled;
      _static = true;
    }
    // Unknown page names change nothing and only print a warning.
    if (!_static) System.out.println("_setPageEnabled() warning. Page not found: " + _iPageName);
  }
  /** Fixed relations: offsets to the top and bottom and the label of each spring */
  public void _constraints1() {
    for (int i=0; i<n; i++) {
      // Offsets of each mass from the top and bottom of the view. With ymax 1, ymin -1 and y=0
      // they are -1 and 1.
      dy[i] = y[i]-ymax;
      dy2[i] = y[i]-ymin;
      msg[i] = "m="+dvalue(m[i])+",k="+dvalue(k[i])+"";
    }
  }
  /** Rounds a value to two decimals */
  public double dvalue(double xvalue) {
    // Adds 0.5 and truncates at two decimals. 1.234 gives 123.9, then 123, then 1.23.
    return ((int) (100*xvalue + 0.5) / 100.0);
  }
  public double _method_for_textSet_y() {
    // Places the labels just below the top edge of the view.
    return ymax-0.09;
  }
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  public void _method_for_resetButton_action() {
    _reset();
  }
  public void _method_for_sliderk_dragaction() {
    // id selects the spring being edited and must stay within 0..n-1.
    k[id]=ki;
  }
  public void _method_for_sliderm_dragaction() {
    m[id]=mi;
  }
  public void _method_for_sliderid_dragaction() {
    // Loads the chosen spring's values into the sliders, so the next drag edits that spring and
    // does not copy the previous one.
    ki=k[id];
    mi=m[id];
  }
  public boolean _method_for_traceSet2_active() {
    // The trace records points only while the simulation is playing.
    return _isPlaying();
  }
  /** Static block to load resources*/
  static{
      __translatorUtil = new TranslatorResourceUtil("users.Eg.ahmed.springsetsupdown_pkg.springsetsupdown");
      // Must exist before any _addHtmlPageInfo call. A static block runs at class load, ahead of
      // any static method.
      __htmlPagesMap = new HashMap <String,Set<HtmlPageInfo>>();
  }

}
