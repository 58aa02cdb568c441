package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** IdGenerator, which nothing in the app calls: ids within a namespace, numbered per call. */
public class IdGeneratorTest {

    @Test
    public void eachCallGivesANewIdUnderTheNamespace() {
        String first = IdGenerator.generateId("page", "Header");
        String second = IdGenerator.generateId("page", "Header");

        assertNotEquals(first, second);
        assertEquals("page.Header", first.replaceAll("\\d+$", ""));
        assertEquals("page.", IdGenerator.generateId("page", null));
    }
}
