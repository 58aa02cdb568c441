/*
 * Holds a map app's display name, which the chooser list shows, and its Android package name,
 * which MapNavigator matches to pick a navigation URI.
 */
package app.map;

public class MapApp {

    /*地图app的名称*/
    public String name;

    /*地图app的包名*/
    public String packageName;

    public MapApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
