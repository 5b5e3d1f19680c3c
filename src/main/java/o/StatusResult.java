/*
 * Result carrying a version, a status code and an optional Intent. It is written to a Parcel in
 * safe-parcel form and exposed as a common Status.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusCreator();
    private final int version;
    private int statusCode;
    private Intent intent;

    /**
     * Chains through the private constructor, so a default instance has version 2, status code 0
     * and no intent, and getStatus reports success.
     */
    public StatusResult() {
        this(0, null);
    }

    private StatusResult(int type, @Nullable Intent newIntent) {
        this(2, 0, null);
    }

    StatusResult(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Status code 0 maps to RESULT_SUCCESS; any other code maps to RESULT_CANCELED.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 3 must stay in step with the reader behind CREATOR. The header opened
        // here is closed only after all fields are written, so that the object's length is
        // recorded.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeInt(dest, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(dest, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
