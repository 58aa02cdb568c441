package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The users' cars, each in the shape of the app's UserProdCarBean. */
public class Cars {
    /** user id → the user's cars */
    public final Map<Long, List<JSONObject>> byUser = new HashMap<>();
    private long nextCarId = 20001;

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
}
