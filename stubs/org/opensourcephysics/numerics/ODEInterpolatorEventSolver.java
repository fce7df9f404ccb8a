package org.opensourcephysics.numerics;

/**
 * Stand-in for the OSP event solver: advances the state of its solver's ODE by a step size,
 * in internal steps of the solver. No events are ever added, and its solvers take fixed steps,
 * so the settings for events, interpolation and tolerances have nothing to act on.
 */
public class ODEInterpolatorEventSolver {
  private ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** Returns the independent variable: the last entry of the ODE's state */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length-1];
  }

  /** Sets the step size and the internal step size, and clears any error */
  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  /** Starts again from the ODE's current state, clearing any error */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void removeAllEvents() { }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void setTolerances(double absolute, double relative) { }

  /** Returns 0 when all is well */
  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  /**
   * Advances the state by the step size, in equal internal steps no longer than the internal step size
   * @return double the step taken
   */
  public double step() {
    double internalStepSize = solver.getInternalStepSize();
    int steps = (int) Math.ceil(stepSize/internalStepSize - 1e-9);
    if (steps>maximumInternalSteps) {
      errorCode = 1;
      errorMessage = "The step needs "+steps+" internal steps, more than the maximum of "+maximumInternalSteps;
      return 0;
    }
    solver.setStepSize(stepSize/steps);
    for (int i=0; i<steps; i++) solver.internalStep();
    solver.setStepSize(internalStepSize);
    return stepSize;
  }

  /**
   * Advances the state by one internal step
   * @return double the step taken
   */
  public double maxStep() { return solver.internalStep(); }
}
