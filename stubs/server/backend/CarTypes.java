package backend;

import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The car types tree, seeded by code: brand (level 1, with its initial and the WMI its VINs start with) → series (2)
 * → displacement (3) → model year (4) → sales version (5). Hot brands are the ones getTopBrands lists.
 */
public class CarTypes {
    static final String[] LEVEL_NAMES = {"品牌", "车系", "排量", "年款", "销量版本"};
    /** model year → the VIN's tenth character */
    static final Map<String, Character> YEAR_CODES = new LinkedHashMap<>();

    static {
        YEAR_CODES.put("2020款", 'L');
        YEAR_CODES.put("2021款", 'M');
    }

    public static class Type {
        public final int id;
        public final int level;
        public final String name;
        public final Type parent;
        public String initial;
        public String wmi;
        public boolean hot;
        public final List<Type> children = new ArrayList<>();

        Type(int id, int level, String name, Type parent) {
            this.id = id;
            this.level = level;
            this.name = name;
            this.parent = parent;
        }

        /** The shape of the app's CarTypeGroupBeanNew. */
        public JSONObject toJson() {
            JSONObject json = new JSONObject(true);
            json.put("vehicleTypeId", id);
            json.put("parentVehicleTypeId", parent == null ? 0 : parent.id);
            json.put("level", level);
            json.put("propertyName", LEVEL_NAMES[level - 1]);
            json.put("propertyValue", name);
            json.put("initial", initial);
            json.put("online", true);
            json.put("onSale", true);
            return json;
        }

        /** level 1..5 of this type and its parents */
        public Type at(int level) {
            Type type = this;
            while (type.level > level) {
                type = type.parent;
            }
            return type;
        }
    }

    public final Map<Integer, Type> byId = new LinkedHashMap<>();
    public final List<Type> brands = new ArrayList<>();
    private int nextId = 1001;

    CarTypes() {
        brand("奥迪", "A", "LFV", true, "A4L:2.0T", "Q5L:2.0T");
        brand("宝马", "B", "LBV", true, "3系:2.0T", "X3:2.0T");
        brand("本田", "B", "LHG", false, "雅阁:1.5T", "思域:1.5T");
        brand("长安", "C", "LS5", false, "CS75:1.5T");
        brand("大众", "D", "LSV", true, "速腾:1.2T,1.4T", "朗逸:1.5L");
        brand("丰田", "F", "LFM", true, "卡罗拉:1.2T,1.8L", "凯美瑞:2.0L,2.5L");
    }

    /** series given as "name:displacement,displacement"; every displacement has both model years, each two versions */
    private void brand(String name, String initial, String wmi, boolean hot, String... series) {
        Type brand = add(1, name, null);
        brand.initial = initial;
        brand.wmi = wmi;
        brand.hot = hot;
        brands.add(brand);
        for (String s : series) {
            Type line = add(2, s.substring(0, s.indexOf(':')), brand);
            line.initial = initial;
            for (String displacement : s.substring(s.indexOf(':') + 1).split(",")) {
                Type d = add(3, displacement, line);
                for (String year : YEAR_CODES.keySet()) {
                    Type y = add(4, year, d);
                    add(5, displacement + " 舒适型", y);
                    add(5, displacement + " 豪华型", y);
                }
            }
        }
    }

    private Type add(int level, String name, Type parent) {
        Type type = new Type(nextId++, level, name, parent);
        byId.put(type.id, type);
        if (parent != null) {
            parent.children.add(type);
        }
        return type;
    }

    /** The children of a type; id 0 is the root, whose children are the brands. */
    public List<JSONObject> children(int id) {
        List<JSONObject> list = new ArrayList<>();
        for (Type type : id == 0 ? brands : byId.containsKey(id) ? byId.get(id).children : new ArrayList<Type>()) {
            list.add(type.toJson());
        }
        return list;
    }

    /** The hot brands, without an initial: the app shows them in its header grid, apart from the lettered list. */
    public List<JSONObject> topBrands() {
        List<JSONObject> list = new ArrayList<>();
        for (Type brand : brands) {
            if (brand.hot) {
                JSONObject json = brand.toJson();
                json.put("initial", "");
                list.add(json);
            }
        }
        return list;
    }

    /**
     * Decodes a VIN: its first three characters name the brand, its tenth the model year. Answers the app's
     * VinCodeBean list: one entry with brand and year and every version of that brand and year, none when either is
     * unknown.
     */
    public List<JSONObject> decode(String vin) {
        List<JSONObject> list = new ArrayList<>();
        if (vin == null || vin.length() != 17) {
            return list;
        }
        for (Type brand : brands) {
            if (!vin.startsWith(brand.wmi)) {
                continue;
            }
            for (Map.Entry<String, Character> year : YEAR_CODES.entrySet()) {
                if (year.getValue() != vin.charAt(9)) {
                    continue;
                }
                List<JSONObject> configurations = new ArrayList<>();
                for (Type version : byId.values()) {
                    if (version.level == 5 && version.at(1) == brand && version.parent.name.equals(year.getKey())) {
                        configurations.add(configuration(version));
                    }
                }
                JSONObject bean = new JSONObject(true);
                List<String> dimensions = new ArrayList<>();
                dimensions.add(brand.name);
                dimensions.add(year.getKey());
                bean.put("threeDimensional", dimensions);
                bean.put("configurations", configurations);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * What the licence OCR reads off an uploaded picture. The stand-in can't read a photo: it derives the licence
     * from the picture's SHA-256, so the same picture always reads the same, and its VIN is one of the tree's
     * (a brand's WMI, a model year code).
     */
    public JSONObject readLicence(byte[] picture) {
        byte[] d;
        try {
            d = MessageDigest.getInstance("SHA-256").digest(picture);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String alphabet = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789";
        Type brand = brands.get((d[0] & 0xff) % brands.size());
        List<Character> years = new ArrayList<>(YEAR_CODES.values());
        StringBuilder vin = new StringBuilder(brand.wmi);
        for (int i = 1; i <= 6; i++) {
            vin.append(alphabet.charAt((d[i] & 0xff) % alphabet.length()));
        }
        vin.append(years.get((d[7] & 0xff) % years.size()));
        vin.append(alphabet.charAt((d[8] & 0xff) % 23));
        StringBuilder plate = new StringBuilder("浙").append(alphabet.charAt((d[9] & 0xff) % 23));
        for (int i = 10; i < 16; i++) {
            vin.append((d[i] & 0xff) % 10);
            if (i < 15) {
                plate.append(alphabet.charAt((d[i] & 0xff) % alphabet.length()));
            }
        }
        JSONObject licence = new JSONObject(true);
        licence.put("vin", vin.toString());
        licence.put("plateNum", plate.toString());
        licence.put("vehicleType", "小型轿车");
        licence.put("useCharacter", "非营运");
        licence.put("model", brand.name);
        return licence;
    }

    /** The app's VinCodeBean.ConfigurationsBean for a sales version. */
    private static JSONObject configuration(Type version) {
        JSONObject json = new JSONObject(true);
        String[] numbers = {"one", "two", "three", "four", "five"};
        for (int level = 1; level <= 5; level++) {
            json.put(numbers[level - 1] + "CarId", version.at(level).id);
            json.put(numbers[level - 1] + "CarValue", version.at(level).name);
        }
        json.put("carCategoryId", String.valueOf(version.id));
        return json;
    }
}
