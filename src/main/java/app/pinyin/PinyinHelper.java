package app.pinyin;

public final class PinyinHelper {

    /**
     * 汉字转拼音
     *
     * <pre>
     * PinyinHelper.toPinyin('〇') -&gt; LING
     * PinyinHelper.toPinyin('c') -&gt; c
     * PinyinHelper.toPinyin(',') -&gt; ,
     * </pre>
     *
     * @param ch 单个字符
     * @return 拼音
     */
    public static String toPinyin(char ch) {
        if (isChineseChar(ch)) {
            if (ch == '〇') {
                return "LING";
            } else {
                return PinyinTables.names[getPinyinIndex(ch)];
            }
        } else {
            return String.valueOf(ch);
        }
    }

    /**
     * 是否中文汉字
     *
     * <pre>
     * PinyinHelper.isChineseChar('〇') -&gt; true
     * PinyinHelper.isChineseChar('z') -&gt; false
     * PinyinHelper.isChineseChar(',') -&gt; false
     * </pre>
     *
     * @param ch 字符
     * @return 字符为中文汉字则为true, 否则为false
     */
    public static boolean isChineseChar(char ch) {
        // A char in the range counts only if its pinyin index is above 0, so index 0 marks a char
        // without pinyin.
        return (ch >= '一' && ch <= '龥' && getPinyinIndex(ch) > 0) || '〇' == ch; // 〇不在汉字表内, 但是也需要转换成LING
    }

    /**
     * 获得拼音索引
     *
     * @param ch 单个汉字字符
     */
    public static int getPinyinIndex(char ch) {
        // Offsets 0 to 6999 read table one, 7000 to 13999 table two, and all others table three,
        // rebased to start at 0.
        int offset = ch - '一';
        int index;
        if (offset >= 0 && offset < 7000) {
            index = readPinyinCode(PinyinTableOne.flags, PinyinTableOne.codes, offset);
        } else if (7000 <= offset && offset < 14000) {
            index = readPinyinCode(PinyinTableTwo.flags, PinyinTableTwo.codes, offset - 7000);
        } else {
            index = readPinyinCode(PinyinTableThree.flags, PinyinTableThree.codes, offset - 14000);
        }
        return index;
    }

    /**
     * 读拼音编号
     *
     * @param index    索引
     * @param flags    标记
     * @param pinyinHz 拼音汉字表
     * @return 拼音编号
     */
    public static short readPinyinCode(byte[] flags, byte[] pinyinHz, int index) {
        // Each flags byte holds one bit per char, so index 10 reads flags[1] with mask
        // bitMasks[2].
        int pffset = index / 8;
        int code = index % 8;

        // The low 8 bits of the code come from the codes byte; a set bit in flags adds 0x100,
        // giving codes from 0 to 511.
        short pinyinCode = (short) (0xff & pinyinHz[index]);
        if ((flags[pffset] & PinyinTables.bitMasks[code]) != 0) {
            pinyinCode |= 0x0100;
        }
        return pinyinCode;
    }

}
