/*
 * Top level of a province, city and district tree: a province holds CityModel2 entries, and each
 * of those holds DistrictModel entries. The constructor keeps the given city list reference rather
 * than a copy.
 */
package address;

import java.util.List;

public class ProvinceModel {

    public ProvinceModel() {
        super();
    }

    /**
     * 名称
     */
    public String name;

    /**
     * 城市列表
     */
    public List<CityModel2> cityList;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ProvinceModel [name=" + name + ", cityList=" + cityList + "]";
    }

    public ProvinceModel(String name, List<CityModel2> cityList) {
        super();
        this.name = name;
        this.cityList = cityList;
    }

    public List<CityModel2> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel2> cityList) {
        this.cityList = cityList;
    }

}
