/*
 * Input filter for an add-contact field. It keeps an inserted chunk only if the chunk contains at
 * least one ideograph in U+4E00–U+9FA5, an ASCII letter or a digit.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.galnovex.tmyc.user.view.AddContactInforActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 汉字、字母、数字过滤器
 */
public class AlphanumericFilter implements InputFilter {
    private final AddContactInforActivity activity;
    private Pattern pattern;

    public AlphanumericFilter(AddContactInforActivity activity) {
        this.activity = activity;
        pattern = Pattern.compile("[\u4E00-\u9FA5a-zA-Z\\d]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        // find() searches the whole source for one match and ignores start and end. Pasting "a#"
        // therefore passes unchanged, while "#" alone is replaced by the empty string.
        if (!matcher.find())
            return "";
        return source;
    }
}
