/* Stand-in for the monitoring SDK's configuration (not served; see o/Monitor): the app's key. */
package o;

public final class MonitorConfig {
    final String key;

    public MonitorConfig(String key) {
        this.key = key;
    }
}
