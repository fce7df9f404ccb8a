package org.opensourcephysics.numerics;

/**
 * Stand-in for the EJS ODE engine interface: what a model calls on its ODE engines.
 */
public interface EJSODE extends ODE {
  /** Prepares the solver for the current state of the model */
  public void initializeSolver();
  /** Returns the event solver that advances this ODE */
  public ODEInterpolatorEventSolver getEventSolver();
  /** Builds a new solver of the given ODESolverInterpolator class */
  public void setSolverClass(Class<?> solverClass);
}
