/*
 * Acts as the simulation controller that joins the model to its view. The constructor checks the
 * osp_ejs system property to see whether it runs under the authoring environment, links model and
 * simulation both ways, builds the view, sets the frame rate and steps per display, then resets
 * with autoplay off. drawingFrame is the only entry in the window list and is also the main
 * window. setViewLocale applies translated titles, sizes, formats and images to view elements
 * before calling the superclass.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

class springsetsupdownSimulation extends Simulation {
  public springsetsupdownSimulation(springsetsupdown _model, String _name, Frame _frame, URL _codebase, boolean _setAutoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    boolean _forEjs = false;
    try {
      String underEjs = System.getProperty("osp_ejs");
      // Only the exact string "true" enables this, and calling equals on the literal keeps an
      // unset property from throwing.
      _forEjs = "true".equals(underEjs);
    } catch (Exception exc) {
      _forEjs = false;
    }
    setUnderEjs(_forEjs);
    setCodebase(_codebase);
    setModel(_model);
    // This assignment happens before the model's own constructor assigns _simulation from the
    // returned object, so the field is already non-null while the view is built and reset runs
    // below.
    _model._simulation = this; // circular reference to allow communication with simulation
    // The model's _view is assigned inline so that captureWindow and reset below can already reach
    // it.
    setView(_model._view = new springsetsupdownView(this, _name, _frame));
    // Add a listener if running as an applet
     if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset once and leave autoplay off; with the flag true, autoplay is
    // switched off before the reset rather than after.
    if (_setAutoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    setLocaleItem(getLocaleItem(), false);
  }
  public List<String> getWindowsList() {
    List<String> list = new ArrayList <String>();
    list.add("drawingFrame");
    return list;
  }
  public String getMainWindow() {
    return "drawingFrame";
  }
  /**
   * Each translateString call looks up its key and falls back to the quoted literal given with it.
   * The elements fetched without properties get no translation.
   */
  protected void setViewLocale() {
    //----------------------------
    getView().getElement("drawingFrame")
      .setProperty("title", translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("size", translateString("View.drawingFrame.size", "\"820,619\""));
    getView().getElement("panel3");
    getView().getElement("sliderg")
      .setProperty("format", translateString("View.sliderg.format", "\"g=0.0\""));
    getView().getElement("checkBox")
      .setProperty("text", translateString("View.checkBox.text", "\"plot\""));
    getView().getElement("drawingPanel");
    getView().getElement("springSet");
    getView().getElement("shapeSet");
    getView().getElement("arrowSet");
    getView().getElement("springSet2");
    getView().getElement("shapeSet2");
    getView().getElement("textSet");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton")
      .setProperty("size", translateString("View.playPauseButton.size", "\"80,35\""))
      .setProperty("imageOn", translateString("View.playPauseButton.imageOn", "\"_data/_data3/play.gif\""))
      .setProperty("imageOff", translateString("View.playPauseButton.imageOff", "\"_data/_data3/pause.gif\""));
    getView().getElement("resetButton")
      .setProperty("image", translateString("View.resetButton.image", "\"_data/_data3/reset.gif\""))
      .setProperty("size", translateString("View.resetButton.size", "\"80,35\""));
    getView().getElement("panel2");
    getView().getElement("sliderk")
      .setProperty("format", translateString("View.sliderk.format", "\"K=0.00\""));
    getView().getElement("sliderb")
      .setProperty("format", translateString("View.sliderb.format", "\"b=0.00\""));
    getView().getElement("sliderm")
      .setProperty("format", translateString("View.sliderm.format", "\"m=0.00\""));
    getView().getElement("sliderid")
      .setProperty("format", translateString("View.sliderid.format", "\"id=0\""));
    getView().getElement("panel4")
      .setProperty("size", translateString("View.panel4.size", "\"300,300\""));
    getView().getElement("plottingPanel2")
      .setProperty("title", translateString("View.plottingPanel2.title", "\"y(t)\""));
    getView().getElement("traceSet2");
    super.setViewLocale();
  } // end of method setViewLocale
}
