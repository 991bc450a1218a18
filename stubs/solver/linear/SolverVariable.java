// Stands in for the ConstraintLayout solver's SolverVariable (type is the unboxed enum: 3 slack, 4 error).
package solver.linear;

import java.util.ArrayList;

public class SolverVariable {
    public int id = -1;
    public int definitionId = -1;
    public int usageInRowCount;
    public boolean isActive;
    public float computedValue;
    public int type;
    /** The rows this variable is in; the row code counts usageInRowCount itself. */
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public final void addToRow(ArrayRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
