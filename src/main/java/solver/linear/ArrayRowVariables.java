/*
 * Stores one ArrayRow's terms as a singly linked list laid out across three parallel arrays: keys
 * hold variable ids, values hold coefficients, and next holds the slot of the following term. head
 * marks the first slot. Each insertion links the new term after the last node with a smaller id
 * met on its walk, which keeps an id-ordered list in order. Slots come from tail, then from slots
 * freed by remove (key -1), and only when none is free do the arrays double. Each add or remove
 * also updates the variable's usageInRowCount and row membership, and lookups map ids back to
 * variables through cache.entries.
 */
package solver.linear;

import java.util.Arrays;

public final class ArrayRowVariables implements RowStorage {
    /**
     * Its entries array is indexed by variable id and turns a stored key back into a
     * SolverVariable.
     */
    public final store.VariableStore cache;
    /**
     * Length of all three arrays. It starts at 8 and doubles when no slot is free.
     */
    public int capacity;
    /**
     * Set once tail reaches the end of the arrays or the list fills them. From then on, new terms
     * take a freed slot instead of tail + 1.
     */
    public boolean full;
    /**
     * Variable id for each slot. A value of -1 marks a slot freed by remove.
     */
    public int[] keys;
    /**
     * Slot of the next term, with -1 ending the list.
     */
    public int[] next;
    public final ArrayRow row;
    /**
     * Number of linked terms. Every walk also stops after this many nodes, not only at a -1 link.
     */
    public int size;
    /**
     * Highest slot handed out, or -1 before the first. Once full is set, it instead points at the
     * slot most recently freed, so the next insertion can reuse it.
     */
    public int tail = -1;
    public float[] values;
    /**
     * First slot of the list, or -1 when the list is empty.
     */
    public int head = -1;

    public ArrayRowVariables(ArrayRow arrayRow, store.VariableStore variableStore) {
        this.size = 0;
        this.capacity = 8;
        this.row = arrayRow;
        this.cache = variableStore;
        this.keys = new int[8];
        this.next = new int[8];
        this.values = new float[8];
    }

    /**
     * Adds value to the variable's existing coefficient, whereas put overwrites it. A value within
     * 0.001 of zero is ignored. A sum that lands within 0.001 of zero unlinks the term: for
     * example, 0.5 plus -0.4995 gives 0.0005, which is treated as 0.
     */
    @Override // solver.linear.RowStorage
    public final void addVariable(SolverVariable solverVariable, float value, boolean updateVariable) {
        if (!(value > -0.001f && value < 0.001f)) {
            int current = this.head;
            ArrayRow arrayRow = this.row;
            // An empty list always restarts at slot 0.
            if (current == -1) {
                this.head = 0;
                this.values[0] = value;
                this.keys[0] = solverVariable.id;
                this.next[0] = -1;
                solverVariable.usageInRowCount++;
                solverVariable.addToRow(arrayRow);
                this.size++;
                // Unless freed slots are already being reused, tail advances; if it runs past the
                // arrays, full is set and tail is clamped to the last slot.
                if (!this.full) {
                    int newTail = this.tail + 1;
                    this.tail = newTail;
                    int[] keyArray = this.keys;
                    if (newTail >= keyArray.length) {
                        this.full = true;
                        this.tail = keyArray.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int previous = -1;
            int counter = 0;
            while (true) {
                // The walk ends at the end of the list or after size nodes. In either case the
                // variable is new here and falls through to insertion.
                if (current != -1 && counter < this.size) {
                    if (this.keys[current] == solverVariable.id) {
                        float[] valueArray = this.values;
                        float sum = valueArray[current] + value;
                        if (sum > -0.001f && sum < 0.001f) {
                            sum = 0.0f;
                        }
                        valueArray[current] = sum;
                        // A zero sum unlinks the node, and with updateVariable set, the variable
                        // also drops this row.
                        if (sum == 0.0f) {
                            if (current == this.head) {
                                this.head = this.next[current];
                            } else {
                                int[] nextArray = this.next;
                                nextArray[previous] = nextArray[current];
                            }
                            if (updateVariable) {
                                solverVariable.removeFromRow(arrayRow);
                            }
                            if (this.full) {
                                this.tail = current;
                            }
                            solverVariable.usageInRowCount--;
                            this.size--;
                            return;
                        }
                        return;
                    } else {
                        // Because ids ascend along the list, previous ends up as the last node
                        // with a smaller id, which is where a new term is linked in.
                        if (this.keys[current] < solverVariable.id) {
                            previous = current;
                        }
                        current = this.next[current];
                        counter++;
                    }
                } else {
                    // Candidate slot: normally the one after tail. When full, it is the slot tail
                    // points at if that slot's key is -1; otherwise the candidate is past the end.
                    int slot = this.tail + 1;
                    int[] keyArray = this.keys;
                    if (this.full) {
                        slot = this.tail;
                        if (keyArray[this.tail] != -1) {
                            slot = keyArray.length;
                        }
                    }
                    // A candidate past the end with fewer terms than slots means some slot is
                    // unused, so the keys are scanned for a -1.
                    if (slot >= keyArray.length && this.size < keyArray.length) {
                        int index = 0;
                        while (true) {
                            int[] currentKeys = this.keys;
                            if (index >= currentKeys.length) {
                                break;
                            } else if (currentKeys[index] == -1) {
                                slot = index;
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    int[] grownKeys = this.keys;
                    // With no free slot, capacity doubles and the three arrays are copied. The
                    // first new slot is used, and full is cleared so later adds take tail + 1
                    // again. Example: 8 slots all in use give slot 8 and capacity 16.
                    if (slot >= grownKeys.length) {
                        slot = grownKeys.length;
                        int newCapacity = this.capacity * 2;
                        this.capacity = newCapacity;
                        this.full = false;
                        this.tail = slot - 1;
                        this.values = Arrays.copyOf(this.values, newCapacity);
                        this.keys = Arrays.copyOf(this.keys, this.capacity);
                        this.next = Arrays.copyOf(this.next, this.capacity);
                    }
                    this.keys[slot] = solverVariable.id;
                    this.values[slot] = value;
                    // The term is linked after previous, or becomes the new head when every
                    // existing id is larger.
                    if (previous != -1) {
                        int[] nextArray = this.next;
                        nextArray[slot] = nextArray[previous];
                        nextArray[previous] = slot;
                    } else {
                        this.next[slot] = this.head;
                        this.head = slot;
                    }
                    solverVariable.usageInRowCount++;
                    solverVariable.addToRow(arrayRow);
                    this.size++;
                    if (!this.full) {
                        this.tail++;
                    }
                    int lastTail = this.tail;
                    int[] finalKeys = this.keys;
                    // Once tail runs past the arrays, later insertions switch to reusing freed
                    // slots.
                    if (lastTail >= finalKeys.length) {
                        this.full = true;
                        this.tail = finalKeys.length - 1;
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Tells each linked variable found in the cache to drop this row, then resets the list to
     * empty. The array contents remain but can no longer be reached.
     */
    @Override // solver.linear.RowStorage
    public final void clear() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            SolverVariable solverVariable = this.cache.entries[this.keys[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
            current = this.next[current];
            counter++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Walks the list by id. An empty list answers false without walking.
     */
    @Override // solver.linear.RowStorage
    public final boolean contains(SolverVariable solverVariable) {
        if (this.head == -1) {
            return false;
        }
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (this.keys[current] == solverVariable.id) {
                return true;
            }
            current = this.next[current];
            counter++;
        }
        return false;
    }

    /**
     * Divides each linked coefficient in place. ArrayRow.pivot calls it with the negated
     * coefficient of the newly defined variable.
     */
    @Override // solver.linear.RowStorage
    public final void divideByAmount(float amount) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] / amount;
            current = this.next[current];
            counter++;
        }
    }

    /**
     * A variable that is not in the row reads as 0, the same as a zero coefficient.
     */
    @Override // solver.linear.RowStorage
    public final float get(SolverVariable solverVariable) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (this.keys[current] == solverVariable.id) {
                return this.values[current];
            }
            current = this.next[current];
            counter++;
        }
        return 0.0f;
    }

    @Override // solver.linear.RowStorage
    public final int getCurrentSize() {
        return this.size;
    }

    /**
     * The index counts list positions from head, not array slots, so each call walks up to index
     * nodes. An index at or past size returns 0.
     */
    @Override // solver.linear.RowStorage
    public final float getValueAt(int index) {
        int current = this.head;
        int counter = 0;
        while (true) {
            if (current == -1 || counter >= this.size) {
                break;
            } else if (counter == index) {
                return this.values[current];
            } else {
                current = this.next[current];
                counter++;
            }
        }
        return 0.0f;
    }

    /**
     * Same positional walk as getValueAt, but maps the id through cache.entries. It returns null
     * past the end.
     */
    @Override // solver.linear.RowStorage
    public final SolverVariable getVariable(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (counter == index) {
                return this.cache.entries[this.keys[current]];
            }
            current = this.next[current];
            counter++;
        }
        return null;
    }

    /**
     * Flips the sign of each linked coefficient in place.
     */
    @Override // solver.linear.RowStorage
    public final void negate() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] * -1.0f;
            current = this.next[current];
            counter++;
        }
    }

    /**
     * Sets, rather than adds to, the variable's coefficient, and a value of exactly 0 removes the
     * term. An existing term keeps its slot and only its value changes. A new term takes a slot
     * and is linked by id the same way as in addVariable, with no 0.001 threshold.
     */
    @Override // solver.linear.RowStorage
    public final void put(SolverVariable solverVariable, float value) {
        if (value == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int current = this.head;
        ArrayRow arrayRow = this.row;
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.keys[0] = solverVariable.id;
            this.next[0] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(arrayRow);
            this.size++;
            if (!this.full) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] keyArray = this.keys;
                if (newTail >= keyArray.length) {
                    this.full = true;
                    this.tail = keyArray.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        while (true) {
            if (current == -1 || counter >= this.size) {
                int slot = this.tail + 1;
                int[] keyArray = this.keys;
                if (this.full) {
                    slot = this.tail;
                    if (keyArray[this.tail] != -1) {
                        slot = keyArray.length;
                    }
                }
                // The keys are scanned for a -1 only when the candidate is past the end and fewer
                // terms than slots exist.
                if (slot < keyArray.length || this.size >= keyArray.length) {
                    current = slot;
                } else {
                    current = slot;
                    int index = 0;
                    while (true) {
                        int[] currentKeys = this.keys;
                        if (index < currentKeys.length) {
                            if (currentKeys[index] == -1) {
                                current = index;
                                break;
                            }
                            index++;
                        } else {
                            break;
                        }
                    }
                }
                int[] grownKeys = this.keys;
                if (current >= grownKeys.length) {
                    current = grownKeys.length;
                    int newCapacity = this.capacity * 2;
                    this.capacity = newCapacity;
                    this.full = false;
                    this.tail = current - 1;
                    this.values = Arrays.copyOf(this.values, newCapacity);
                    this.keys = Arrays.copyOf(this.keys, this.capacity);
                    this.next = Arrays.copyOf(this.next, this.capacity);
                }
                this.keys[current] = solverVariable.id;
                this.values[current] = value;
                if (previous != -1) {
                    int[] nextArray = this.next;
                    nextArray[current] = nextArray[previous];
                    nextArray[previous] = current;
                } else {
                    this.next[current] = this.head;
                    this.head = current;
                }
                solverVariable.usageInRowCount++;
                solverVariable.addToRow(arrayRow);
                int newSize = this.size + 1;
                this.size = newSize;
                if (!this.full) {
                    this.tail++;
                }
                int[] finalKeys = this.keys;
                // Here put also sets full once the term count reaches the array length. The next
                // insertion then goes straight to the freed-slot check.
                if (newSize >= finalKeys.length) {
                    this.full = true;
                }
                if (this.tail >= finalKeys.length) {
                    this.full = true;
                    this.tail = finalKeys.length - 1;
                    return;
                }
                return;
            } else if (this.keys[current] == solverVariable.id) {
                this.values[current] = value;
                return;
            } else {
                if (this.keys[current] < solverVariable.id) {
                    previous = current;
                }
                current = this.next[current];
                counter++;
            }
        }
    }

    /**
     * Unlinks the variable's node, marks its slot free with key -1 and returns the coefficient it
     * held, or 0 if the variable is absent. When full is set, tail moves to this slot so the next
     * insertion reuses it.
     */
    @Override // solver.linear.RowStorage
    public final float remove(SolverVariable solverVariable, boolean updateVariable) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < this.size) {
            if (this.keys[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.next[current];
                } else {
                    int[] nextArray = this.next;
                    nextArray[previous] = nextArray[current];
                }
                if (updateVariable) {
                    solverVariable.removeFromRow(this.row);
                }
                solverVariable.usageInRowCount--;
                this.size--;
                this.keys[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                return this.values[current];
            }
            // Here previous tracks the node directly before current, because unlinking needs the
            // direct predecessor.
            previous = current;
            current = this.next[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Replaces arrayRow.variable in this row with arrayRow's terms. factor is that variable's
     * coefficient here; the variable is removed, and each of arrayRow's terms is added with its
     * coefficient times factor, merging with existing terms. Example: 2 on v here, with arrayRow
     * giving 3 on y, adds 6 to y. If the variable is absent, factor is 0 and addVariable drops
     * every scaled term.
     */
    @Override // solver.linear.RowStorage
    public final float updateFromRow(ArrayRow arrayRow, boolean updateVariable) {
        float factor = get(arrayRow.variable);
        remove(arrayRow.variable, updateVariable);
        RowStorage rowStorage = arrayRow.storage;
        int currentSize = rowStorage.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = rowStorage.getVariable(i);
            addVariable(variable, rowStorage.get(variable) * factor, updateVariable);
        }
        return factor;
    }

    /**
     * Lists the linked terms in order, each as " -> coefficient : variable".
     */
    @Override // solver.linear.RowStorage
    public final String toString() {
        int current = this.head;
        String text = "";
        int counter = 0;
        while (current != -1 && counter < this.size) {
            text = text + " -> " + this.values[current] + " : " + this.cache.entries[this.keys[current]];
            current = this.next[current];
            counter++;
        }
        return text;
    }
}
