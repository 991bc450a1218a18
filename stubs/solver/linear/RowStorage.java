// Stands in for the ConstraintLayout solver's ArrayRow.ArrayRowVariables interface (the terms of a row).
package solver.linear;

public interface RowStorage {
    void addVariable(SolverVariable variable, float value, boolean updateVariable);

    void clear();

    boolean contains(SolverVariable variable);

    void divideByAmount(float amount);

    float get(SolverVariable variable);

    int getCurrentSize();

    float getValueAt(int index);

    SolverVariable getVariable(int index);

    void negate();

    void put(SolverVariable variable, float value);

    float remove(SolverVariable variable, boolean updateVariable);

    float updateFromRow(ArrayRow row, boolean updateVariable);
}
