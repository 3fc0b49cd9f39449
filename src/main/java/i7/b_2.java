/*
 * Opens an HTTPS connection with the given headers and timeouts and hashes the server's first
 * certificate with the named digest algorithm. It then compares the lowercase hex of that hash
 * with each fingerprint.
 */
package i7;

import android.os.Handler;

import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** The certificate check plug-in: answers on its handler (q). */
public class b_2 {
    public Handler q;

    /** Whether the server's first certificate digests, in type, to one of the fingerprints. */
    public static boolean a(String url, List<String> fingerprints, Map<String, String> headers, int timeoutSeconds,
            String type) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        // Seconds become milliseconds, so a timeout of 5 gives 5000 ms for both connecting and
        // reading.
        connection.setConnectTimeout(timeoutSeconds * 1000);
        connection.setReadTimeout(timeoutSeconds * 1000);
        headers.forEach(connection::setRequestProperty);
        try {
            connection.connect();
            byte[] digest = MessageDigest.getInstance(type).digest(connection.getServerCertificates()[0].getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            for (String fingerprint : fingerprints) {
                // Spaces and colons are stripped and case is ignored, so "AB:CD" matches the hex
                // "abcd".
                if (fingerprint.replace(" ", "").replace(":", "").equalsIgnoreCase(hex.toString())) {
                    return true;
                }
            }
            return false;
        } finally {
            // Runs on every exit: a match, no match, or an exception from connecting or hashing.
            connection.disconnect();
        }
    }
}
