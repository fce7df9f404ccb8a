package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the EJS frame: a JFrame whose content is a panel. A captured frame
 * has no window: its content panel is placed elsewhere and takes the frame's properties.
 * With "waitForReset", the frame shows at the view's first reset.
 */
public class ControlFrame extends ControlPanel {
  private JFrame frame = new JFrame();
  private boolean visible = false, waitForReset = false, exit = false;

  public ControlFrame() {
    frame.setContentPane(panel);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  public Object getObject() { return (frame!=null) ? frame : panel; }

  /**
   * Takes the content out of the window, which closes for good
   * @return JComponent the content, to be placed in another window
   */
  public JComponent capture() {
    if (frame!=null) {
      frame.dispose();
      frame = null;
    }
    return panel;
  }

  protected void applyProperty(String property, Object value) {
    if (frame==null) { // captured: the content takes what applies to it
      if (!"visible".equals(property)) super.applyProperty(property, value);
      return;
    }
    switch (property) {
      case "title" : frame.setTitle(value.toString()); break;
      case "size" : frame.setSize(toDimension(value)); break;
      case "location" :
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        Rectangle screen = screens[Math.min(EjsControl.defaultScreen, screens.length-1)].getDefaultConfiguration().getBounds();
        String[] xy = value.toString().split(",");
        frame.setLocation(screen.x + toInt(xy[0]), screen.y + toInt(xy[1]));
        break;
      case "visible" :
        visible = toBoolean(value);
        if (!waitForReset) frame.setVisible(visible);
        break;
      case "waitForReset" : waitForReset = toBoolean(value); break;
      case "exit" : exit = toBoolean(value); break;
      default : super.applyProperty(property, value);
    }
  }

  /** Shows the frame if it waited for the reset */
  public void reset() {
    if (waitForReset && frame!=null) frame.setVisible(visible);
    waitForReset = false;
  }
}
