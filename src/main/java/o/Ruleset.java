/*
 * Model that extends ModelBase with an array of Rule objects and can be built from any ModelBase.
 */
package o;

import java.io.Serializable;

public class Ruleset extends ModelBase implements Serializable {
    private static final long serialVersionUID = 1;
    private Rule[] rules;

    public Ruleset() {
    }

    /**
     * Copies the base data through super and takes the rules only when the source is a Ruleset,
     * sharing the same array reference; any other ModelBase leaves rules null.
     */
    public Ruleset(ModelBase model){
        super(model);
        if (model instanceof Ruleset)
            setRules(((Ruleset) model).getRules());
    }

    public Rule[] getRules() {
        return rules;
    }

    public void setRules(Rule[] rules) {
        this.rules = rules;
    }
}
