package renteren;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Converts characters through PinyinHelper with the STANDARD format set in the constructor.
 */
public class CharConverter{

	public HanyuPinyinOutputFormat formatter = null;
	public CharConverter() {
		formatter = new HanyuPinyinOutputFormat();
		formatter.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public String [] result = null;
	/**
	 * Returns only the first transformed string. Returns null when no result is set, which
	 * convertString treats as "keep the character".
	 */
	public String convertChar(char c) {
		try {
			result = PinyinHelper.toHanyuPinyinStringArray(c, formatter);
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		if (result == null || result.length == 0) return null;
		return result[0];
	}

	/**
	 * Characters with no conversion are copied unchanged, so an empty input gives an empty string.
	 */
	public String convertString(String s) {
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			String tmp = convertChar(s.charAt(i));
			if (tmp == null) {
				ret.append(s.charAt(i));
			} else {
				ret.append(tmp);
			}
		}
		return ret.toString();
	}
}
