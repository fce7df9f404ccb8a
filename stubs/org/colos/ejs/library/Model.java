package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * Stand-in for the EJS model: the parts that every generated model has and that its
 * simulation calls, and the play, pause, reset and exit actions.
 */
public abstract class Model {
  /** The translator of the model's texts */
  protected static TranslatorResourceUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  /** Gives every variable its initial value */
  public abstract void _resetModel();
  /** Initializes what does not depend on the initial values, such as the solvers */
  public abstract void _initializeModel();
  /** Advances the evolution one step */
  public abstract void _stepModel();
  /** Computes the fixed relations */
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem locale);

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  /** Pauses, closes the model's windows and frees the model's memory */
  public void _onExit() {
    _pause();
    for (String name : _getSimulation().getWindowsList()) {
      Component window = _getView().getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
    _freeMemory();
  }
}
