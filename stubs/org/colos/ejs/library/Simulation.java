package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the EJS simulation: runs a model and its view, stepping the model
 * FPS times a second while playing.
 */
public abstract class Simulation {
  private static String pathToLibrary = null;
  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private URL codebase = null;
  private boolean underEjs = false, autoplay = false;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private Timer timer = new Timer(100, event -> step());

  /** Returns the names of the model's windows */
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** Sets where the EJS library's configuration lies: there is none here, so it is only kept */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** Returns the library's texts that the generated code shows */
  public static String getEjsString(String key) {
    switch (key) {
      case "ODEError.Continue" : return "The ODE solver failed. Yes: go on and ignore further errors. No: go on. Cancel: pause.";
      default : return key;
    }
  }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether reset() starts playing */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Options of the EJS launcher: main has processed the arguments already */
  public void processArguments(String[] args) { }

  /** Plain stand-in for the EJS e-learning link: there is none here */
  public void initEmersion() { }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Pauses, gives the model its initial values, resets the view and initializes */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  /** Initializes the model, computes its fixed relations and refreshes the view */
  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  /** One display step: the model's steps, then its fixed relations and the view */
  protected void step() {
    for (int i=0; i<stepsPerDisplay; i++) model._stepModel();
    updateAfterModelAction();
  }

  /** Reads the view's value of the variable into the model */
  public void apply(String variable) { view.read(variable); }

  /** Computes the model's fixed relations and refreshes the view */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Sets the locale of the view's texts
   * @param otherTools not used: there are no OSP tools to translate here
   */
  public void setLocaleItem(LocaleItem item, boolean otherTools) {
    localeItem = item;
    setViewLocale();
  }

  /** Sets the translated texts of the view: each model's simulation adds its own */
  protected void setViewLocale() { }

  /**
   * Returns the model's text for the key in the current locale, if its translator has one
   * @param defaultValue the text written in the code
   */
  public String translateString(String key, String defaultValue) {
    String text = (Model.__translatorUtil==null) ? null : Model.__translatorUtil.getString(key, localeItem);
    return (text==null) ? defaultValue : text;
  }
}
