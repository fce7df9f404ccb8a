package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

/**
 * Stand-in for the OSP 2D plotting panel: a drawing panel with a title and framed axes
 * that carry tick labels.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICKS = 5;
  private static final DecimalFormat LABEL_FORMAT = new DecimalFormat("0.##");
  public String title = "";

  public PlottingPanel2D() {
    leftGutter = 50;
    rightGutter = 15;
    topGutter = 25;
    bottomGutter = 25;
  }

  protected void drawAxes(Graphics2D g) {
    int left = leftGutter, right = getWidth()-rightGutter, top = topGutter, bottom = getHeight()-bottomGutter;
    g.setColor(Color.WHITE);
    g.fillRect(left, top, right-left, bottom-top);
    g.setColor(getForeground());
    g.drawRect(left, top, right-left, bottom-top);
    int ascent = g.getFontMetrics().getAscent();
    g.drawString(title, (getWidth()-g.getFontMetrics().stringWidth(title))/2, top-6);
    for (int i=0; i<=TICKS; i++) {
      double x = xmin + (xmax-xmin)*i/TICKS, y = ymin + (ymax-ymin)*i/TICKS;
      String xLabel = LABEL_FORMAT.format(x), yLabel = LABEL_FORMAT.format(y);
      int px = xToPix(x), py = yToPix(y);
      g.drawLine(px, bottom, px, bottom-4);
      g.drawString(xLabel, px-g.getFontMetrics().stringWidth(xLabel)/2, bottom+ascent+2);
      g.drawLine(left, py, left+4, py);
      g.drawString(yLabel, left-g.getFontMetrics().stringWidth(yLabel)-4, py+ascent/2);
    }
  }
}
