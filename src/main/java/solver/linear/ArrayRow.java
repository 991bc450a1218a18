/*
 * Models one row of a linear constraint system, where an optional defined variable equals
 * constantValue plus a weighted sum of the variables held in storage. Rows are built from
 * inequalities or paired error terms. pivot then rewrites a row so that a chosen variable becomes
 * the defined one, rescaling everything else. substitute and updateFromRow fold a known value or
 * another row's definition into this row. When a rewrite empties the term list, the row is marked
 * done and the LinearSystem's optimized flag is set; updateFromRow does this only if the row
 * defines a variable.
 */
package solver.linear;

import java.util.ArrayList;

public class ArrayRow {
    /**
     * Constant term of the row, starting at 0. pivot divides it, and substitute and updateFromRow
     * add to it.
     */
    public float constantValue;
    public boolean isDone;
    public final RowStorage storage;
    /**
     * The variable this row defines, or null. pivot replaces it and resets the old variable's
     * definitionId to -1.
     */
    public SolverVariable variable;
    public final ArrayList variables;

    public ArrayRow(store.VariableStore variableStore) {
        this.variable = null;
        this.constantValue = 0.0f;
        this.variables = new ArrayList();
        this.isDone = false;
        // The storage receives this row so that each term it adds can record on its variable that
        // the variable appears here.
        this.storage = new ArrayRowVariables(this, variableStore);
    }

    /**
     * Adds two new error variables of the given strength with coefficients +1 and -1, so the row
     * can be off in either direction.
     */
    public final void addSingleError(LinearSystem linearSystem, int strength) {
        this.storage.put(linearSystem.createErrorVariable(strength), 1.0f);
        this.storage.put(linearSystem.createErrorVariable(strength), -1.0f);
    }

    /**
     * A negative constant flips every sign and stores its magnitude. For example, -5 gives
     * constantValue 5 with first +1, second -1, third +1, while 5 gives first -1, second +1, third
     * -1, so that first <= second + constant. A constant of 0 leaves constantValue unchanged.
     */
    public final void createRowLowerThan(SolverVariable first, SolverVariable second, SolverVariable third, int constant) {
        if (constant != 0) {
            if (constant < 0) {
                constant *= -1;
                this.constantValue = constant;
                this.storage.put(first, 1.0f);
                this.storage.put(second, -1.0f);
                this.storage.put(third, 1.0f);
                return;
            }
            this.constantValue = constant;
        }
        this.storage.put(first, -1.0f);
        this.storage.put(second, 1.0f);
        this.storage.put(third, -1.0f);
    }

    /**
     * A row counts as empty only with no defined variable, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return this.variable == null && this.constantValue == 0.0f && this.storage.getCurrentSize() == 0;
    }

    /**
     * No variable is skipped here. excluded is indexed by variable id and may be null.
     */
    public SolverVariable pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    /**
     * Example: for v = 6 - 2x, pivoting on x first puts v back as a -1 term, giving 0 = 6 - 2x -
     * v. Removing x returns -2, so amount is 2. Dividing the rest by 2 then gives x = 3 - 0.5 v.
     */
    public final void pivot(SolverVariable solverVariable) {
        if (this.variable != null) {
            this.storage.put(this.variable, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float amount = this.storage.remove(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        // With amount 1 the division would change nothing, so it is skipped.
        if (amount == 1.0f) {
            return;
        }
        this.constantValue /= amount;
        this.storage.divideByAmount(amount);
    }

    /**
     * Replaces a variable of known value by its value times its coefficient. A null or inactive
     * variable leaves the row unchanged.
     */
    public final void substitute(LinearSystem linearSystem, SolverVariable solverVariable, boolean updateVariable) {
        if (solverVariable == null || !solverVariable.isActive) {
            return;
        }
        float amount = this.storage.get(solverVariable);
        // Example: constant 2 and coefficient 3 on a variable whose computedValue is 4 give a
        // constant of 14.
        this.constantValue = solverVariable.computedValue * amount + this.constantValue;
        this.storage.remove(solverVariable, updateVariable);
        if (updateVariable) {
            solverVariable.removeFromRow(this);
        }
        // With no terms left, the row has reduced to a plain constant.
        if (this.storage.getCurrentSize() == 0) {
            this.isDone = true;
            linearSystem.optimized = true;
        }
    }

    /**
     * Renders the row as variable = constant followed by signed terms, for example "x = 3.0 - 0.5
     * v". A coefficient of 1 is left out, and a row with nothing in it prints "0 = 0.0".
     */
    @Override
    public String toString() {
        String text = (this.variable == null ? "0" : "" + this.variable) + " = ";
        int hasTerms = 0;
        if (this.constantValue != 0.0f) {
            text = text + this.constantValue;
            hasTerms = 1;
        }
        int currentSize = this.storage.getCurrentSize();
        for (int index = 0; index < currentSize; index++) {
            SolverVariable variable = this.storage.getVariable(index);
            if (variable != null) {
                float valueAt = this.storage.getValueAt(index);
                if (valueAt != 0.0f) {
                    String name = variable.toString();
                    // The first printed term gets a bare leading minus; later terms are joined
                    // with a spaced plus or minus.
                    if (hasTerms == 0) {
                        if (valueAt < 0.0f) {
                            text = text + "- ";
                            valueAt *= -1.0f;
                        }
                    } else if (valueAt > 0.0f) {
                        text = text + " + ";
                    } else {
                        text = text + " - ";
                        valueAt *= -1.0f;
                    }
                    if (valueAt == 1.0f) {
                        text = text + name;
                    } else {
                        text = text + valueAt + " " + name;
                    }
                    hasTerms = 1;
                }
            }
        }
        return hasTerms == 0 ? text + "0.0" : text;
    }

    /**
     * Substitutes arrayRow's definition for arrayRow.variable in this row. The storage returns
     * that variable's coefficient here as factor, and the same factor scales arrayRow's constant
     * into this one. Example: factor 2 and an arrayRow constant of 3 add 6. When updateVariable is
     * set, arrayRow.variable must be non-null.
     */
    public void updateFromRow(LinearSystem linearSystem, ArrayRow arrayRow, boolean updateVariable) {
        float factor = this.storage.updateFromRow(arrayRow, updateVariable);
        this.constantValue = arrayRow.constantValue * factor + this.constantValue;
        if (updateVariable) {
            arrayRow.variable.removeFromRow(this);
        }
        // Only a row that still defines a variable is marked done here.
        if (this.variable != null && this.storage.getCurrentSize() == 0) {
            this.isDone = true;
            linearSystem.optimized = true;
        }
    }

    /**
     * Same sign handling as createRowLowerThan, except third takes the sign of second, so that
     * first >= second + constant.
     */
    public final void createRowGreaterThan(SolverVariable first, SolverVariable second, SolverVariable third, int constant) {
        if (constant != 0) {
            if (constant < 0) {
                constant *= -1;
                this.constantValue = constant;
                this.storage.put(first, 1.0f);
                this.storage.put(second, -1.0f);
                this.storage.put(third, -1.0f);
                return;
            }
            this.constantValue = constant;
        }
        this.storage.put(first, -1.0f);
        this.storage.put(second, 1.0f);
        this.storage.put(third, 1.0f);
    }

    /**
     * Among terms with a negative coefficient whose variable type is 3 or 4, and which are neither
     * excluded by id nor the skipped variable, returns the one with the most negative coefficient.
     * It returns null if no term qualifies. Because the comparison is strict, a tie keeps the
     * earlier term in list order.
     */
    public final SolverVariable getPivotCandidate(boolean[] excluded, SolverVariable skipped) {
        int currentSize = this.storage.getCurrentSize();
        SolverVariable best = null;
        float bestValue = 0.0f;
        for (int index = 0; index < currentSize; index++) {
            float value = this.storage.getValueAt(index);
            if (value < 0.0f) {
                SolverVariable candidate = this.storage.getVariable(index);
                if ((excluded == null || !excluded[candidate.id]) && candidate != skipped) {
                    int type = candidate.type;
                    if ((type == 3 || type == 4) && value < bestValue) {
                        best = candidate;
                        bestValue = value;
                    }
                }
            }
        }
        return best;
    }
}
