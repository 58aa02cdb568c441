package security;

import android.util.Patterns;

/**
 * Checks a host name taken from configuration before the network module uses it.
 */
public class HostValidator {

    /**
     * A domain name or an IP address; blanks, paths and ports are refused.
     */
    public static boolean isValid(String host) {
        return Patterns.DOMAIN_NAME.matcher(host).matches();
    }
}
