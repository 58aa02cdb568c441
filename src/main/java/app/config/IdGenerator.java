/*
 * Builds ids as "nameSpace." followed by className and a shared, atomically incremented counter.
 * Each part is skipped when null.
 */
package app.config;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    public static AtomicInteger counter = new AtomicInteger(0);

    public static String generateId(String nameSpace, String className) {
        StringBuilder sb = new StringBuilder(16);
        if (nameSpace != null) {
            sb.append(nameSpace);
            sb.append('.');
        }
        if (className != null) {
            sb.append(className);
            // The mask keeps the suffix non-negative once the counter wraps past
            // Integer.MAX_VALUE.
            sb.append(counter.incrementAndGet() & 0x7fffffff);
        }
        return sb.toString();
    }
}
