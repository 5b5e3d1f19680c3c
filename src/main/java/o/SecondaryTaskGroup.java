/*
 * A TaskGroup variant that adds nothing and passes its challenge array straight to TaskGroup.
 */
package o;

public class SecondaryTaskGroup extends TaskGroup
{
    public SecondaryTaskGroup(final ChallengeSource[] array) {
        super(array);
    }
}
