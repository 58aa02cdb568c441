package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods catalogue, seeded by code: maintenance parts (oil in 4L and 1L bottles, filters, brake fluid), tyres by
 * spec, and the maintenance categories they are fitted in. Prices are in cents. A car's needs are computed from its
 * category id: the oil viscosity it takes and whether 4L are enough or a 1L bottle is added.
 */
public class Goods {
    static final String[] VISCOSITIES = {"5W-30", "5W-40", "0W-20"};

    public static class Item {
        public final int id;
        public final String name;
        public final long price;
        public final int categoryId;
        public final String upkeepId;
        /** litres per bottle for oil, 1 for the rest */
        public final int quantity;
        public final Map<String, String> attrs = new LinkedHashMap<>();
        public String tyreSpec;
        public boolean runflat;
        public int sales;
        public final List<String[]> comments = new ArrayList<>();

        Item(int id, String name, long price, int categoryId, String upkeepId, int quantity) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.categoryId = categoryId;
            this.upkeepId = upkeepId;
            this.quantity = quantity;
        }

        Item attr(String name, String value) {
            attrs.put(name, value);
            return this;
        }

        String brand() {
            return name.split(" ")[0];
        }

        /** good comments (score 4 or 5) per comment, 0 without comments */
        public double goodRate() {
            return comments.isEmpty() ? 0 : comments.stream().filter(c -> Integer.parseInt(c[1]) >= 4).count() / (double) comments.size();
        }

        /** The shape of the app's ItemDetailBean, as bought once. */
        public JSONObject toBean(Backend backend) {
            JSONObject json = new JSONObject(true);
            json.put("itemId", id);
            json.put("itemName", name);
            json.put("itemPrice", price);
            json.put("marketPrice", price * 12 / 10);
            json.put("itemUrl", backend.url() + "img/item/" + id + ".png");
            JSONArray images = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                JSONObject image = new JSONObject(true);
                image.put("itemId", id);
                image.put("imgOrder", i);
                for (String size : new String[]{"original", "large", "medium", "thumbnail"}) {
                    image.put(size, backend.url() + "img/item/" + id + "_" + i + "_" + size + ".png");
                }
                images.add(image);
            }
            json.put("images", images);
            JSONArray attrList = new JSONArray();
            attrs.forEach((name, value) -> {
                JSONObject attr = new JSONObject(true);
                attr.put("attrName", name);
                attr.put("attrValue", value);
                attr.put("isShow", true);
                attrList.add(attr);
            });
            json.put("attrs", attrList);
            json.put("itemDesc", "<p>" + name + "</p>");
            json.put("categoryId", categoryId);
            json.put("itemCategoryId", categoryId);
            json.put("upkeepId", upkeepId);
            json.put("itemQuantity", categoryId == TYRE ? 1 : quantity);
            json.put("buyNum", categoryId == TYRE ? 4 : 1);
            json.put("canBuyNum", 99);
            json.put("storage", 200);
            json.put("itemSales", sales);
            json.put("hasServer", true);
            // 轮胎按条安装，保养工时按次
            json.put("serverMultiWithItem", categoryId == TYRE);
            json.put("scoreCount", comments.size());
            if (!comments.isEmpty()) {
                json.put("goodCommentRate", goodRate());
            }
            if (runflat) {
                json.put("itemExtra1", "runflat");
            }
            return json;
        }
    }

    /** One maintenance category: its item category, fitting place and the mileage from which it is due. */
    public static class Upkeep {
        public final String upkeepId;
        public final String code;
        public final String name;
        public final String group;
        public final int itemCategoryId;
        public final String itemCategoryName;
        public final int installId;
        public final String installName;
        public final int dueFrom;
        public final String desc;
        /** the car attribute its part depends on (null: none), and the options of it (option id → name) */
        public String choiceName;
        public final Map<Integer, String> options = new LinkedHashMap<>();

        Upkeep(String upkeepId, String code, String name, String group, int itemCategoryId, String itemCategoryName,
               int installId, String installName, int dueFrom, String desc) {
            this.upkeepId = upkeepId;
            this.code = code;
            this.name = name;
            this.group = group;
            this.itemCategoryId = itemCategoryId;
            this.itemCategoryName = itemCategoryName;
            this.installId = installId;
            this.installName = installName;
            this.dueFrom = dueFrom;
            this.desc = desc;
        }
    }

    public static final int OIL = 102;
    public static final int TYRE = 10;

    public final List<Item> items = new ArrayList<>();
    /** 小保养 holds two item categories (oil and oil filter) under one upkeep id */
    public final List<Upkeep> upkeeps = Arrays.asList(
            new Upkeep("1", "XBY", "小保养", "常规保养", OIL, "机油", 1, "发动机", 0, "每5000公里或半年更换机油和机油滤清器"),
            new Upkeep("1", "XBY", "小保养", "常规保养", 103, "机油滤清器", 2, "机滤", 0, "每5000公里或半年更换机油和机油滤清器"),
            new Upkeep("2", "KTLQQ", "空调滤清器", "常规保养", 104, "空调滤清器", 3, "空调", 20000, "每20000公里更换，过滤进入车厢的空气"),
            new Upkeep("3", "KQLQQ", "空气滤清器", "常规保养", 105, "空气滤清器", 4, "进气", 20000, "每20000公里更换，过滤进入发动机的空气"),
            new Upkeep("4", "SCY", "刹车油", "深度养护", 106, "刹车油", 5, "制动", 40000, "每40000公里或两年更换"),
            new Upkeep("5", "HHS", "火花塞", "深度养护", 107, "火花塞", 6, "点火", 40000, "每40000公里更换，按发动机型号选配"));

    Goods() {
        String[][] oils = {{"美孚速霸2000", "5W-30", "29900", "8900"}, {"嘉实多极护", "5W-40", "36900", "10900"}, {"壳牌超凡喜力", "0W-20", "41900", "12900"}};
        int id = 1001;
        for (String[] oil : oils) {
            add(new Item(id++, oil[0] + " " + oil[1] + " 全合成机油 4L", Long.parseLong(oil[2]), OIL, "1", 4)
                    .attr("粘度", oil[1]).attr("容量", "4L").attr("基础油类型", "全合成"));
            add(new Item(id++, oil[0] + " " + oil[1] + " 全合成机油 1L", Long.parseLong(oil[3]), OIL, "1", 1)
                    .attr("粘度", oil[1]).attr("容量", "1L").attr("基础油类型", "全合成"));
        }
        add(new Item(1101, "曼牌 机油滤清器", 4500, 103, "1", 1));
        add(new Item(1102, "马勒 机油滤清器", 3900, 103, "1", 1));
        add(new Item(1201, "曼牌 空调滤清器", 6900, 104, "2", 1));
        add(new Item(1202, "博世 空调滤清器", 5900, 104, "2", 1));
        add(new Item(1301, "曼牌 空气滤清器", 5900, 105, "3", 1));
        add(new Item(1302, "马勒 空气滤清器", 4900, 105, "3", 1));
        add(new Item(1401, "博世 刹车油 DOT4 1L", 6800, 106, "4", 1));
        add(new Item(1402, "壳牌 刹车油 DOT4 1L", 5800, 106, "4", 1));
        // 火花塞按发动机型号（选装配置）适配，一台发动机 4 支
        Upkeep plugs = upkeeps.get(upkeeps.size() - 1);
        plugs.choiceName = "发动机型号";
        plugs.options.put(1, "1.5L 自然吸气");
        plugs.options.put(2, "2.0T 涡轮增压");
        add(new Item(1501, "NGK 铱铂金火花塞 4支装", 9800, 107, "5", 1).attr("发动机型号", "1.5L 自然吸气"));
        add(new Item(1502, "博世 双铱金火花塞 4支装", 12800, 107, "5", 1).attr("发动机型号", "2.0T 涡轮增压"));
        tyre(2001, "米其林 浩悦4 205/55R16 91V", 69900, "205/55R16", false);
        tyre(2002, "普利司通 泰然者 205/55R16 91V", 59900, "205/55R16", false);
        tyre(2003, "马牌 CC6 205/55R16 91V", 62900, "205/55R16", false);
        tyre(2004, "米其林 浩悦4 215/55R17 94V", 89900, "215/55R17", false);
        tyre(2005, "倍耐力 P7 215/55R17 94W", 109900, "215/55R17", true);
        tyre(2006, "固特异 御乘二代 225/45R18 95W", 99900, "225/45R18", false);
        byId(1001).sales = 320;
        byId(2001).sales = 860;
        byId(2002).sales = 410;
        byId(2001).comments.add(new String[]{"车主小王", "5", "静音效果好，抓地稳", "2024-05-01 10:00:00"});
        byId(2001).comments.add(new String[]{"老李", "4", "安装很快", "2024-04-12 15:30:00"});
        byId(1001).comments.add(new String[]{"老李", "5", "发动机安静了不少", "2024-03-08 09:20:00"});
    }

    private void add(Item item) {
        items.add(item);
    }

    private void tyre(int id, String name, long price, String spec, boolean runflat) {
        Item tyre = new Item(id, name, price, TYRE, "0", 1).attr("规格", spec).attr("品牌", name.split(" ")[0]);
        tyre.tyreSpec = spec;
        tyre.runflat = runflat;
        add(tyre);
    }

    public Item byId(long id) {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new Reply(-1, "商品不存在");
    }

    /** The oil viscosity the car's maker specifies. */
    public static String viscosityOf(long carCategoryId) {
        return VISCOSITIES[(int) (carCategoryId % VISCOSITIES.length)];
    }

    /** Litres of oil the car's engine takes: 4 or 5. */
    public static int oilLitresOf(long carCategoryId) {
        return 4 + (int) (carCategoryId % 2);
    }

    /** Whether the item fits the car as its maker specifies (oil of its viscosity; every other part). */
    public boolean fits(Item item, long carCategoryId) {
        return item.categoryId != OIL || viscosityOf(carCategoryId).equals(item.attrs.get("粘度"));
    }

    /** The same product in the other bottle size. */
    public Item otherBottle(Item oil) {
        return byId(oil.quantity == 4 ? oil.id + 1 : oil.id - 1);
    }

    /**
     * The items to fit at a place for the car: the chosen one, once. A 4L oil in a car taking 5L comes with the same
     * oil's 1L bottle; a single oil bottle offers the other size to add (oilCapacity: the litres of that bottle).
     */
    public JSONArray fitting(Backend backend, Item chosen, int installId, long carCategoryId) {
        JSONArray list = new JSONArray();
        list.add(fitted(backend, chosen, installId, carCategoryId));
        if (chosen.categoryId == OIL) {
            if (chosen.quantity == 4 && oilLitresOf(carCategoryId) > 4) {
                list.add(fitted(backend, otherBottle(chosen), installId, carCategoryId));
            } else {
                list.getJSONObject(0).put("oilCapacity", otherBottle(chosen).quantity);
            }
        }
        return list;
    }

    JSONObject fitted(Backend backend, Item item, int installId, long carCategoryId) {
        JSONObject bean = item.toBean(backend);
        bean.put("installId", installId);
        bean.put("adapter", fits(item, carCategoryId));
        return bean;
    }

    /**
     * The car's first fitting item of the item category: the cheapest 4L oil of its viscosity, else the cheapest part
     * (of the chosen option, when the part depends on one).
     */
    public Item defaultItem(int itemCategoryId, long carCategoryId, String option) {
        return items.stream()
                .filter(item -> item.categoryId == itemCategoryId && fits(item, carCategoryId) && (item.categoryId != OIL || item.quantity == 4)
                        && (option == null || option.equals(item.attrs.get(upkeepOf(itemCategoryId).choiceName))))
                .min(Comparator.comparingLong(item -> item.price))
                .orElseThrow(() -> new Reply(-1, "暂无适配商品"));
    }

    /**
     * The app's UpkeepItemCategorysBean for one maintenance category of the car, fitted with the preferred item when it
     * is of it. A part that depends on a car attribute the car's options (attrs: the app's UpkeepCarAttr list) do not
     * name yet is left to choose.
     */
    public JSONObject itemCategory(Backend backend, Upkeep upkeep, long carCategoryId, Item preferred, JSONArray attrs) {
        String option = null;
        for (Object attr : attrs) {
            if (((JSONObject) attr).getIntValue("itemCategoryId") == upkeep.itemCategoryId) {
                option = upkeep.options.get(((JSONObject) attr).getInteger("optionId"));
            }
        }
        boolean choose = upkeep.choiceName != null && option == null;
        JSONObject location = new JSONObject(true);
        location.put("needChoince", choose);
        location.put("installId", upkeep.installId);
        location.put("installName", upkeep.installName);
        location.put("itemCategoryId", upkeep.itemCategoryId);
        location.put("upkeepId", upkeep.upkeepId);
        location.put("upkeepCode", upkeep.code);
        if (choose) {
            location.put("ruleCname", upkeep.choiceName);
            JSONArray choices = new JSONArray();
            upkeep.options.forEach((optionId, name) -> {
                JSONObject choice = new JSONObject(true);
                choice.put("optionId", optionId);
                choice.put("optionDesc", name);
                choice.put("customAttrName", upkeep.choiceName);
                choice.put("itemCategoryId", upkeep.itemCategoryId);
                choices.add(choice);
            });
            location.put("upkeepChoicList", choices);
            location.put("itemList", new JSONArray());
        } else {
            Item item = preferred != null && preferred.categoryId == upkeep.itemCategoryId ? preferred
                    : defaultItem(upkeep.itemCategoryId, carCategoryId, option);
            location.put("itemList", fitting(backend, item, upkeep.installId, carCategoryId));
        }
        JSONObject itemCategory = new JSONObject(true);
        itemCategory.put("itemCategoryId", upkeep.itemCategoryId);
        itemCategory.put("itemCategoryName", upkeep.itemCategoryName);
        itemCategory.put("upkeepId", upkeep.upkeepId);
        itemCategory.put("upkeepCode", upkeep.code);
        itemCategory.put("needAllType", false);
        itemCategory.put("canEditBuyNum", upkeep.itemCategoryId != OIL);
        itemCategory.put("installationLocations", new JSONArray(Arrays.asList(location)));
        return itemCategory;
    }

    /**
     * The app's UpkeepClassifyBean list for the car: groups of categories, each selected when due at the mileage or
     * when it is the one asked for (upkeepCode, or the preferred item's).
     */
    public JSONArray classifies(Backend backend, long carCategoryId, int mileage, String upkeepCode, Item preferred, JSONArray attrs) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        Map<String, JSONObject> categories = new LinkedHashMap<>();
        for (Upkeep upkeep : upkeeps) {
            JSONObject category = categories.get(upkeep.code);
            if (category == null) {
                category = new JSONObject(true);
                category.put("upkeepId", upkeep.upkeepId);
                category.put("upkeepCode", upkeep.code);
                category.put("upkeepName", upkeep.name);
                boolean due = mileage >= upkeep.dueFrom;
                category.put("selected", due || upkeep.code.equals(upkeepCode)
                        || preferred != null && preferred.upkeepId.equals(upkeep.upkeepId));
                category.put("needAllType", false);
                category.put("upkeepPeriodRecommend", upkeep.desc);
                if (due && upkeep.dueFrom > 0) {
                    category.put("recTag", "建议更换");
                    category.put("recTagColor", "#0CC376");
                }
                category.put("upkeepItemCategorys", new JSONArray());
                categories.put(upkeep.code, category);
                JSONObject group = groups.computeIfAbsent(upkeep.group, name -> {
                    JSONObject json = new JSONObject(true);
                    json.put("upkeepTypeName", name);
                    json.put("typeCode", String.valueOf(groups.size() + 1));
                    json.put("upkeepCategoryList", new JSONArray());
                    return json;
                });
                group.getJSONArray("upkeepCategoryList").add(category);
            }
            category.getJSONArray("upkeepItemCategorys").add(itemCategory(backend, upkeep, carCategoryId, preferred, attrs));
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    /**
     * The app's GuideBean list: a tyre (opened as goods) and maintenance parts for the car (opened in maintenance at
     * their category).
     */
    public JSONArray guessYouLike(Backend backend, long carCategoryId) {
        JSONArray guide = new JSONArray();
        List<Item> liked = new ArrayList<>(List.of(byId(2001)));
        for (int itemCategoryId : new int[]{OIL, 104, 106}) {
            liked.add(carCategoryId == 0 ? items.stream().filter(item -> item.categoryId == itemCategoryId).findFirst().get()
                    : defaultItem(itemCategoryId, carCategoryId, null));
        }
        for (Item item : liked) {
            JSONObject json = new JSONObject(true);
            json.put("itemId", item.id);
            json.put("itemName", item.name);
            json.put("itemPrice", item.price);
            json.put("itemUrl", backend.url() + "img/item/" + item.id + ".png");
            json.put("categoryId", item.categoryId);
            if (item.categoryId != TYRE) {
                Upkeep upkeep = upkeepOf(item.categoryId);
                json.put("upkeepCode", upkeep.code);
                json.put("installId", upkeep.installId);
            }
            guide.add(json);
        }
        return guide;
    }

    public Upkeep upkeepOf(int itemCategoryId) {
        for (Upkeep upkeep : upkeeps) {
            if (upkeep.itemCategoryId == itemCategoryId) {
                return upkeep;
            }
        }
        throw new Reply(-1, "商品类别不存在");
    }

    /** Parses a JSON list the app sends as a form field. */
    static JSONArray list(String json) {
        return json == null || json.isEmpty() ? new JSONArray() : JSON.parseArray(json);
    }
}
