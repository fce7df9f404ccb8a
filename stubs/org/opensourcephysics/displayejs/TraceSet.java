package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the OSP set of traces: one trace of (x, y) points for each element,
 * each keeping at most maximumPoints points (the oldest go first).
 */
public class TraceSet implements DrawingPanel2D.Drawable {
  private static final Color[] COLORS = { Color.RED, Color.BLUE, new Color(0,128,0), Color.MAGENTA, Color.ORANGE };
  private List<List<double[]>> traces = new ArrayList<List<double[]>>();
  /** At most this many points in a trace, no limit if 0 or less */
  public int maximumPoints = 0;
  /** Whether a point equal to the trace's last one is left out */
  public boolean noRepeat = false;
  /** Whether the points are joined by lines */
  public boolean connected = true;

  public void setNumberOfTraces(int n) {
    while (traces.size()<n) traces.add(new ArrayList<double[]>());
    while (traces.size()>n) traces.remove(traces.size()-1);
  }

  /**
   * Adds a point to every trace
   * @param x a Double, or a double[] with one entry for each trace
   * @param y a Double, or a double[] with one entry for each trace
   */
  public void addPoints(Object x, Object y) {
    for (int i=0; i<traces.size(); i++) {
      List<double[]> trace = traces.get(i);
      double[] point = { Set.valueOf(x, i), Set.valueOf(y, i) };
      if (noRepeat && !trace.isEmpty()) {
        double[] last = trace.get(trace.size()-1);
        if (last[0]==point[0] && last[1]==point[1]) continue;
      }
      trace.add(point);
      if (maximumPoints>0 && trace.size()>maximumPoints) trace.remove(0);
    }
  }

  public void clear() {
    for (List<double[]> trace : traces) trace.clear();
  }

  public double[] getExtent() {
    double[] extent = null;
    for (List<double[]> trace : traces) {
      for (double[] point : trace) {
        if (extent==null) extent = new double[] { point[0], point[0], point[1], point[1] };
        extent[0] = Math.min(extent[0], point[0]);
        extent[1] = Math.max(extent[1], point[0]);
        extent[2] = Math.min(extent[2], point[1]);
        extent[3] = Math.max(extent[3], point[1]);
      }
    }
    return extent;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i=0; i<traces.size(); i++) {
      g.setColor(COLORS[i%COLORS.length]);
      int lastX = 0, lastY = 0;
      boolean first = true;
      for (double[] point : traces.get(i)) {
        int px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
        if (connected && !first) g.drawLine(lastX, lastY, px, py);
        else if (!connected) g.fillRect(px-1, py-1, 3, 3);
        lastX = px;
        lastY = py;
        first = false;
      }
    }
  }
}
