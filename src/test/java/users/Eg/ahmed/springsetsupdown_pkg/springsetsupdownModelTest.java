/*
 * Drives the model's page switches, its solver swap, its help page registry and its look and feel
 * option directly, without the view's buttons. Each test that starts a model ends with _onExit,
 * which pauses the timer and disposes the model's windows.
 */
package users.Eg.ahmed.springsetsupdown_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.onEdt;
import static users.Eg.ahmed.springsetsupdown_pkg.springsetsupdownTest.start;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

/** Page switches, help pages and the look and feel option */
public class springsetsupdownModelTest {

  @Test
  public void evolutionPageSwitchesTheMotionOffAndOn() throws Exception {
    springsetsupdown model = start();
    onEdt(() -> {
      // With the evolution page disabled first, play leaves t and y at their initial zero while
      // the timer runs.
      model._setPageEnabled("Evol Page", false);
      model._play();
    });
    Thread.sleep(300);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.y[0], 0);
    onEdt(() -> {
      // The timer started by _play is still running, so re-enabling evolution starts the motion.
      // The fixed relations page is switched off in the same event-thread call.
      model._setPageEnabled("Evol Page", true);
      model._setPageEnabled("FixRel Page", false);
    });
    Thread.sleep(300);
    assertTrue(model.t>0);
    assertTrue(model.y[0]<0);
    assertEquals(-model.ymax, model.dy[0], 0); // the fixed relations are off
    model._onExit();
  }

  @Test
  public void newSolverClassGoesOnFromTheSameState() throws Exception {
    springsetsupdown model = start();
    onEdt(() -> {
      // Twenty steps in total reach t = 1.0, so each step advances 0.05. Ten steps run with the
      // old solver and ten with RK4.
      for (int i=0; i<10; i++) model._stepModel();
      ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
      model._setSolverClass("Evol Page", RK4.class);
      assertNotSame(solver, model._getEventSolver("Evol Page"));
      for (int i=0; i<10; i++) model._stepModel();
    });
    assertEquals(1.0, model.t, 1e-9);
    // With the defaults m = 1, k = 100 and g = 10, the curve has drop m·g/k = 0.1 and angular
    // frequency sqrt(k/m) = 10. The new solver must therefore continue from the state at t = 0.5.
    assertEquals(-0.1*(1-Math.cos(10*model.t)), model.y[0], 1e-3);
    model._onExit();
  }

  @Test
  public void helpPageFallsBackToTheDefaultPage() {
    String name = "users.Eg.ahmed.springsetsupdown_pkg.springsetsupdown";
    springsetsupdown._addHtmlPageInfo(name, "_default_", "springsetsupdown_Intro_1.html", "Intro");
    springsetsupdown._addHtmlPageInfo(name, "es", "springsetsupdown_Intro_1_es.html", "Intro");
    HtmlPageInfo spanish = springsetsupdown._getHtmlPageClassInfo(name, LocaleItem.getLocaleItem("es"));
    assertEquals(LocaleItem.getLocaleItem("es"), spanish.getLocaleItem());
    // No page is registered for French, so the lookup is expected to fall back to the "_default_"
    // entry.
    HtmlPageInfo french = springsetsupdown._getHtmlPageClassInfo(name, LocaleItem.getLocaleItem("fr"));
    assertSame(LocaleItem.getLocaleItem("_default_"), french.getLocaleItem());
    // A class name with no registered pages gives null rather than a default page.
    assertNull(springsetsupdown._getHtmlPageClassInfo("another.Model", LocaleItem.getLocaleItem("es")));
  }

  @Test
  public void lookAndFeelOptionSetsNimbus() throws Exception {
    // The look and feel and the frame decoration flag are global to the JVM, so the finally block
    // restores both for the tests that follow.
    LookAndFeel original = UIManager.getLookAndFeel();
    try {
      springsetsupdown._common_initialization(new String[] { "-_lookAndFeel", "Nimbus" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    }
    finally {
      UIManager.setLookAndFeel(original);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
