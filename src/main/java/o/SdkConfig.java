/*
 * Holds configuration built from a Context and optional InitArguments, copying the endpoint,
 * token, region, collection flag and timestamp out of the arguments.
 */
package o;

import android.content.Context;
import androidx.core.util.Preconditions;

public final class SdkConfig {
    boolean collectionEnabled = true;
    final Context appContext;
    InitArguments arguments;
    String endpoint;
    String token;
    Boolean dataCollectionDefault;
    String region;
    long timestamp;

    /**
     * Preconditions throws NullPointerException if context or its application context is null.
     * With null arguments every copied field keeps its default: collectionEnabled is true, the
     * strings and dataCollectionDefault are null, and timestamp is 0.
     */
    public SdkConfig(Context context, InitArguments arguments) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        if (arguments != null) {
            this.arguments = arguments;
            this.endpoint = this.arguments.endpoint;
            this.token = this.arguments.token;
            this.region = this.arguments.region;
            this.collectionEnabled = this.arguments.collectionEnabled;
            this.timestamp = this.arguments.timestamp;
            if (this.arguments.extras != null) {
                this.dataCollectionDefault = Boolean.valueOf(this.arguments.extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
