/*
 * Immutable value holding a client type and Android client details, both optional, created through
 * the nested Builder. The Builder stores whatever its setters receive and passes both values to
 * the private constructor on build. Equality and hashing compare both fields, with null treated as
 * equal to null.
 */
package app;

final class ClientInfo extends ClientInfoBase {

    private final ClientType clientType;

    private final AndroidClientInfo androidClientInfo;

    private ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{" +
                "clientType=" + clientType +
                ", androidClientInfo=" + androidClientInfo +
                "}";
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfoBase) {
            ClientInfo that = (ClientInfo) o;
            // Each field matches when both sides are null or when equals holds, so two instances
            // built without calling any setter are equal.
            return (this.clientType == null ? that.clientType == null : this.clientType.equals(that.clientType))
                    && (this.androidClientInfo == null ? that.androidClientInfo == null : this.androidClientInfo.equals(that.androidClientInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1 and multiplying before each XOR makes field order matter, and a null
        // field contributes 0 at its step.
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h;
    }

    static final class Builder extends ClientInfoBase.Builder {
        private ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        @Override
        public ClientInfoBase.Builder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfoBase.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfoBase build() {
            return new ClientInfo(clientType, androidClientInfo);
        }
    }

}
