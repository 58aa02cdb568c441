/*
 * Checks that convertString turns hanzi into lowercase pinyin without tones and leaves Latin
 * letters and digits unchanged.
 */
package renteren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharConverterTest {

    @Test
    public void hanziBecomePinyinWithoutToneOtherCharactersStay() {
        assertEquals("hangzhouA1", new CharConverter().convertString("杭州A1"));
    }
}
