/*
 * Android Platform that routes TLS setup to one of several socket adapters and picks a certificate
 * chain cleaner for a trust manager. The constructor keeps, in a fixed order, the adapters that
 * report support on this device. configureTlsExtensions and getSelectedProtocol each use the first
 * kept adapter that matches the socket; when none matches, the first does nothing and the second
 * returns null. Cleartext permission comes from the platform's network security policy.
 */
package app.platform;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.bridge.SharedHelpers;

import certs.BasicCertificateChainCleaner;

import sockets.Android10SocketAdapter;
import sockets.AndroidCertificateChainCleaner;
import sockets.ConscryptSocketAdapter;
import sockets.Jdk8SocketAdapter;
import sockets.Jdk9SocketAdapter;
import sockets.ReflectionSocketAdapter;
import sockets.SocketAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.d2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {
    /**
     * True only on a Dalvik VM at API level 29 or higher, the same test the constructor uses to
     * add Android10SocketAdapter.
     */
    public static final boolean IS_SUPPORTED = SharedHelpers.isDalvikVm() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList socketAdapters;

    public AndroidPlatform() {
        boolean isDalvikVm = SharedHelpers.isDalvikVm();
        // Candidate order is Android10, Conscrypt, Jdk9, Jdk8, and the Android10 adapter is built
        // only on Dalvik at API 29 or higher. The filter below keeps this order, so earlier
        // adapters win when several match a socket.
        List socketAdapters = F9.l.g0(new SocketAdapter[]{(isDalvikVm && Build.VERSION.SDK_INT >= 29) ? new Android10SocketAdapter() : null, new ReflectionSocketAdapter(ConscryptSocketAdapter.FACTORY), new ReflectionSocketAdapter(Jdk9SocketAdapter.FACTORY), new ReflectionSocketAdapter(Jdk8SocketAdapter.FACTORY)});
        // Keep only the adapters supported on this device
        ArrayList supportedAdapters = new ArrayList();
        for (Object element : socketAdapters) {
            if (((SocketAdapter) element).isSupported()) {
                supportedAdapters.add(element);
            }
        }
        this.socketAdapters = supportedAdapters;
    }

    @Override
    public final d2_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        AndroidCertificateChainCleaner result = null;
        X509TrustManagerExtensions trustManagerExtensions;
        // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager it cannot
        // wrap, and that case falls back to BasicCertificateChainCleaner over buildTrustRootIndex.
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            trustManagerExtensions = null;
        }
        if (trustManagerExtensions != null) {
            result = new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions);
        }
        return result == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : result;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Object obj = null;
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.socketAdapters.iterator();
        while (it.hasNext()) {
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sslSocket)) {
                break;
            }
            // Clears the candidate so a loop that ends without a match leaves obj null instead of
            // the last adapter checked.
            obj = null;
        }
        SocketAdapter addr = (SocketAdapter) obj;
        if (addr != null) {
            addr.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        // No matching adapter means no protocol is reported.
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
