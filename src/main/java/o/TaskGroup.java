/*
 * Holds an array of ChallengeSource objects and, when run, calls fetch on the first element only.
 */
package o;

public class TaskGroup
{
    private ChallengeSource[] challenges;
    
    public TaskGroup(final ChallengeSource[] challenges) {
        super();
        this.challenges = challenges;
    }
    
    public void run() {
        // An empty array makes this throw ArrayIndexOutOfBoundsException.
        this.challenges[0].fetch();
    }
}
