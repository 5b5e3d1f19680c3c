package o;

import android.os.Bundle;

/** The arguments that an SdkConfig is made from (endpoint, token, region, collection flag, time, extras). */
public class InitArguments {
    String endpoint;
    String token;
    String region;
    boolean collectionEnabled;
    long timestamp;
    Bundle extras;
}
