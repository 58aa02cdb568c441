package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The car type tree and VIN decoding of api.UserCarApi, the licence OCR of VinRetrofitApi, the user's cars
 * (api.UserCarApi's bind/edit and car.CarApi's list/update/delete) and the member card's plates (api.MemberCardApi).
 */
class CarRoutes {
    /** MyCarListActivity lets a user hold at most five cars. */
    static final int MAX_CARS = 5;

    static void register(Backend backend) {
        backend.route("superapi/datacenter/vehicletype/getVehicleTypeChildren",
                call -> backend.carTypes.children((int) call.number("vehicleTypeId", 0)));
        backend.route("superapi/datacenter/vehicletype/getTopBrands", call -> backend.carTypes.topBrands());
        backend.route("superapi/datacenter/vehicletype/getVehicleTypeConfigurations",
                call -> backend.carTypes.decode(call.param("vinCode")));
        backend.route("/superapi/tmallyc/alipay/car/CarCategoryFacade/getVehicleLicenseOcrROByOcr", call -> {
            byte[] picture = backend.uploads.get(call.param("imgUrl"));
            if (picture == null || !isPicture(picture)) {
                throw new Reply(-1, "行驶证识别失败，请重新上传");
            }
            return backend.carTypes.readLicence(picture);
        });

        backend.route("/superapi/userprod/nczUserCarFacade/queryMyCarList", call -> backend.cars.of(call.userId()));
        backend.route("superapi/userprod/nczUserCarFacade/bindMyLoveCar", call -> {
            long userId = call.userId();
            if (backend.cars.of(userId).size() >= MAX_CARS) {
                throw new Reply(-1, "最多可添加" + MAX_CARS + "辆爱车，请删除后再添加");
            }
            return backend.cars.add(userId, call.form).getLongValue("carId");
        });
        backend.route("superapi/userprod/nczUserCarFacade/editMyLoveCar",
                call -> backend.cars.update(call.userId(), call.form));
        backend.route("/superapi/userprod/nczUserCarFacade/updateMyCar",
                call -> backend.cars.update(call.userId(), call.form));
        backend.route("/superapi/userprod/nczUserCarFacade/deleteMyCar", call -> {
            backend.cars.delete(call.userId(), (long) call.number("userCarId", 0));
            return true;
        });

        backend.route("superapi/nczmembercenter/memberCardFacade/queryByMemberIdAndCarBrandNo",
                call -> backend.memberCards.of(call.userId()));
        backend.route("superapi/nczmembercenter/memberCardFacade/bindCarBrandNo", call -> {
            List<String> plates = JSON.parseArray(call.param("carBrandNos"), String.class);
            backend.memberCards.bind(call.userId(), plates);
            return true;
        });
    }

    /** Whether the bytes decode as a picture (the licence OCR reads only photos). */
    static boolean isPicture(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
