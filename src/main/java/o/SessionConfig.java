package o;

/** The configuration that a RemoteSession is given; no caller reads a member of it. */
public class SessionConfig {
}
