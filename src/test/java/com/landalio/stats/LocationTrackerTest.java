package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGeocoder;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;

    @Before
    public void networkProvider() {
        ShadowGeocoder.setIsPresent(false);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void grantedPermissionGivesTheFixAndNoPermissionGivesNoLocation() throws Exception {
        LocationTracker denied = new LocationTracker(app);
        denied.requestLocationUpdates();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        LocationTracker granted = new LocationTracker(app);
        granted.requestLocationUpdates();

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(59.33);
        fix.setTime(1234L);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        JSONArray locations = granted.exportLocations().getJSONArray(2);
        assertEquals(1, locations.length());
        assertEquals(59.33, locations.getJSONObject(0).getDouble("latitude"), 0.0);
        assertEquals(1234L, locations.getJSONObject(0).getLong("time"));
        assertNull(denied.exportLocations());
    }
}
