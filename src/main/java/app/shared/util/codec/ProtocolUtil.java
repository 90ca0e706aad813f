package app.shared.util.codec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The byte helpers of app.util.ProtocolUtil (bytesToHex), plus the map sizing the injector uses.
 */
public class ProtocolUtil extends app.util.ProtocolUtil {

    // Sized so that n entries fit without a rehash.
    public static Map newMapWithExpectedSize(int n) {
        return new LinkedHashMap(n < 3 ? n + 1 : (int) (n / 0.75f + 1.0f));
    }
}
