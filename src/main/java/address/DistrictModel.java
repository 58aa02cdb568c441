/*
 * Mutable model of one district that pairs a name with a zipcode string. Both public fields stay
 * null when the no-argument constructor is used, and toString prints both values.
 */
package address;

public class DistrictModel {



    public DistrictModel() {
        super();
    }

    /**
     * 名称
     */
    public String name;
    /**
     * 邮编
     */
    public String zipcode;

    public String getName() {
        return this.name;
    }

    public String getZipcode() {
        return this.zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel [name=" + name + ", zipcode=" + zipcode + "]";
    }

    public DistrictModel(String name, String zipcode) {
        super();
        this.name = name;
        this.zipcode = zipcode;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }


}
