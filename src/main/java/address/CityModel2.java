/*
 * Mutable model of one named city and its districts. The fields are public and can also be set
 * through the accessors. The two-argument constructor stores the given list reference itself, so
 * later changes to that list show through getDistrictList.
 */
package address;

import java.util.List;

public class CityModel2 {
    public CityModel2 () {
        super();
    }

    /**
     * 名称
     */
    public String name;

    /**
     * 区县列表
     */
    public List<DistrictModel> districtList;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CityModel [name=" + name + ", districtList=" + districtList
                + "]";
    }

    public CityModel2(String name, List<DistrictModel> districtList) {
        super();
        this.name = name;
        this.districtList = districtList;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }

}
