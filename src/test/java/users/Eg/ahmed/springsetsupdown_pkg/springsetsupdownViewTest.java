/*
 * Drives the model through its view's Swing elements. These are the id and k sliders, which edit
 * one spring at a time, the checkbox that shows and hides the plot panel, and the y(t) traces. The
 * traces gain points while the model plays and are emptied by reset.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.onEdt;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sliders, the "plot" checkbox and the y(t) traces, through the model's own view */
public class springsetsupdownViewTest {
  private springsetsupdown model;

  @Before
  public void startModel() { model = start(); }

  @After
  public void exit() { model._onExit(); }

  @Test
  public void idAndKSlidersSetOneSpring() throws Exception {
    // The id slider's maximum selects the last of the three springs.
    onEdt(() -> model._view.sliderid.setValue(model._view.sliderid.getMaximum())); // the user moves id to 2
    onEdt(() -> model._view.sliderk.setValue(450)); // 505, snapped to the tick at 500
    assertEquals(2, model.id);
    assertArrayEquals(new double[] { 100, 100, 500 }, model.k, 0);
    assertArrayEquals(new double[] { 1, 1, 1 }, model.m, 0);
    assertArrayEquals(new String[] { "m=1.0,k=100.0", "m=1.0,k=100.0", "m=1.0,k=500.0" }, model.msg);
    onEdt(() -> model._view.sliderid.setValue(0));
    // Moving id back to 0 loads that spring's stiffness into ki and into the k slider, and leaves
    // k[2] at 500.
    assertEquals(100, model.ki, 0);
    assertEquals(100, model._view.sliderk.getDoubleValue(), 0);
    assertArrayEquals(new double[] { 100, 100, 500 }, model.k, 0);
  }

  @Test
  public void checkBoxHidesAndShowsThePlot() throws Exception {
    onEdt(() -> model._view.checkBox.doClick());
    assertFalse(model.show);
    assertFalse(model._view.panel4.isVisible());
    onEdt(() -> model._view.checkBox.doClick());
    assertTrue(model._view.panel4.isVisible());
  }

  @Test
  public void tracesGrowOnlyWhilePlaying() throws Exception {
    // A new model's trace set holds no points yet, and the test expects a null extent for that.
    assertNull(model._view.traceSet2.getExtent());
    onEdt(() -> model._view.playPauseButton.doClick());
    Thread.sleep(400);
    onEdt(() -> model._view.playPauseButton.doClick());
    double lastTime = model._view.traceSet2.getExtent()[1];
    assertEquals(model.t, lastTime, 0);
    Thread.sleep(200);
    onEdt(() -> model._view.sliderb.setValue(500));
    assertEquals(1.0, model.b, 1e-12);
    // The b slider changes while the model is paused, so the traces must not gain a point and
    // their last time stays at the paused t.
    assertEquals(lastTime, model._view.traceSet2.getExtent()[1], 0);
    onEdt(() -> model._view.resetButton.doClick());
    assertNull(model._view.traceSet2.getExtent());
  }
}
