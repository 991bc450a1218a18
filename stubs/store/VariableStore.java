// Stands in for the ConstraintLayout solver's Cache (variables indexed by id).
package store;

import solver.linear.SolverVariable;

public class VariableStore {
    public SolverVariable[] entries = new SolverVariable[32];
}
