/*
 * Maps a store type code to its badge drawable; iconOf returns the icon of the first constant
 * whose type matches.
 */
package storetype;

import com.galnovex.tmyc.R;

/**
 * 门店类型与其角标图标
 */
public enum StoreTypeIconMapper {
    TMALL_YANGCHE(2, R.drawable.store_type_tmall);

    public final int type;
    public final int icon;

    StoreTypeIconMapper(int type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    /**
     * 门店类型的角标，没有角标的类型为 null
     */
    public static Integer iconOf(int storeType) {
        for (StoreTypeIconMapper mapper : values()) {
            if (mapper.type == storeType) {
                return mapper.icon;
            }
        }
        // Any type other than 2 yields null, so callers must null-check the boxed result.
        return null;
    }
}
