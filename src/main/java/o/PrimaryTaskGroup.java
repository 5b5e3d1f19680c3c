/*
 * A TaskGroup variant that adds nothing and passes its challenge array straight to TaskGroup.
 */
package o;

public class PrimaryTaskGroup extends TaskGroup
{
    public PrimaryTaskGroup(final ChallengeSource[] array) {
        super(array);
    }
}
