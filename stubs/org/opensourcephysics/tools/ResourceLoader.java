package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Stand-in for the OSP resource loader: finds images on the class path, then as files,
 * as given or under one of the search paths.
 */
public class ResourceLoader {
  private static List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /**
   * Returns the image at the given path, or null if it is nowhere
   * @param path String
   * @return ImageIcon
   */
  public static ImageIcon getIcon(String path) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(path);
    for (String searchPath : searchPaths) candidates.add(searchPath + path);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource("/" + candidate.replaceFirst("^/+", ""));
      if (url!=null) return new ImageIcon(url);
    }
    for (String candidate : candidates) {
      if (new File(candidate).isFile()) return new ImageIcon(candidate);
    }
    return null;
  }
}
