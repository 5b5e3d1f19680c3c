/*
 * Video challenge source whose run hands its first string to the store's video handler.
 */
package o;

public class VideoEntry extends StringItemBase {
    public VideoEntry(String[] values) {
        super(values);
    }

    @Override
    public ChallengeSource.Type getType() {
        return ChallengeSource.Type.VID;
    }

    @Override
    public void run() {
        Store.getInstance().getVideoHandler().read(getValue());
    }

    public String getValue() {
        // An empty values array throws ArrayIndexOutOfBoundsException here and in run.
        return this.values[0];
    }
}
