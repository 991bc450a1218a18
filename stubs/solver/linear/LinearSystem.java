// Stands in for the ConstraintLayout solver's LinearSystem (error variables and the optimized flag).
package solver.linear;

import java.util.Arrays;

public class LinearSystem {
    public final store.VariableStore cache;
    public boolean optimized;
    private int lastId;

    public LinearSystem(store.VariableStore cache) {
        this.cache = cache;
    }

    /** A new error variable (type 4) with the next id, stored in the cache under that id. */
    public SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable();
        variable.type = 4;
        variable.id = ++lastId;
        if (variable.id >= cache.entries.length) {
            cache.entries = Arrays.copyOf(cache.entries, variable.id * 2);
        }
        cache.entries[variable.id] = variable;
        return variable;
    }
}
