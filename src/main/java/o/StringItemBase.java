/*
 * Abstract ChallengeSource base that stores a string array for subclasses.
 */
package o;

abstract class StringItemBase implements ChallengeSource {
    public String[] values;

    public StringItemBase(String[] values) {
        this.values = values;
    }
}
