/*
 * Builds the model the way main does and exercises it through its own view. It covers the frame
 * that main opens, the play/pause and reset buttons, and the stepping of the evolution against the
 * closed-form motion of each spring. It also provides start, onEdt and find, which the other test
 * classes import.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Start, run and reset, through the model as main builds it */
public class springsetsupdownTest {
  /**
   * Set by the tests that start a model, so that exit can shut that model down after each test.
   */
  private springsetsupdown model;

  /** Builds the model as main does */
  static springsetsupdown start() {
    springsetsupdown._common_initialization(new String[0]);
    return new springsetsupdown(new String[0]);
  }

  /**
   * invokeAndWait blocks until the runnable ends on the event thread, so later assertions see its
   * changes. A failure inside the runnable comes back as an InvocationTargetException that fails
   * the test.
   */
  static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  /** Returns the first component of the given class inside the container, or null */
  static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      // The search is depth-first: a component's descendants are searched before its later
      // siblings, and the first match in that order is returned.
      if (component instanceof Container && find((Container) component, type)!=null) return find((Container) component, type);
    }
    return null;
  }

  @After
  public void exit() {
    if (model!=null) model._onExit();
  }

  @Test
  public void mainOpensTheFrameWithTheDrawingPanel() throws Exception {
    springsetsupdown.main(new String[0]);
    Frame shown = null;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && "Frame".equals(frame.getTitle())) shown = frame;
    assertNotNull(shown);
    assertEquals(820, shown.getWidth());
    assertEquals(619, shown.getHeight());
    assertNotNull(find(shown, DrawingPanel2D.class));
    // The model that main builds is not kept in the field, so its frame is disposed here.
    shown.dispose();
  }

  @Test
  public void playButtonRunsAndPausesTheEvolution() throws Exception {
    model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    assertTrue(model._isPlaying());
    Thread.sleep(500);
    onEdt(() -> model._view.playPauseButton.doClick());
    assertFalse(model._isPlaying());
    double t = model.t;
    assertTrue(t>0);
    Thread.sleep(200);
    // After pause the timer no longer fires, so t must stay the same over 200 ms.
    assertEquals(t, model.t, 0);
    assertEquals(model.y[0]-model.ymax, model.dy[0], 1e-12);
  }

  @Test
  public void undampedMotionFollowsTheExactSolution() throws Exception {
    model = start();
    onEdt(() -> {
      model.m[1] = 2;
      model.k[2] = 25;
      for (int i=0; i<20; i++) model._stepModel();
    });
    assertEquals(1.0, model.t, 1e-9);
    for (int i=0; i<model.n; i++) {
      // For example, after m[1] = 2, spring 1 has omega = sqrt(100/2) ≈ 7.07 and drop 2·10/100 =
      // 0.2. Spring 2, with k = 25, has omega = 5 and drop 0.4.
      double omega = Math.sqrt(model.k[i]/model.m[i]);
      assertEquals(-(model.m[i]*model.g/model.k[i])*(1-Math.cos(omega*model.t)), model.y[i], 1e-3);
    }
  }

  @Test
  public void resetButtonRestoresTheInitialState() throws Exception {
    model = start();
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      for (int i=0; i<10; i++) model._stepModel();
      model.g = 5;
      model._view.resetButton.doClick();
    });
    assertFalse(model._isPlaying());
    assertEquals(0, model.t, 0);
    assertEquals(0, model.y[1], 0);
    assertEquals(10, model.g, 0);
    assertEquals("m=1.0,k=100.0", model.msg[1]);
  }
}
