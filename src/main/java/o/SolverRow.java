/*
 * Represents one equation of a linear system as key = constant + sum of coefficient times
 * variable, with the terms held in a RowVariables store bound to a shared VariablePool. The
 * initialize, set and add builders each write one constraint shape into the terms and constant and
 * return this for chaining; they add to whatever terms are already there. pivot then makes a
 * chosen term the key by moving the old key into the terms and dividing through. LinearSystem
 * drives the row through the Row methods (pickPivot, copyFrom, updateConstant, getKey, clear), and
 * describe renders it in the same key = constant + terms form.
 */
package o;

public class SolverRow implements LinearSystem.Row {
    /**
     * Key on the left side of the equation; null until set or pivot assigns one, and returned by
     * getKey.
     */
    SolverVariable variable;
    float constant;
    boolean initialized;
    /**
     * Set by set() and by updateVariable once no terms remain; reset clears it but clear leaves it
     * as is.
     */
    boolean isVariableSet;
    public final RowVariables storage;

    /**
     * A row qualifies when it has a key and either that key is UNRESTRICTED or the constant is not
     * negative; a keyless row never does.
     */
    boolean isEligible() {
        SolverVariable solverVariable = this.variable;
        return solverVariable != null && (solverVariable.type == SolverVariable.Type.UNRESTRICTED || !(constant < 0.0f));
    }

    public SolverRow(VariablePool variablePool) {
        this.variable = null;
        this.constant = 0.0f;
        this.initialized = false;
        this.isVariableSet = false;
        this.storage = new RowVariables(this, variablePool);
    }

    @Override
    public String toString() {
        return describe();
    }

    /**
     * Builds "key = constant terms", leaving out a zero constant, zero terms and unit
     * coefficients. Example: key x, constant 0, terms y:-1 and z:2 gives "x = - y + 2.0 z"; a row
     * with nothing gives "0 = 0.0".
     */
    String describe() {
        String str;
        if (this.variable == null) {
            str = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(this.variable);
            str = sb.toString();
        }
        String str2 = str + " = ";
        // Tracks whether anything follows "=" yet: before that a negative term gets a bare "- "
        // and a positive one no sign, afterwards terms are joined with " + " or " - ".
        boolean z = false;
        if (this.constant != 0.0f) {
            str2 = str2 + this.constant;
            z = true;
        }
        int currentSize = this.storage.currentSize;
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable2 = this.storage.getVariable(i);
            if (variable2 != null) {
                float value = this.storage.getValue(i);
                if (value != 0.0f) {
                    String solverVariable = variable2.toString();
                    if (!z) {
                        if (value < 0.0f) {
                            str2 = str2 + "- ";
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        str2 = str2 + " + ";
                    } else {
                        str2 = str2 + " - ";
                        value *= -1.0f;
                    }
                    if (value == 1.0f) {
                        str2 = str2 + solverVariable;
                    } else {
                        str2 = str2 + value + " " + solverVariable;
                    }
                    z = true;
                }
            }
        }
        if (!z) {
            str2 = str2 + "0.0";
        }
        return str2;
    }

    /**
     * Unlike clear, also resets isVariableSet; the initialized flag is touched by neither.
     */
    public void reset() {
        this.variable = null;
        this.storage.clear();
        this.constant = 0.0f;
        this.isVariableSet = false;
    }

    boolean contains(SolverVariable solverVariable) {
        return this.storage.contains(solverVariable);
    }

    /**
     * Pins the key to the integer value: the row reads variable = i, and the variable's
     * computedValue is set to i as well.
     */
    SolverRow set(SolverVariable solverVariable, int i) {
        this.variable = solverVariable;
        float f = (float) i;
        solverVariable.computedValue = f;
        this.constant = f;
        this.isVariableSet = true;
        return this;
    }

    /**
     * Keeps the constant non-negative by moving the sign onto the coefficient: i = 3 gives
     * constant 3 with -1 times v, i = -3 gives constant 3 with +1 times v.
     */
    public SolverRow setWithSign(SolverVariable solverVariable, int i) {
        if (i < 0) {
            this.constant = (float) (i * -1);
            this.storage.add(solverVariable, 1.0f);
        } else {
            this.constant = (float) i;
            this.storage.add(solverVariable, -1.0f);
        }
        return this;
    }

    /**
     * Relates two variables to the absolute value of i: for i of 0 or more the terms are -a + b,
     * for negative i the signs flip, so i = -5 yields constant 5 with a - b. When i is 0 the
     * constant is not written and keeps its current value.
     */
    public SolverRow initialize(SolverVariable solverVariable, SolverVariable solverVariable2, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        if (!z) {
            this.storage.add(solverVariable, -1.0f);
            this.storage.add(solverVariable2, 1.0f);
        } else {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
        }
        return this;
    }

    /**
     * Adds one term whose coefficient is the integer i.
     */
    SolverRow addSingle(SolverVariable solverVariable, int i) {
        this.storage.add(solverVariable, (float) i);
        return this;
    }

    /**
     * Same sign rule as the two-variable form, with the third variable taking b's sign: -a + b +
     * c, or a - b - c for negative i.
     */
    public SolverRow initialize(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        if (!z) {
            this.storage.add(solverVariable, -1.0f);
            this.storage.add(solverVariable2, 1.0f);
            this.storage.add(solverVariable3, 1.0f);
        } else {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
            this.storage.add(solverVariable3, -1.0f);
        }
        return this;
    }

    /**
     * Like the three-variable form, but c takes a's sign: -a + b - c, or a - b + c for negative i.
     */
    public SolverRow initializeInverse(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        if (!z) {
            this.storage.add(solverVariable, -1.0f);
            this.storage.add(solverVariable2, 1.0f);
            this.storage.add(solverVariable3, -1.0f);
        } else {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
            this.storage.add(solverVariable3, 1.0f);
        }
        return this;
    }

    /**
     * Builds v1 - v2 + k(v4 - v3) with constant 0. A zero f2 or f equal to f3 uses k = 1, which
     * also avoids dividing by a zero f2; a zero f keeps only v1 - v2, a zero f3 only v3 - v4.
     * Otherwise k = (f/f2)/(f3/f2): f = 2, f2 = 4, f3 = 8 gives 0.5 / 2 = 0.25.
     */
    public SolverRow initializeRatio(float f, float f2, float f3, SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, SolverVariable solverVariable4) {
        float f4 = f2;
        float f5 = f3;
        this.constant = 0.0f;
        if (f4 == 0.0f || f == f5) {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
            this.storage.add(solverVariable4, 1.0f);
            this.storage.add(solverVariable3, -1.0f);
        } else if (f == 0.0f) {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
        } else if (f5 == 0.0f) {
            this.storage.add(solverVariable3, 1.0f);
            this.storage.add(solverVariable4, -1.0f);
        } else {
            float f6 = f / f4;
            float f7 = f6 / (f5 / f4);
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
            this.storage.add(solverVariable4, f7);
            this.storage.add(solverVariable3, -f7);
        }
        return this;
    }

    /**
     * Blends two spans with weight f: (1-f)(a - b) + f(d - c), plus constant -(1-f)i + f times i2
     * when i or i2 is positive. If b and c are the same variable it writes a + d - 2b instead. f =
     * 0.5 uses the doubled form a - b - c + d with constant i2 - i; f of 0 or less keeps b - a
     * with constant i, f of 1 or more keeps d - c with constant i2.
     */
    SolverRow initializeLerp(SolverVariable solverVariable, SolverVariable solverVariable2, int i, float f, SolverVariable solverVariable3, SolverVariable solverVariable4, int i2) {
        if (solverVariable2 == solverVariable3) {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable4, 1.0f);
            this.storage.add(solverVariable2, -2.0f);
            return this;
        }
        if (f == 0.5f) {
            this.storage.add(solverVariable, 1.0f);
            this.storage.add(solverVariable2, -1.0f);
            this.storage.add(solverVariable3, -1.0f);
            this.storage.add(solverVariable4, 1.0f);
            if (i > 0 || i2 > 0) {
                this.constant = (float) ((-i) + i2);
            }
        } else if (f <= 0.0f) {
            this.storage.add(solverVariable, -1.0f);
            this.storage.add(solverVariable2, 1.0f);
            this.constant = (float) i;
        } else if (f >= 1.0f) {
            this.storage.add(solverVariable3, -1.0f);
            this.storage.add(solverVariable4, 1.0f);
            this.constant = (float) i2;
        } else {
            // Example: f = 0.25, i = 8, i2 = 4 gives coefficients 0.75, -0.75, -0.25, 0.25 and
            // constant -8 times 0.75 + 4 times 0.25 = -5.
            float f2 = 1.0f - f;
            this.storage.add(solverVariable, f2 * 1.0f);
            this.storage.add(solverVariable2, f2 * -1.0f);
            this.storage.add(solverVariable3, -1.0f * f);
            this.storage.add(solverVariable4, 1.0f * f);
            if (i > 0 || i2 > 0) {
                this.constant = (((float) (-i)) * f2) + (((float) i2) * f);
            }
        }
        return this;
    }

    /**
     * Adds two object variables the system creates for the same i, "ep" at +1 and "em" at -1, so
     * the row holds their difference.
     */
    public SolverRow initializeFromSystem(LinearSystem linearSystem, int i) {
        this.storage.add(linearSystem.createObjectVariable(i, "ep"), 1.0f);
        this.storage.add(linearSystem.createObjectVariable(i, "em"), -1.0f);
        return this;
    }

    /**
     * Writes -a + (1-f)b + f times c; f = 0.3 gives -a + 0.7b + 0.3c.
     */
    SolverRow initializeWeighted(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, float f) {
        this.storage.add(solverVariable, -1.0f);
        this.storage.add(solverVariable2, 1.0f - f);
        this.storage.add(solverVariable3, f);
        return this;
    }

    /**
     * Writes -a + b + f(c - d).
     */
    public SolverRow initializeWeighted4(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, SolverVariable solverVariable4, float f) {
        this.storage.add(solverVariable, -1.0f);
        this.storage.add(solverVariable2, 1.0f);
        this.storage.add(solverVariable3, f);
        this.storage.add(solverVariable4, -f);
        return this;
    }

    /**
     * Writes the midpoint of c and d minus the midpoint of a and b, with constant -f.
     */
    public SolverRow initializeCentered(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, SolverVariable solverVariable4, float f) {
        this.storage.add(solverVariable3, 0.5f);
        this.storage.add(solverVariable4, 0.5f);
        this.storage.add(solverVariable, -0.5f);
        this.storage.add(solverVariable2, -0.5f);
        this.constant = -f;
        return this;
    }

    /**
     * A zero or positive constant leaves the row untouched; otherwise the constant is negated and
     * the storage's invalidate is called.
     */
    void ensurePositive() {
        if (this.constant < 0.0f) {
            this.constant *= -1.0f;
            this.storage.invalidate();
        }
    }

    /** Pivots on a variable picked by the storage; returns true when none was found. */
    boolean updateVariable(LinearSystem linearSystem) {
        // When storage offers no variable the row is left unpivoted and true is returned.
        boolean z;
        SolverVariable pickPivotCandidate = this.storage.pickVariable(linearSystem);
        if (pickPivotCandidate == null) {
            z = true;
        } else {
            pivot(pickPivotCandidate);
            z = false;
        }
        // Checked after either outcome, so a row left without terms is marked as set even when no
        // pivot happened.
        if (this.storage.currentSize == 0) {
            this.isVariableSet = true;
        }
        return z;
    }

    /**
     * Passes no boolean array and the given variable as the second argument, the reverse of the
     * interface's pickPivot.
     */
    SolverVariable pickPivotCandidate(SolverVariable solverVariable) {
        return this.storage.pickPivot(null, solverVariable);
    }

    /**
     * Rewrites key = constant + c v + rest as v = (constant + rest - key)/(-c): the old key joins
     * the terms at -1, v is removed, and the divisor -c is applied to the constant and passed to
     * normalize. Example: x = 4 + 2y pivoted on y gives divisor -2 and constant -2. The division
     * is skipped when the divisor is exactly 1.
     */
    void pivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.variable;
        if (solverVariable2 != null) {
            this.storage.add(solverVariable2, -1.0f);
            this.variable = null;
        }
        float removeVariable = this.storage.removeVariable(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        if (removeVariable != 1.0f) {
            this.constant /= removeVariable;
            this.storage.normalize(removeVariable);
        }
    }

    /**
     * True only for a row with no key, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.storage.currentSize == 0;
    }

    /**
     * Delegates to the storage with the caller's boolean array; the system argument is not used.
     */
    @Override
    public SolverVariable pickPivot(LinearSystem linearSystem, boolean[] zArr) {
        return this.storage.pickPivot(zArr, null);
    }

    /**
     * Empties terms, key and constant but keeps isVariableSet, unlike reset.
     */
    @Override
    public void clear() {
        this.storage.clear();
        this.variable = null;
        this.constant = 0.0f;
    }

    /**
     * Copies only the terms of another SolverRow: the key is cleared and the constant keeps this
     * row's current value. A row of any other type leaves this row unchanged.
     */
    @Override
    public void copyFrom(LinearSystem.Row row) {
        if (row instanceof SolverRow) {
            SolverRow solverRow = (SolverRow) row;
            this.variable = null;
            this.storage.clear();
            for (int i = 0; i < solverRow.storage.currentSize; i++) {
                this.storage.updateVariable(solverRow.storage.getVariable(i), solverRow.storage.getValue(i), true);
            }
        }
    }

    /**
     * Adds the variable as a term instead of changing the constant; prefix 1 or any value outside
     * 2 to 5 gives weight 1, and prefix 3, for example, adds it with coefficient 1e6.
     */
    @Override
    public void updateConstant(SolverVariable solverVariable) {
        float f;
        // prefix levels 2..5 scale the weight by successive factors of 1000
        if (solverVariable.prefix != 1) {
            if (solverVariable.prefix == 2) {
                f = 1000.0f;
            } else if (solverVariable.prefix == 3) {
                f = 1000000.0f;
            } else if (solverVariable.prefix == 4) {
                f = 1.0E9f;
            } else if (solverVariable.prefix == 5) {
                f = 1.0E12f;
            } else {
                f = 1.0f;
            }
        } else {
            f = 1.0f;
        }
        this.storage.add(solverVariable, f);
    }

    /**
     * The key, or null for a row never keyed or after clear or reset.
     */
    @Override
    public SolverVariable getKey() {
        return this.variable;
    }
}
