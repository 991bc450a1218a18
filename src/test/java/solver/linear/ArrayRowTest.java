/*
 * Checks ArrayRow and its ArrayRowVariables terms through one shared VariableStore, asserting on
 * the row's printed form or the storage's slot arrays after row building, pivoting, substitution,
 * term growth and the one-thousandth cutoff.
 */
package solver.linear;

import static org.junit.Assert.*;

import org.junit.Test;
import store.VariableStore;

public class ArrayRowTest {
    private final VariableStore cache = new VariableStore();
    private final ArrayRow row = new ArrayRow(cache);
    private final ArrayRowVariables terms = (ArrayRowVariables) row.storage;

    private SolverVariable var(int id) {
        SolverVariable v = new SolverVariable();
        v.id = id;
        return cache.entries[id] = v;
    }

    @Test
    public void addSingleErrorAddsTwoErrorTerms() {
        row.addSingleError(new LinearSystem(cache), 1);
        assertEquals("0 = v1 - v2", row.toString());
        assertEquals(4, row.storage.getVariable(1).type);
    }

    @Test
    public void keepsIdsAscendingReusesFreedSlotAndGrowsPastEight() {
        // Ids come in from 8 down to 1 and take slots in that order, so id 3 sits in slot 5; eight
        // terms fill the storage.
        for (int id = 8; id >= 1; id--) terms.put(var(id), id);
        assertTrue(terms.full);
        assertEquals(3f, terms.remove(cache.entries[3], true), 0f);
        assertEquals(0, cache.entries[3].usageInRowCount);
        terms.put(var(20), 20f);
        assertEquals(8, terms.keys.length);
        assertEquals(20, terms.keys[5]);
        // With no free slot left, capacity doubles to 16 and id 9 takes slot 8; in id order the
        // terms are 1, 2, 4, 5, 6, 7, 8, 9, 20, so position 8 is v20 and position 7 holds 9.
        terms.put(var(9), 9f);
        assertEquals(16, terms.capacity);
        assertEquals(9, terms.keys[8]);
        assertEquals("v20", terms.getVariable(8).toString());
        assertEquals(9f, terms.getValueAt(7), 0f);
    }

    @Test
    public void addVariableIgnoresAndCancelsWithinOneThousandth() {
        SolverVariable x = var(1);
        terms.addVariable(x, 0.0005f, true);
        assertEquals(0, terms.getCurrentSize());
        terms.addVariable(x, 0.5f, true);
        // 0.5 plus -0.4995 leaves 0.0005, under the cutoff, so x's term is dropped and its usage
        // count falls back to 0.
        terms.addVariable(x, -0.4995f, true);
        assertFalse(terms.contains(x));
        assertEquals(0, x.usageInRowCount);
    }

    @Test
    public void pivotDividesByMinusCoefficient() {
        SolverVariable x = var(1), y = var(2);
        row.variable = x;
        row.constantValue = 4f;
        terms.put(y, 2f);
        // The row holds x = 4 + 2y; solving for y gives y = -2 + 0.5x, and x's definitionId is -1
        // afterwards.
        row.pivot(y);
        assertEquals("v2 = -2.0 + 0.5 v1", row.toString());
        assertEquals(-1, x.definitionId);
    }

    @Test
    public void substituteAddsValueTimesCoefficientAndMarksDone() {
        LinearSystem system = new LinearSystem(cache);
        SolverVariable y = var(2);
        y.isActive = true;
        y.computedValue = 3f;
        terms.put(y, 2f);
        // y's computed value 3 times its coefficient 2 adds 6 to the zero constant and removes y,
        // leaving 0 = 6.0.
        row.substitute(system, y, true);
        assertEquals(6f, row.constantValue, 0f);
        assertTrue(row.isDone && system.optimized);
        assertEquals("0 = 6.0", row.toString());
    }

    @Test
    public void rowsFlipSignsForNegativeConstants() {
        SolverVariable a = var(1), b = var(2), c = var(3);
        // With -5 the terms print as 5 + a - b + c: every sign is opposite to the constant-0 row
        // below (-a + b - c), and the constant turns positive.
        row.createRowLowerThan(a, b, c, -5);
        assertEquals("0 = 5.0 + v1 - v2 + v3", row.toString());
        ArrayRow greater = new ArrayRow(cache);
        greater.createRowGreaterThan(a, b, c, 5);
        assertEquals("0 = 5.0 - v1 + v2 + v3", greater.toString());
        ArrayRow zero = new ArrayRow(cache);
        zero.createRowLowerThan(a, b, c, 0);
        assertEquals("0 = - v1 + v2 - v3", zero.toString());
    }
}
