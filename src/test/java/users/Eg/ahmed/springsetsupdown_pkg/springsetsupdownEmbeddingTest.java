/*
 * Checks two ways of hosting the model outside its own frame. getModelPane must return a pane that
 * holds the drawing panel without showing any new window. The applet, started through AppletHost,
 * must run the evolution on play, then pause and release the model on stop. Both tests reuse find
 * and onEdt from springsetsupdownTest.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.find;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.onEdt;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The model's pane in another program's window, and the applet in the host stand-in */
public class springsetsupdownEmbeddingTest {

  /**
   * Counts only the frames that are showing, so the pane test can prove that no window appeared.
   */
  private static int showingFrames() {
    int count = 0;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing()) count++;
    return count;
  }

  @Test
  public void getModelPaneReturnsTheContentWithoutAFrame() throws Exception {
    int before = showingFrames();
    JComponent pane = springsetsupdown.getModelPane(new String[0], new JFrame());
    assertEquals(before, showingFrames());
    assertNotNull(find(pane, DrawingPanel2D.class));
  }

  @Test
  public void appletRunsInTheHostAndStopExits() throws Exception {
    // The anonymous subclass reaches LauncherApplet's protected _model field and casts it to the
    // model type.
    var applet = new springsetsupdownApplet() {
      springsetsupdown model() { return (springsetsupdown) _model; }
    };
    JFrame frame = AppletHost.show(applet);
    springsetsupdown model = applet.model();
    assertTrue(model._isApplet());
    assertNotNull(find(applet.getContentPane(), DrawingPanel2D.class));
    onEdt(() -> model._view.playPauseButton.doClick());
    // Gives the Swing timer that play starts time to fire a few steps.
    Thread.sleep(300);
    assertTrue(model.t>0);
    applet.stop();
    assertFalse(model._isPlaying());
    assertNull(model.y);
    frame.dispose();
  }
}
