package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the OSP 2D drawing panel: draws its drawables in world coordinates,
 * over fixed or autoscaled bounds, with the same scale on both axes when square.
 */
public class DrawingPanel2D extends JPanel {
  /** An object that draws itself on a drawing panel */
  public interface Drawable {
    public void draw(DrawingPanel2D panel, Graphics2D g);
    /** Returns {minX, maxX, minY, maxY} of what it draws, or null if it draws nothing */
    public default double[] getExtent() { return null; }
  }

  /** The world bounds shown when the axis is not autoscaled */
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX = false, autoscaleY = false, square = false;
  /** Room in pixels left around the drawing area */
  protected int leftGutter = 0, rightGutter = 0, topGutter = 0, bottomGutter = 0;
  /** The bounds and scales of the last painting */
  protected double xmin, xmax, ymin, ymax, xScale = 1, yScale = 1;
  private List<Drawable> drawables = new ArrayList<Drawable>();

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) { return (int) Math.round(leftGutter + (x-xmin)*xScale); }

  public int yToPix(double y) { return (int) Math.round(getHeight() - bottomGutter - (y-ymin)*yScale); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeBounds();
    drawAxes(g);
    g.clipRect(leftGutter, topGutter, getWidth()-leftGutter-rightGutter, getHeight()-topGutter-bottomGutter);
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }

  /** Draws what lies behind the drawables (nothing here) */
  protected void drawAxes(Graphics2D g) { }

  private void computeBounds() {
    xmin = minimumX;
    xmax = maximumX;
    ymin = minimumY;
    ymax = maximumY;
    boolean found = false;
    for (Drawable drawable : drawables) {
      double[] extent = drawable.getExtent();
      if (extent==null) continue;
      if (autoscaleX) {
        xmin = found ? Math.min(xmin, extent[0]) : extent[0];
        xmax = found ? Math.max(xmax, extent[1]) : extent[1];
      }
      if (autoscaleY) {
        ymin = found ? Math.min(ymin, extent[2]) : extent[2];
        ymax = found ? Math.max(ymax, extent[3]) : extent[3];
      }
      found = true;
    }
    if (xmax-xmin<1e-10) { xmin -= 0.5; xmax += 0.5; }
    if (ymax-ymin<1e-10) { ymin -= 0.5; ymax += 0.5; }
    double width = getWidth()-leftGutter-rightGutter, height = getHeight()-topGutter-bottomGutter;
    xScale = width/(xmax-xmin);
    yScale = height/(ymax-ymin);
    if (square) { // the same scale on both axes, the bounds centred
      double scale = Math.min(xScale, yScale);
      double dx = (width/scale - (xmax-xmin))/2, dy = (height/scale - (ymax-ymin))/2;
      xmin -= dx;
      xmax += dx;
      ymin -= dy;
      ymax += dy;
      xScale = yScale = scale;
    }
  }
}
