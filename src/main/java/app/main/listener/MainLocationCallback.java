/*
 * Takes a location fix, records the city flag on MainActivity and asks its presenter to fetch data
 * for the coordinates; location errors are ignored.
 */
package app.main.listener;

import com.galnovex.tmyc.main.view.MainActivity;

import location.LocationHelper;

public class MainLocationCallback implements LocationHelper.LocationCallback {
    public final MainActivity activity;

    public MainLocationCallback(MainActivity activity) {this.activity = activity;}

    @Override
    public void onLocation(double latitude, double longitude, boolean city) {
        activity.cityChangePending = city;
        // Coordinates go to the presenter as decimal strings, so 30.5 is sent as "30.5".
        MainActivity.presenterOf(activity).fetchLocation(String.valueOf(latitude), String.valueOf(longitude));
    }

    @Override
    public void error() {
    }
}
