package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stand-in for the OSP run-time settings: the tool flags, the look and feel and the launcher mode.
 */
public class OSPRuntime {
  /** Whether the OSP tools are offered: there are no OSP tools here, so the flags are only kept */
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Sets the Swing look and feel
   * @param decorateWindows whether the look and feel draws the frames' and dialogs' decorations
   * @param name the name of an installed look and feel, or a look and feel class name
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /** Returns whether the program runs inside the OSP Launcher: there is none here */
  public static boolean isLauncherMode() { return false; }
}
