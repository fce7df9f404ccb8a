package org.opensourcephysics.numerics;

/**
 * Stand-in for the OSP ODE interface: a system of ordinary differential equations
 * whose state array ends with the independent variable.
 */
public interface ODE {
  /** Returns the state array that the solvers advance */
  public double[] getState();
  /** Fills rate with the derivatives of the given state */
  public void getRate(double[] state, double[] rate);
}
