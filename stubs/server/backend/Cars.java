package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The users' cars, each in the shape of the app's UserProdCarBean. */
public class Cars {
    /** user id → the user's cars */
    public final Map<Long, List<JSONObject>> byUser = new HashMap<>();
    private long nextCarId = 20001;

    /** Seeded: 老李 (10002) drives a 大众 速腾, user 10003 a 丰田 卡罗拉. */
    Cars(CarTypes carTypes) {
        seed(10002, "浙A12345", carTypes, "速腾");
        seed(10003, "京B67890", carTypes, "卡罗拉");
    }

    /** The first sales version of the series, as the app adds a car of its type (UserCarApi's bind). */
    private void seed(long userId, String plate, CarTypes carTypes, String series) {
        CarTypes.Type version = carTypes.byId.values().stream().filter(type -> type.level == 5 && type.at(2).name.equals(series)).findFirst().get();
        JSONArray levels = new JSONArray();
        for (int level = 1; level <= 5; level++) {
            JSONObject category = new JSONObject(true);
            category.put("carCategoryId", version.at(level).id);
            category.put("carCategoryName", version.at(level).name);
            category.put("carCategoryType", level);
            levels.add(category);
        }
        Map<String, String> form = new HashMap<>();
        form.put("carCategoryId", String.valueOf(version.id));
        form.put("carCategoryName", version.at(1).name + " " + series);
        form.put("carName", version.name);
        form.put("carNo", plate);
        form.put("categoryList", levels.toJSONString());
        add(userId, form);
    }

    /** How many users hold a car. */
    public long owners() {
        return byUser.values().stream().filter(cars -> !cars.isEmpty()).count();
    }

    public List<JSONObject> of(long userId) {
        return byUser.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** Stores the car described by the form as the user's default car and answers its new id. */
    public long addDefault(long userId, Map<String, String> form) {
        JSONObject car = new JSONObject(true);
        car.putAll(form);
        long carId = nextCarId++;
        car.put("carId", carId);
        car.put("uid", userId);
        for (JSONObject other : of(userId)) {
            other.put("isDefault", 0);
        }
        car.put("isDefault", 1);
        of(userId).add(car);
        return carId;
    }
    /** A new car of the user from the form (the app's UserProdCarBean fields); the user's first car is the default. */
    public JSONObject add(long userId, Map<String, String> form) {
        JSONObject car = new JSONObject(true);
        car.put("carId", nextCarId++);
        car.put("uid", userId);
        fill(car, form);
        car.put("isDefault", of(userId).isEmpty() ? 1 : 0);
        of(userId).add(car);
        return car;
    }

    /** Changes the fields the form gives of the user's car (carId); isDefault 1 makes it the default. */
    public JSONObject update(long userId, Map<String, String> form) {
        JSONObject car = car(userId, form.get("carId"));
        boolean makeDefault = "1".equals(form.get("isDefault"));
        fill(car, form);
        if (makeDefault) {
            for (JSONObject other : of(userId)) {
                other.put("isDefault", other == car ? 1 : 0);
            }
        }
        return car;
    }

    /** Removes the user's car; when it was the default, the first car left becomes the default. */
    public void delete(long userId, long carId) {
        JSONObject car = car(userId, String.valueOf(carId));
        of(userId).remove(car);
        if (car.getIntValue("isDefault") == 1 && !of(userId).isEmpty()) {
            of(userId).get(0).put("isDefault", 1);
        }
    }

    private JSONObject car(long userId, String carId) {
        for (JSONObject car : of(userId)) {
            if (car.getString("carId").equals(carId)) {
                return car;
            }
        }
        throw new Reply(-1, "车辆不存在");
    }

    /**
     * The form's fields as the app's bean has them: lists sent as JSON text parsed, the road date (epoch ms or
     * yyyy-MM-dd HH:mm:ss) as epoch ms, the plate also as plateNumber; the id, owner and default flag stay.
     */
    private static void fill(JSONObject car, Map<String, String> form) {
        for (Map.Entry<String, String> field : form.entrySet()) {
            String name = field.getKey();
            String value = field.getValue();
            if (name.equals("carId") || name.equals("uid") || name.equals("isDefault")) {
                continue;
            }
            if (value.startsWith("[")) {
                car.put(name, JSON.parseArray(value));
            } else if (name.equals("roadTime")) {
                car.put(name, millis(value));
            } else {
                car.put(name, value);
            }
        }
        if (form.containsKey("carNo")) {
            car.put("plateNumber", form.get("carNo"));
        }
    }

    private static long millis(String date) {
        if (date.matches("\\d+")) {
            return Long.parseLong(date);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            throw new Reply(-1, "日期格式有误");
        }
    }
}
