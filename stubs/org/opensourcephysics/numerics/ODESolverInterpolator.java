package org.opensourcephysics.numerics;

/**
 * Stand-in for the OSP solver interface: a one-step method that advances the state of its ODE.
 */
public interface ODESolverInterpolator {
  /** Returns the ODE that this solver advances */
  public ODE getODE();
  /** Sets the size of one internal step */
  public void setStepSize(double stepSize);
  /** Returns the size of one internal step */
  public double getInternalStepSize();
  /**
   * Advances the ODE's state by one internal step
   * @return double the step taken
   */
  public double internalStep();
}
