package users.Eg.ahmed.springsetsupdown_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** An applet to run the Ejs model springsetsupdown.
 */
public class springsetsupdownApplet extends LauncherApplet {
  /* Static Block to be executed only once. Used to modify the way OSP runs when loading it */
  static {
    // Runs once, when the class loads and before init(), so these OSP tools are never loaded for
    // the applet.
    OSPRuntime.loadTranslatorTool = false; // disable translator options
    OSPRuntime.loadDataTool = false; // disable data options
    OSPRuntime.loadFourierTool = false; // disable fourier options
    OSPRuntime.loadExportTool = false; // disable export options
  }
  /** Initializes the simulation */
  public void init() {
    super.init();
     ResourceLoader.addAppletSearchPath("/users/Eg/ahmed/");
     ResourceLoader.addSearchPath(getCodeBase() + "users/Eg/ahmed/");
     ResourceLoader.addSearchPath("users/Eg/ahmed/");
    // Only with a parent frame is the view built as the named "drawingFrame" window. Otherwise the
    // name is null.
    if (getParentFrame() != null) {
      _model = new springsetsupdown("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation= _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new springsetsupdown(null, null, getCodeBase(), this, null, true);
      _simulation= _model._getSimulation();
      _view = _model._getView();
    }
    // Called after the model, simulation and view are all assigned.
    _simulation.initEmersion();
  }
  /** Resets the model and the view */
  public void _reset() {
    _model._reset();
  }
  /** Initializes the model and the view */
  public void _initialize() {
    _model._initialize();
  }
  /** Terminates the application */
  public void stop() {
    _model._onExit();
  }
}
