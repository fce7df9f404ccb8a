package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Stand-in for an applet viewer (Java 17 has none): puts an applet in a frame, gives it an
 * AppletStub whose code base is the working directory, calls init() and start(), and stop()
 * when the frame closes. Usage: java applethost.AppletHost AppletClassName
 */
public class AppletHost implements AppletStub {
  private JFrame frame;
  private boolean active = false;

  private AppletHost(JFrame frame) { this.frame = frame; }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    show(applet).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  /**
   * Runs the applet in a new frame
   * @return JFrame the frame that holds it
   */
  public static JFrame show(Applet applet) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    AppletHost host = new AppletHost(frame);
    frame.add(applet);
    applet.setStub(host);
    applet.init();
    applet.start();
    host.active = true;
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        host.active = false;
        applet.stop();
      }
    });
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return active; }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() {
    try { return new File(System.getProperty("user.dir")).toURI().toURL(); }
    catch (MalformedURLException exc) { return null; }
  }

  public String getParameter(String name) { return null; }

  /** There is no browser around the applet */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { frame.pack(); }
}
