/*
 * Pairs one BannerConfig with an attribute parser that writes into it. The values init reads from
 * XML attributes are therefore the ones getConfig returns afterwards.
 */
package banner;

import android.content.Context;
import android.util.AttributeSet;

public class BannerViewHelper {
    public BannerConfig config;
    public BannerAttributeParser attributeParser;

    public BannerViewHelper() {
        config = new BannerConfig();
        attributeParser = new BannerAttributeParser(config);
    }

    public BannerConfig getConfig() {
        if (config == null) {
            config = new BannerConfig();
        }
        return config;
    }

    public void init(Context context, AttributeSet attrs) {
        attributeParser.parseAttributes(context, attrs);
    }
}
