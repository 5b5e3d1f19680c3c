/*
 * Carries a version number, a token and a name across a Parcel. writeToParcel and the Parcel
 * constructor use the same order (int, then token, then name); changing one without the other
 * would read the fields into the wrong members. Only version and token have accessors, so name can
 * be set only by parcelling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedState implements Parcelable {

    private String token;
    private String name;
    private int version;

    /**
     * Parcelable requires this static CREATOR to rebuild instances, which it does through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public SavedState() {
    }

    protected SavedState(Parcel in) {
        this.version = in.readInt();
        this.token = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeString(this.token);
        dest.writeString(this.name);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
