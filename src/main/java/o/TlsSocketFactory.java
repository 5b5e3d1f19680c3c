/*
 * SSLSocketFactory that delegates all socket creation to another factory. Each resulting socket
 * comes back wrapped in a WrappedSslSocket together with this factory. Cipher suite queries pass
 * straight through to the delegate.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    /**
     * Captures the default HTTPS factory at construction time, so a later change of that default
     * does not affect this instance.
     */
    TlsSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private TlsSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.delegate = sSLSocketFactory;
    }

    /**
     * Layers TLS over an existing socket; the boolean is forwarded unchanged and decides whether
     * closing the TLS socket also closes the underlying one.
     */
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(socket, str, i, z));
    }

    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public final Socket createSocket(String str, int i) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(str, i));
    }

    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(inetAddress, i));
    }

    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(str, i, inetAddress, i2));
    }

    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    public final Socket createSocket() throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket());
    }

    /**
     * Every createSocket path casts the delegate's result to SSLSocket before calling this, so a
     * delegate that returns a plain Socket fails with ClassCastException.
     */
    private SSLSocket wrapSocket(SSLSocket sSLSocket) {
        return new WrappedSslSocket(this, sSLSocket);
    }
}
