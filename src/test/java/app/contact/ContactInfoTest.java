package app.contact;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A contact parsed from a code shows its name and address, a line each, and never its phone. */
public class ContactInfoTest {

    @Test
    public void showsTheNameAndTheAddressButNotThePhone() {
        assertEquals("王先生\n杭州市西湖区", new ContactInfo("王先生", "13800000001", "杭州市西湖区").getDisplayResult());
    }
}
