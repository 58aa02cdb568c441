package com.evlerel.common.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * 正负浮点 （整数，小数）
	 */
	public static final Pattern NUMBER = Pattern
			.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)$");// 可以正负数
	/**
	 * 正整数
	 */
	public static final Pattern INTGER = Pattern.compile("^[1-9]\\d*$");

	/**
	 * Description:字符串转换
	 * 
	 * @param 字符串
	 * @return ISO-8859-1格式文字
	 */
	public static String GBK2ISO(String sStr) {
		// Encodes the text to GB2312 bytes and reads each byte back as one ISO-8859-1 char;
		// ISO2GB2312 undoes this. Blank or "null" input and an unsupported charset both yield "".
		String sResult = "";
		try {
			if (!isEmpty(sStr)) {
				sResult = new String(sStr.getBytes("GB2312"), "ISO-8859-1");
			}
		} catch (UnsupportedEncodingException ex) {
		}
		return sResult;
	}

	/**
	 * Description:字符串转换
	 * 
	 * @param 字符串
	 * @return UTF格式文字
	 */

	public static String GBK2UTF(String sStr) {
		// Encodes as GBK and decodes those bytes as UTF-8; bytes that form no valid UTF-8 sequence
		// become replacement chars. Blank input gives "".
		String sResult = "";
		try {
			if (!isEmpty(sStr)) {
				sResult = new String(sStr.getBytes("GBK"), "UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
		}
		return sResult;
	}

	/**
	 * Description:字符串转换
	 * 
	 * @param 字符串
	 * @return GB2312格式文字
	 */
	public static String ISO2GB2312(String sStr) {
		// Maps each char below 256 back to its byte and decodes the bytes as GB2312, reversing
		// GBK2ISO.
		String sResult = "";
		try {
			if (!isEmpty(sStr)) {
				sResult = new String(sStr.getBytes("ISO-8859-1"), "gb2312");
			}
		} catch (UnsupportedEncodingException ex) {
		}
		return sResult;
	}

	/**
	 * Description:字符串转换
	 * 
	 * @param 字符串
	 * @return UTF-8格式文字
	 */
	public static String ISO2UTF(String sStr) {
		// Turns text whose UTF-8 bytes were read one byte per char as ISO-8859-1 back into the
		// real text.
		String sResult = "";
		try {
			if (!isEmpty(sStr)) {
				sResult = new String(sStr.getBytes("ISO-8859-1"), "UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
		}
		return sResult;
	}

	
	/**
	 * Converts "H:M" to minutes since midnight, e.g. "08:30" gives 8*60+30 = 510. Input without a
	 * colon gives -1, parts after a second colon are ignored, and non-numeric parts throw
	 * NumberFormatException.
	 */
	public static int StringT2intT(String t) {
		String[] zqtime=t.split(":");
		if(zqtime.length<2)
		{
			return -1;
		}
		return  Integer.valueOf(zqtime[0])*60+Integer.valueOf(zqtime[1]);
	}
	
	/**
	 * Description:数组转字符串
	 * 
	 * @param source
	 *            源数组
	 * @param split
	 *            分隔符
	 * @return String
	 */
	public static String arrayJoin(Object source[], String split) {
		// A blank separator, including one of only spaces or the word "null", falls back to a
		// comma.
		if (isEmpty(split)) {
			split = ",";
		}
		StringBuffer join = new StringBuffer();
		// Appends the separator after every element except the last, e.g. {1,2,3} with "-" gives
		// "1-2-3"; an empty array gives "" and a null element throws.
		for (int i = 0; i < source.length; i++) {
			join.append(source[i].toString());
			if (i != source.length - 1) {
				join.append(split);
			}
		}
		return join.toString();
	}

	public static String arrayStringJoin(String source[]) {
		// Quotes every element as an SQL literal list, e.g. {"a","b"} gives "'a','b'"; an empty
		// array gives "''".
		return "'" + arrayJoin(source, "','") + "'";
	}

	public static Map<String, Object> beanToMap(Object bean) throws Exception {

		Map<String, Object> map = new HashMap<String, Object>();
		// Only fields declared on the runtime class itself are read, not inherited ones;
		// setAccessible lets private fields be read.
		Field[] fields = bean.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			// Fields whose value is null, blank or "null" are left out of the map.
			if (!isEmpty(field.get(bean))) {
				map.put(field.getName(), field.get(bean));
			}
		}
		return map;

	}

	/**
	 * 判断是否在时间段内
	 * 
	 * @param beginTime
	 * @param endTime
	 * @return 0:在时间段内 1:晚于结束时间 2:早于开始时间 -1:解析失败
	 */
	public static int checkBetweenDate(String beginTime, String endTime) {

		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");// 设置日期格式
		Date nowTime_ = new Date();

		try {
			// Formatting now and parsing it back drops the date, so all three values are times of
			// day on the same base day and compare directly.
			Date nowTime = df.parse(df.format(nowTime_));
			Date endTime_ = df.parse(endTime);
			Date beginTime_ = df.parse(beginTime);
			long now_long = nowTime.getTime();
			long end_long = endTime_.getTime();
			long begin_long = beginTime_.getTime();
			// Bounds are inclusive: a time equal to begin or end counts as inside and returns 0.
			if (now_long < begin_long) {
				return 2;
			}
			if (now_long > end_long) {
				return 1;
			}
			return 0;
		} catch (ParseException e) {
			// Unparseable begin or end text ends here with -1.
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Description: 单引号转义
	 * 
	 * @param sText
	 *            文字
	 * @return String
	 */
	public static String convertHalfToFull(String sText) {
		if (sText != null) {

			try {
				// Doubles each single quote, e.g. O'Neil becomes O''Neil; null is returned as
				// null.
				sText = replace(sText, "'", "''");
			} catch (Exception e) {
			}
		}
		return sText;
	}

	/**
	 * Description:创建一个新的GUID
	 * 
	 * @return String
	 */
	public static String createGuid() {
		// 32 lowercase hex chars: the random UUID without its four hyphens.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 按参数名排序生成签名字符串
	 * 
	 * @param reqParamters
	 * @return
	 */
	public static String genSignStr(HashMap<String, String> reqParamters) {
		List<Map.Entry<String, String>> requestParamters = new ArrayList<Map.Entry<String, String>>(
				reqParamters.entrySet());
		// Keys sort by String.compareTo, which is case-sensitive, so uppercase keys come before
		// lowercase ones.
		Collections.sort(requestParamters,
				new Comparator<Map.Entry<String, String>>() {
					@Override
					public int compare(Map.Entry<String, String> param1,
							Map.Entry<String, String> param2) {

						return param1.getKey().compareTo(param2.getKey());
					}
				});
		StringBuilder sb = new StringBuilder();
		// Every pair, the last included, is followed by '&': {b=2, a=1} gives "a=1&b=2&"; an empty
		// map gives "" and a null value is written as "null".
		for (int i = 0; i < requestParamters.size(); i++) {
			sb.append(requestParamters.get(i).getKey());
			sb.append('=');
			sb.append(requestParamters.get(i).getValue());
			sb.append('&');
		}
		return sb.toString();
	}

	/**
	 * Description:把Clob中的内容转换成String
	 * 
	 * @param clob
	 *            对象
	 * @return String
	 */
	public static String getClobAsString(Clob clob) {
		if (clob != null) {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(
						clob.getCharacterStream());
				StringBuffer sBuffer = new StringBuffer();
				// readLine strips line endings, so the lines are joined with nothing between them.
				String line = reader.readLine();
				while (line != null) {
					sBuffer.append(line);
					line = reader.readLine();
				}
				return sBuffer.toString();
			} catch (Exception e) {
				// Any read failure is rethrown unchecked, carrying only the original message; the
				// finally block still closes the reader.
				throw new RuntimeException(e.getMessage());
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception ignored) {
					}
				}
			}
		} else {
			// A null Clob gives an empty string, not null.
			return "";
		}
	}

	/**
	 * Description:获得上传文件的文件名
	 * 
	 * @param path
	 *            文件路径
	 * @return String
	 */
	public static String getFileName(String path) {
		// The tail is cut only when the path holds a colon or a double backslash plus at least one
		// backslash, e.g. C:\dir\a.txt gives a.txt; dir\a.txt and paths with forward slashes come
		// back unchanged.
		int pos1 = path.indexOf(":"); // 查找是否存在磁盘符号
		if (pos1 == -1) {
			pos1 = path.indexOf("\\\\");
		}
		int pos2 = path.lastIndexOf("\\");
		if (pos1 > -1 && pos2 > -1) {
			return path.substring(pos2 + 1);
		} else {
			return path;
		}
	}

	/**
	 * Description:获得上传文件的文件类型
	 * 
	 * @param sFileName
	 *            文件名
	 * @return String
	 */
	public static String getFileType(String sFileName) {
		if (sFileName == null || "".equals(sFileName)) {
			return "";
		}
		if (sFileName.lastIndexOf('.') == -1) {
			// 不含有文件扩展名称.
			return "";
		}
		// Takes the text after the last dot, e.g. a.tar.gz gives gz, and a name ending in a dot
		// gives "".
		return sFileName.substring((sFileName.lastIndexOf('.') + 1));
	}

	/**
	 * Description:获得Url中的参数
	 * 
	 * @param Url
	 * @return Map
	 */
	public static Map<String, String> getMapFromUrl(String Url) {
		Map<String, String> output = new HashMap<String, String>();
		if (!isEmpty(Url)) {
			// Everything up to the first '?' is dropped; without '?', the whole string is parsed
			// as the query.
			int begin = Url.indexOf('?');
			if (begin != -1) {
				Url = Url.substring(begin + 1);
			}
			String parameterPairs[] = Url.split("&");
			if (parameterPairs.length > 0) {
				for (String p : parameterPairs) {
					// Splits at the first '=' only, so a=1=2 maps a to "1=2"; pairs without '='
					// are skipped, later duplicates overwrite earlier ones, and values are not
					// URL-decoded.
					int pos = p.indexOf('=');
					if (pos != -1) {
						output.put(p.substring(0, pos), p.substring(pos + 1));
					}
				}
			}
		}
		return output;
	}

	/**
	 * Description:获得对象的空值处理字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String getNull(Object obj) {
		if (obj == null) {
			return "";
		} else {
			// Uses toString, so an object that prints as "null" also yields "".
			return getNullStr(obj.toString());
		}
	}

	/**
	 * Description:获得空值处理字符串
	 * 
	 * @param str
	 * @return
	 */
	public static String getNullStr(String str) {
		if (str == null) {
			return "";
		} else if (str.equals("null") || str.equals("NULL")) {
			return "";
		} else {
			return str;
		}
	}

	/**
	 * 提取字符串中的数字，为1时返回I，否则返回II
	 * 
	 * @return
	 */
	public static String getNumI(String str) {
		// Removes every non-digit, so only text whose digits are exactly "1" gives I, e.g. "Type
		// 1" gives I, while "12" or text with no digits gives II.
		String regEx = "[^0-9]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		str = m.replaceAll("").trim();
		if (str.equals("1")) {
			return "I";
		} else {
			return "II";
		}
	}

	/**
	 * 为面向多个英文分词在不同位置匹配
	 * 
	 * @param field
	 * @param content
	 * @return
	 */
	public static String getSearchSql(String field, String content) {
		// 转义单引号，避免拼接SQL时被注入
		content = replace(content, "'", "''");
		// Words are split on single spaces and joined into a LIKE pattern with % around and
		// between them: field name and content foo bar give (name='foo bar' or name like
		// '%foo%bar%') with a trailing space.
		String[] strs = content.split(" ");
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		sb.append(field);
		sb.append("='");
		sb.append(content);
		sb.append("' or ");
		sb.append(field);
		sb.append(" like '%");
		for (String str : strs) {
			sb.append(str);
			sb.append("%");
		}
		sb.append("') ");
		return sb.toString();
	}

	/**
	 * @param input
	 * @param defaultString
	 * @return
	 */
	public static String getString(String input, String defaultString) {
		// TextUtils.isEmpty counts only null and "" as empty, so " " and "null" are returned as
		// given, unlike isEmpty.
		return TextUtils.isEmpty(input) ? defaultString : input;
	}

	/**
	 * 把数据库中的Timestamp转换为String
	 * 
	 * @param c
	 *            TimeStamp
	 * @return
	 */
	public static Object getTimeAsString(Timestamp c) {
		if (c == null) {
			return null;
		}
		// A formatter per call keeps threads apart, as SimpleDateFormat is not thread-safe; it
		// uses the device's default time zone.
		SimpleDateFormat df_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df_.format(c);
	}

	/**
	 * Renames repeats by appending one shared counter that starts at 2 and grows on every repeat,
	 * e.g. {a,a,b,b} gives {a,a2,b,b3}. The input array is changed in place.
	 */
	public static String[] getUnique(String s[]) {
		List<String> list = new LinkedList<String>();
		int k = 1;
		for (int i = 0; i < s.length; i++) {
			if (!list.contains(s[i])) {
				list.add(s[i]);
			} else {
				k += 1;
				s[i] += k;
				list.add(s[i]);
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * @param s
	 * @return
	 */
	public static String htmlToText(String s) {
		if (s != null && !s.equals("")) {
			// The class [.[^<]] is a union matching any char but '<', so each tag from '<' to the
			// next '>' is removed, e.g. <b>hi</b> gives hi.
			return s.replaceAll("<[.[^<]]*>", "");
		}
		return "";
	}

	/**
	 * @param s
	 * @return
	 */
	public static String int2ip(int s) {
		return String.valueOf((s) & 0xFF) + "." + ((s >> 8) & 0xFF) + "."
				+ ((s >> 16) & 0xFF) + "." + (s >> 24 & 0xFF);
	}

	/**
	 * @param c
	 * @return
	 */
	public static boolean isChinese(char c) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		// True for ideographs and also for any char in the punctuation and halfwidth/fullwidth
		// blocks listed, so a curly quote from General Punctuation counts.
		return (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
				|| (ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
				|| (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
				|| (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION)
				|| (ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
				|| (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
	}

	/**
	 * Description:正则判定Email是否合格
	 * 
	 * @param email
	 * @return boolean
	 */
	public static boolean isEmail(String email) {
		boolean flag = false;
		try {
			// The local part must end in a letter or digit, each domain label may hold hyphen
			// groups inside, and the last label needs two or more letters. A null email throws
			// inside the try and gives false.
			String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(email);
			flag = matcher.matches();
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Description:判断元素是否为空 包含：null值判断, 字符串值的空字符串("").的判断
	 * 
	 * @param obj
	 *            元素
	 * @return boolean
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		String str1 = obj.toString();
		// toString is trimmed, so whitespace-only text and "null" in any case count as empty, e.g.
		// " NULL ".
		return (str1 == null || str1.trim().length() == 0
				|| "null".equalsIgnoreCase(str1.trim())) ? true : false;
	}

	/**
	 * @param obj
	 * @return
	 */
	public static String isEmptyReplace(Object obj, String sReplace) {
		// Returns the replacement for anything isEmpty accepts, otherwise the object's untrimmed
		// string form.
		if (!isEmpty(obj)) {
			return obj.toString();
		}
		return sReplace;
	}

	/**
	 * Description:验证是否为手机号
	 * 
	 * @param mobile
	 * @return
	 */
	public static boolean isMobile(String mobile) {
		// Needs exactly eleven chars: a 1, one char from the class, then nine digits, e.g.
		// 13812345678.
		Pattern p = Pattern.compile("^[1][3,4,5,7,8][0-9]{9}$"); // 验证手机号
		Matcher m = p.matcher(mobile);
		return m.matches();
	}

	/**
	 * Description:判断元素是否为空
	 * 
	 * @param obj
	 * @return
	 */
	public static boolean isNullOrEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		String str1 = obj.toString();
		// Applies the same rule as isEmpty.
		return (str1 == null || str1.trim().length() == 0
				|| "null".equalsIgnoreCase(str1.trim())) ? true : false;
	}

	/**
	 * Description:正则判定是否为正整数
	 * 
	 * @param str
	 * @return boolean
	 */

	public static boolean isNum(String str) {
		if (isEmpty(str)) {
			return false;
		}
		// The input is not trimmed here, so " 12" fails, as do "0", leading zeros and signs.
		Matcher isNum = INTGER.matcher(str);
		if (isNum.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Description:正则判定字符串是否为浮点数
	 * 
	 * @param str
	 *            string
	 * @return boolean
	 */
	public static boolean isNumber(String str) {
		if (isEmpty(str)) {
			return false;
		}
		// Trims first, then accepts an optional sign with forms such as 12, 1., 1.5 or .5;
		// exponents, commas and a bare dot fail.
		Matcher isNum = NUMBER.matcher(str.trim());
		if (isNum.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param phone
	 * @return
	 */
	public static boolean isPhone(String phone) {
		Pattern fixed_phone = Pattern.compile("^[0][1-9]{2,3}-[0-9]{5,10}$");
		Pattern net_phone = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
		// Input longer than nine chars must be area code and number, e.g. 021-12345678; shorter
		// input must be six to nine digits not starting with 0.
		if (phone.length() > 9) {
			Matcher m = fixed_phone.matcher(phone);
			return m.matches();
		} else {
			Matcher m = net_phone.matcher(phone);
			return m.matches();
		}
	}

	/**
	 * @param obj
	 * @return boolean
	 */
	public static boolean isTrue(String obj) {
		// Only true, on or 1, in any case after trimming, give true; blank input gives false.
		return isEmpty(obj) ? false : ("true".equalsIgnoreCase(obj.trim())
				|| "on".equalsIgnoreCase(obj.trim()) || "1"
					.equalsIgnoreCase(obj.trim()));
	}

	/**
	 * @param phone
	 * @return
	 */
	public static String phoneHide(String phone) {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < phone.length(); i++) {
			char ii = phone.charAt(i);
			// Masks indices 3 to 6, e.g. 13812345678 becomes 138****5678; shorter input is masked
			// only as far as it reaches.
			if (i >= 3 && i <= 6) {
				buffer.append('*');
			} else {
				buffer.append(ii);
			}
		}
		return buffer.toString();
	}

	/**
	 * Description:字符串替换
	 * 
	 * @param str1
	 *            要替换的字符串
	 * @param ch
	 *            将被替换的字符串
	 * @param newchar
	 *            新字符串
	 * @return
	 */
	public static String replace(String str1, String ch, String newchar) {
		// With flag false every occurrence is replaced.
		return replace(str1, ch, newchar, false);
	}

	/**
	 * @param ch
	 *            String
	 * @param newchar
	 *            String
	 * @param flag
	 *            boolean
	 * @return String
	 */

	public static String replace(String str, String ch, String newchar,
			boolean flag) {
		int pos = str.indexOf(ch);
		if (pos < 0) return str;
		// With flag set, a match is replaced only when it ends the string or the next char can't
		// continue a Java identifier; the char before it is not checked. E.g. replace("ab abc",
		// "ab", "X", true) gives "X abc".
		boolean bs = !flag || pos + ch.length() == str.length()
				|| !Character.isJavaIdentifierPart(str.charAt(pos + ch.length()));
		// Recurses on the rest after the match, one call per occurrence, so inserted text is never
		// scanned again.
		return ((str.substring(0, pos) + (bs ? newchar : ch)) + replace(
				str.substring(pos + ch.length()), ch, newchar, flag));
	}

	@SuppressWarnings("rawtypes")
	public static List reverseList(List list) {
		Iterator li = list.iterator();

		ArrayList ret = new ArrayList();

		while (li.hasNext()) {
			// Inserting each element at index 0 builds a new reversed list; the input list is left
			// as is.
			ret.add(0, li.next());
		}

		return ret;
	}

	/**
	 * 四舍五入，保留小数位数各式
	 * 
	 * @param floatData
	 * @param unit
	 * @param type
	 * @return
	 */
	public static float round(float floatData, int unit, int type) {
		// The BigDecimal takes the float's exact binary value; unit is the number of decimal
		// places and type a BigDecimal rounding-mode constant, e.g. 3.14159f with 3 and
		// ROUND_HALF_UP gives 3.142.
		BigDecimal b = new BigDecimal(floatData);
		float f4 = b.setScale(unit, type).floatValue();
		return f4;
	}

	/**
	 * 保留2位四舍五入法。
	 * 
	 * @param floatData
	 *            float
	 * @return float
	 */
	public static float round2halfup(float floatData) {
		// Two places, half up, e.g. 2.346f gives 2.35.
		return round(floatData, 2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * @param obj
	 * @return
	 */
	public static boolean toBoolean(Object obj) {
		// Null is false; otherwise the same words as isTrue.
		return obj == null ? false : isTrue(obj.toString());
	}

	/**
	 * @param obj
	 * @return
	 */
	public static Double toDouble(Object obj) {
		// Rounds to two places, half up.
		return StringUtil.toDouble(obj, 2);
	}

	/**
	 * @param obj
	 * @return
	 */
	public static Float toFloat(Object obj) {
		// Blank or non-numeric input gives 0, e.g. "abc" gives 0.0 and " 2.5 " gives 2.5.
		return StringUtil.isEmpty(obj) ? 0F
				: StringUtil.isNumber(obj.toString()) ? Float.parseFloat(obj
						.toString().trim()) : 0F;
	}

	/**
	 * 半角转全角
	 * 
	 * @param input
	 *            String.
	 * @return 全角字符串.
	 */
	public static String toSBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// Space (32) becomes char 12288; every other char below 127 is shifted up by 65248,
			// e.g. 'A' (65) becomes 65313, and chars from 127 up stay as they are.
			if (c[i] == 32) {
				c[i] = (char) 12288;
				continue;
			}
			if (c[i] < 127)
				c[i] = (char) (c[i] + 65248);
		}
		return new String(c);
	}

	/**
	 * 保留指定bits位数小数,且四舍五入法。
	 * 
	 * @param obj
	 *            Object
	 * @param bits
	 *            int
	 * @return Double
	 */
	public static Double toDouble(Object obj, int bits) {
		Double doubl = 0D;
		if (StringUtil.isEmpty(obj))
			return doubl;
		doubl = StringUtil.isNumber(obj.toString()) ? Double.parseDouble(obj
				.toString().trim()) : 0D;
		// bits of 0 or less skips rounding, e.g. "3.14159" with 2 gives 3.14 and with 0 gives
		// 3.14159.
		if (bits > 0) {
			BigDecimal b = new BigDecimal(doubl);
			doubl = b.setScale(bits, BigDecimal.ROUND_HALF_UP)
					.doubleValue();
		}
		return doubl;
	}
}
