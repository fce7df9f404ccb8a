package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * Stand-in for the OSP set of 2D elements: numberOfElements springs, shapes, arrows or texts.
 * A coordinate, size or text is either one value for all elements or an array (element i takes entry i).
 */
public class Set implements DrawingPanel2D.Drawable {
  public static final int SPRING = 0, SHAPE = 1, ARROW = 2, TEXT = 3;
  private static final double SPRING_RADIUS = 0.05;
  private static final int ARROW_HEAD = 8;
  private int type;

  public int numberOfElements = 0;
  /** A Double or a double[] each */
  public Object x = 0.0, y = 0.0, sizeX = 0.1, sizeY = 0.1;
  /** A String or a String[] */
  public Object text = "";
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public int loops = 8;
  /** The factor that multiplies sizeY */
  public double scaleY = 1;
  /** Where a text stands from its point: "NORTH_WEST" (below and right of it), else centred */
  public String position = "CENTERED";

  public Set(int type) { this.type = type; }

  /** Returns entry i of a double[], or the value of a Number */
  public static double valueOf(Object value, int i) {
    return (value instanceof double[]) ? ((double[]) value)[i] : ((Number) value).doubleValue();
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(lineWidth));
    for (int i=0; i<numberOfElements; i++) {
      double x0 = valueOf(x, i), y0 = valueOf(y, i), dx = valueOf(sizeX, i), dy = valueOf(sizeY, i)*scaleY;
      int px = panel.xToPix(x0), py = panel.yToPix(y0);
      switch (type) {
        case SPRING : drawSpring(panel, g, x0, y0, dx, dy); break;
        case SHAPE :
          int width = Math.abs(panel.xToPix(x0+dx/2) - panel.xToPix(x0-dx/2));
          int height = Math.abs(panel.yToPix(y0+dy/2) - panel.yToPix(y0-dy/2));
          g.setColor(fillColor);
          g.fillOval(px-width/2, py-height/2, width, height);
          g.setColor(lineColor);
          g.drawOval(px-width/2, py-height/2, width, height);
          break;
        case ARROW :
          int ex = panel.xToPix(x0+dx), ey = panel.yToPix(y0+dy);
          g.setColor(lineColor);
          g.drawLine(px, py, ex, ey);
          double length = Math.hypot(ex-px, ey-py);
          if (length<1) break;
          double ux = (ex-px)/length, uy = (ey-py)/length;
          Path2D head = new Path2D.Double();
          head.moveTo(ex, ey);
          head.lineTo(ex - ARROW_HEAD*ux - ARROW_HEAD*uy/2, ey - ARROW_HEAD*uy + ARROW_HEAD*ux/2);
          head.lineTo(ex - ARROW_HEAD*ux + ARROW_HEAD*uy/2, ey - ARROW_HEAD*uy - ARROW_HEAD*ux/2);
          head.closePath();
          g.setColor(fillColor);
          g.fill(head);
          break;
        default :
          String string = (text instanceof String[]) ? ((String[]) text)[i] : String.valueOf(text);
          int textWidth = g.getFontMetrics().stringWidth(string), ascent = g.getFontMetrics().getAscent();
          g.setColor(lineColor);
          if ("NORTH_WEST".equals(position)) g.drawString(string, px, py+ascent);
          else g.drawString(string, px-textWidth/2, py+ascent/2);
      }
    }
  }

  /** Draws a coil of loops turns from (x0,y0) to (x0+dx,y0+dy) */
  private void drawSpring(DrawingPanel2D panel, Graphics2D g, double x0, double y0, double dx, double dy) {
    double length = Math.hypot(dx, dy);
    if (length==0) return;
    double nx = -dy/length*SPRING_RADIUS, ny = dx/length*SPRING_RADIUS;
    int points = 2*loops;
    Path2D path = new Path2D.Double();
    path.moveTo(panel.xToPix(x0), panel.yToPix(y0));
    for (int j=1; j<=points; j++) {
      double fraction = (double) j/(points+1), side = (j%2==0) ? -1 : 1;
      path.lineTo(panel.xToPix(x0 + dx*fraction + side*nx), panel.yToPix(y0 + dy*fraction + side*ny));
    }
    path.lineTo(panel.xToPix(x0+dx), panel.yToPix(y0+dy));
    g.setColor(lineColor);
    g.draw(path);
  }
}
