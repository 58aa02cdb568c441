package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：每页是一个 BannerRO，按圆角（dp）加载它的图片
 */
public class BannerImageLoader extends ImageLoader {

    public int radiusDp;

    public BannerImageLoader() {
        this(0);
    }

    public BannerImageLoader(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = path instanceof BannerRO ? ((BannerRO) path).getImgUrl() : String.valueOf(path);
        ImageLoadEngine.loadImageRoundedCorner(context, url, SizeUtils.dp2px(radiusDp), imageView);
    }
}
