/*
 * Defines three message types: Credentials, with a username and a password; Endpoint, with a host,
 * a port and two boolean flags; and SessionConfig, which holds lists of Credentials, Endpoint and
 * TagMessages.Tag beside its scalar fields. Each type keeps one shared default instance, registers
 * it with getCardType when the class loads, and passes it to its Builder constructor and to its
 * lazily built parser. Builders read through the message held in read_4. Before each change, a
 * builder runs PlaybackStateCompat() if IconCompatParcelizer_3 is set, then writes through a
 * private setter on that message. Presence of optional scalars is tracked as bits in bitField0.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class HostnameMessages {
    public static final class Credentials extends getCardType<Credentials, Credentials.Builder> {
        /**
         * Declared before the static block, so the registration there receives a non-null
         * instance; it is also the object every Builder starts from.
         */
        private static final Credentials DEFAULT_INSTANCE = new Credentials();
        /**
         * Filled on the first parser request in the method-number switch; volatile, so a thread
         * that skips the lock still sees a fully built parser.
         */
        private static volatile hasDeadline<Credentials> PARSER;
        private int bitField0;
        private String username_ = "";
        private String password_ = "";

        public static final class Builder extends getCardType.read<Credentials, Builder> {
            private Builder() {
                super(Credentials.DEFAULT_INSTANCE);
            }
        }

        static {
            // Runs once at class initialization, after DEFAULT_INSTANCE is assigned, because
            // static initializers run in textual order.
            getCardType.read(Credentials.class, DEFAULT_INSTANCE);
        }

        private Credentials() {
        }

        public final String getUsername() {
            return this.username_;
        }

        public final String getPassword() {
            return this.password_;
        }

        // Answers the base class by method number: new instance, builder, schema, default instance, parser, init state.
        @Override
        protected final Object MediaBrowserCompat$CustomActionResultReceiver(int method, Object argument, Object secondArgument) {
            // The method number is shifted down by one to index the lookup table, so 0 or a number
            // past the table's end throws ArrayIndexOutOfBoundsException, and table values outside
            // 1 to 7 fall to the default branch.
            switch (verifyIpAddress.RemoteActionCompatParcelizer[method - 1]) {
                case 1:
                    return new Credentials();
                case 2:
                    return new Builder();
                case 3:
                    // The descriptor array here has three entries; the Endpoint and SessionConfig
                    // versions carry five and twelve.
                    return MediaBrowserCompat$CustomActionResultReceiver(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    hasDeadline<Credentials> parser = PARSER;
                    // Double-checked locking: once the parser exists, the unlocked read returns it
                    // with no lock; the second read under the class lock keeps two threads that
                    // both saw null from each building one.
                    if (parser == null) {
                        synchronized (Credentials.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new getCardType.CustomActionResultReceiver<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // The same byte 1 comes back whatever the instance's field values are; none of
                    // the branches look at the two arguments.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Endpoint extends getCardType<Endpoint, Endpoint.Builder> {
        private static final Endpoint DEFAULT_INSTANCE = new Endpoint();
        private static volatile hasDeadline<Endpoint> PARSER;
        private int bitField0;
        private boolean preferred_;
        private String host_ = "";
        private boolean secure_;
        /**
         * Defaults to 0, and getPort returns it whether or not the port bit in bitField0 is set.
         */
        private int port_;

        public static final class Builder extends getCardType.read<Endpoint, Builder> {
            private Builder() {
                super(Endpoint.DEFAULT_INSTANCE);
            }

            public final String getHost() {
                return ((Endpoint) this.read_4).getHost();
            }

            public final Builder setHost(String str) {
                // Must come before the write below, so PlaybackStateCompat() runs at most once per
                // set flag, ahead of the first change after the flag was raised.
                if (this.IconCompatParcelizer_3) {
                    PlaybackStateCompat();
                    this.IconCompatParcelizer_3 = false;
                }
                // Goes through the static bridge because the instance setter is private to
                // Endpoint.
                Endpoint.setHost((Endpoint) this.read_4, str);
                return this;
            }

            public final boolean isSecure() {
                return ((Endpoint) this.read_4).isSecure();
            }

            public final boolean isPreferred() {
                return ((Endpoint) this.read_4).isPreferred();
            }

            public final boolean hasPort() {
                return ((Endpoint) this.read_4).hasPort();
            }

            public final int getPort() {
                return ((Endpoint) this.read_4).getPort();
            }
        }

        static {
            getCardType.read(Endpoint.class, DEFAULT_INSTANCE);
        }

        private Endpoint() {
        }

        public final String getHost() {
            return this.host_;
        }

        private void setHost(String str) {
            // The getClass() call throws NullPointerException on a null host before the presence
            // bit or the field changes, so a failed call leaves the message as it was.
            str.getClass();
            // Bit value 1 marks the host as present.
            this.bitField0 |= 1;
            this.host_ = str;
        }

        public final boolean isSecure() {
            return this.secure_;
        }

        public final boolean isPreferred() {
            return this.preferred_;
        }

        public final boolean hasPort() {
            // Tests bit value 8; for example, bitField0 of 9 gives true and 1 gives false, while
            // getPort below ignores this bit.
            return (this.bitField0 & 8) != 0;
        }

        public final int getPort() {
            return this.port_;
        }

        // Answers the base class by method number: new instance, builder, schema, default instance, parser, init state.
        @Override
        protected final Object MediaBrowserCompat$CustomActionResultReceiver(int method, Object argument, Object secondArgument) {
            switch (verifyIpAddress.RemoteActionCompatParcelizer[method - 1]) {
                case 1:
                    return new Endpoint();
                case 2:
                    return new Builder();
                case 3:
                    return MediaBrowserCompat$CustomActionResultReceiver(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    hasDeadline<Endpoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (Endpoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new getCardType.CustomActionResultReceiver<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // Lets the builder set the host on the message it wraps.
        static void setHost(Endpoint endpoint, String str) {
            endpoint.setHost(str);
        }
    }

    public static final class SessionConfig extends getCardType<SessionConfig, SessionConfig.Builder> {
        private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
        private static volatile hasDeadline<SessionConfig> PARSER;
        private boolean enabled_;
        private int status_;
        /**
         * Each of the three list fields starts from setExpandedActionViewsExclusive(); clearTags
         * resets tags to the same starting value.
         */
        private isExpiryValid<Credentials> credentials_ = setExpandedActionViewsExclusive();
        private int bitField0;
        private long timestamp_;
        private String name_ = "";
        private isExpiryValid<Endpoint> routes_ = setExpandedActionViewsExclusive();
        private isExpiryValid<TagMessages.Tag> tags_ = setExpandedActionViewsExclusive();
        private String label_ = "";

        public static final class Builder extends getCardType.read<SessionConfig, Builder> {
            private Builder() {
                super(SessionConfig.DEFAULT_INSTANCE);
            }

            public final int getRoutesCount() {
                return ((SessionConfig) this.read_4).getRoutesCount();
            }

            public final Endpoint getRoutes(int i) {
                return ((SessionConfig) this.read_4).getRoutes(i);
            }

            /**
             * The stored element is whatever builder.setContentView() returns, cast to Endpoint,
             * so a result of another type throws ClassCastException here.
             */
            public final Builder addRoutes(int i, o.HostnameMessages.Endpoint.Builder builder) {
                if (this.IconCompatParcelizer_3) {
                    PlaybackStateCompat();
                    this.IconCompatParcelizer_3 = false;
                }
                ((SessionConfig) this.read_4).addRoutes(i, (Endpoint) builder.setContentView());
                return this;
            }

            public final List<TagMessages.Tag> getTagsList() {
                // Wrapped as an unmodifiable view so callers of the builder cannot change the tags
                // list behind the flag check used by the mutators.
                return Collections.unmodifiableList(((SessionConfig) this.read_4).getTagsList());
            }

            public final Builder clearTags() {
                if (this.IconCompatParcelizer_3) {
                    PlaybackStateCompat();
                    this.IconCompatParcelizer_3 = false;
                }
                ((SessionConfig) this.read_4).clearTags();
                return this;
            }
        }

        static {
            getCardType.read(SessionConfig.class, DEFAULT_INSTANCE);
        }

        private SessionConfig() {
        }

        public final boolean hasTimestamp() {
            // Bit value 1 marks the timestamp as set; getTimestamp returns 0 when it is clear.
            return (this.bitField0 & 1) != 0;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        public final boolean hasName() {
            // Bit value 2 marks the name as set; for example, bitField0 of 3 makes both
            // hasTimestamp and hasName true.
            return (this.bitField0 & 2) != 0;
        }

        public final String getName() {
            return this.name_;
        }

        public final List<Credentials> getCredentialsList() {
            // Returned as the stored list itself, with no unmodifiable wrapper, unlike the
            // builder's tags getter.
            return this.credentials_;
        }

        public final int getRoutesCount() {
            return this.routes_.size();
        }

        public final Endpoint getRoutes(int i) {
            return this.routes_.get(i);
        }

        private final void addRoutes(int i, Endpoint endpoint) {
            // A null endpoint throws NullPointerException before the list is touched.
            endpoint.getClass();
            // When the list answers false to this check, it is swapped for the list returned by
            // getCardType.write before the insert, so the add always goes to the list that the
            // field then holds.
            if (!this.routes_.MediaBrowserCompat$CustomActionResultReceiver()) {
                this.routes_ = getCardType.write(this.routes_);
            }
            // Inserts at position i and shifts later routes up; per the List contract, i must lie
            // from 0 to the current size. For example, adding at 0 to a list of two routes makes
            // the new one first and the old first route second.
            this.routes_.add(i, endpoint);
        }

        public final List<TagMessages.Tag> getTagsList() {
            return this.tags_;
        }

        private final void clearTags() {
            // Assigns a fresh list instead of clearing in place, so a list obtained earlier from
            // getTagsList keeps its old contents.
            this.tags_ = setExpandedActionViewsExclusive();
        }

        public final boolean isEnabled() {
            return this.enabled_;
        }

        public static Builder newBuilder() {
            // The builder comes from the default instance, so it starts with every field at its
            // default value.
            return (Builder) DEFAULT_INSTANCE.setExpandActivityOverflowButtonContentDescription();
        }

        // Answers the base class by method number: new instance, builder, schema, default instance, parser, init state.
        @Override
        protected final Object MediaBrowserCompat$CustomActionResultReceiver(int method, Object argument, Object secondArgument) {
            switch (verifyIpAddress.RemoteActionCompatParcelizer[method - 1]) {
                case 1:
                    return new SessionConfig();
                case 2:
                    return new Builder();
                case 3:
                    // Twelve entries; the three class objects give the element types of the
                    // credentials, routes and tags lists, in the order those lists are declared.
                    return MediaBrowserCompat$CustomActionResultReceiver(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Credentials.class, "", Endpoint.class, "", TagMessages.Tag.class, "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    hasDeadline<SessionConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new getCardType.CustomActionResultReceiver<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SessionConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
