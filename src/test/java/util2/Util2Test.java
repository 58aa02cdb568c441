/*
 * Plain JUnit tests, run without Robolectric, of the package's own Optional with its Present and
 * Absent cases, and of the EXIF date and time formatters.
 */
package util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

public class Util2Test {

    @Test
    public void presentGivesItsReferenceAndAbsentTheFallback() {
        Optional<String> present = new Present<>("car");
        Optional<String> absent = Absent.instance();

        assertTrue(present.isPresent());
        assertEquals("car", present.or("none"));
        // An Optional fallback is returned by reference: present gives back itself here, and
        // absent further down gives back the fallback object.
        assertSame(present, present.or(absent));
        assertEquals(new Present<>("car"), present);

        assertFalse(absent.isPresent());
        assertNull(absent.orNull());
        assertEquals("none", absent.or("none"));
        assertEquals("lazy", absent.or(() -> "lazy"));
        assertSame(present, absent.or(present));
    }

    @Test(expected = IllegalStateException.class)
    public void absentHasNothingToGet() {
        // get on Absent throws IllegalStateException, which the expected attribute requires.
        Absent.instance().get();
    }

    @Test
    public void exifFormatsWriteDateAndTimeTheExifWay() {
        // GregorianCalendar months start at 0, so 4 is May and formats as 05.
        GregorianCalendar when = new GregorianCalendar(2021, 4, 7, 9, 3, 5);
        assertEquals("2021:05:07", new ExifDateFormat().get().format(when.getTime()));
        assertEquals("09:03:05", new ExifTimeFormat().get().format(when.getTime()));
    }
}
