/*
 * Serializable holder for one StackData reference, which stays null until setStack is called.
 */
package o;

import java.io.Serializable;

public class StackHolder implements Serializable {

    private StackData stack;

    public void setStack(StackData stack) {
        this.stack = stack;
    }

    public StackData getStack() {
        return stack;
    }

    private static final long serialVersionUID = 3985582011676957611L;
}
