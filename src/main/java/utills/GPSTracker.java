/*
 * Gets a device location at construction, keeps it current through listener callbacks, and turns
 * it into an English country name. The constructor tries the GPS provider first, and the network
 * provider only if GPS gave no last known location. Each provider it tries registers this object
 * for updates on the main looper. Callers must call stopUsingGPS to unregister, or updates keep
 * arriving. getCountryName falls back to Utills.getUserCountry when no location or address is
 * found.
 */
package utills;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Takes the device location (GPS, else network) and names its country.
 */
public class GPSTracker implements LocationListener {

    /**
     * Updates come at most once a minute (60 * 1000 ms) and only after the device has moved 10
     * metres.
     */
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private Context mContext;
    private LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            for (String provider : providers) {
                // Once a provider yields a last known location, the network provider is skipped,
                // so it registers only if GPS is disabled or had no cached fix.
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            // Without location permission the loop stops here, and location keeps whatever value
            // it had, so getCountryName may fall back to the SIM or network country.
            e.printStackTrace();
        }
    }

    /**
     * Country of the last known location; without a location or address, the SIM/network country.
     */
    public String getCountryName() {
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(mContext, Locale.ENGLISH);
                // Asks for at most one address; Geocoder throws when no geocoding service or
                // network is available, and the catch turns that into the fallback.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryName() != null) {
                    return addresses.get(0).getCountryName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String country = Utills.getUserCountry(mContext);
        // Returns the empty string rather than null when neither source knows a country.
        return country != null ? country : "";
    }

    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Replaces the cached location so the next getCountryName call uses the latest fix.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
