package renteren;

import transform.CharTransformer;
import transformerror.TransformException;
import transformformat.TransformFormat;
import transformformat.TransformType;

/**
 * Converts characters through CharTransformer with the STANDARD format set in the constructor.
 */
public class CharConverter{

	public TransformFormat formatter = null;
	public CharConverter() {
		formatter = new TransformFormat();
		formatter.setType(TransformType.STANDARD);
	}

	public String [] result = null;
	/**
	 * Returns only the first transformed string. Returns null when no result is set, which
	 * convertString treats as "keep the character".
	 */
	public String convertChar(char c) {
		try {
			result = CharTransformer.transform(c, formatter);
		} catch (TransformException e) {
			e.printStackTrace();
		}
		if (result == null) return null;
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
