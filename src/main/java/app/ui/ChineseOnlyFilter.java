/*
 * Input filter for add-contact fields. It keeps an inserted chunk only if the chunk contains at
 * least one ideograph in the range U+4E00–U+9FA5.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.galnovex.tmyc.user.view.AddContactInforActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 汉字过滤器
 */
public class ChineseOnlyFilter implements InputFilter {

    private final AddContactInforActivity activity;
    /**
     * Ideographs have no case, so the two case flags do not change what this pattern matches.
     */
    private Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public ChineseOnlyFilter(AddContactInforActivity activity) {
        this.activity = activity;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        // One ideograph anywhere keeps the whole chunk, because the matcher scans the full source
        // rather than each character. "张a" is kept, while "ab" is replaced by "".
        if (!matcher.find())
            return "";
        return source;
    }
}
