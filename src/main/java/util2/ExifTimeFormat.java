/*
 * Gives each thread its own 24-hour HH:mm:ss SimpleDateFormat, because one instance must not be
 * shared across threads.
 */
package util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ExifTimeFormat extends ThreadLocal<SimpleDateFormat> {
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US);
    }
}
