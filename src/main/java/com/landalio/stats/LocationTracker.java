package com.landalio.stats;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.landalio.rl.android.LogBridge;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationTracker {
  private static final String TAG = StringDecoder.decodePair("",
    (char) (PseudoRandom.getSeed() ^ 0x673982eb), (char) (SplitMixSequence.getSeed() ^ 0x69a375e1));

  private final Context context;
  private Object fusedLocationClient;
  private LocationCallback locationCallback;
  private LocationRequest locationRequest;
  private boolean playServicesAvailable = false;
  private Geocoder geocoder;
  private final List<JSONObject> pendingLocations = new ArrayList<>();

  public LocationTracker(Context context) {
    this.context = context;
    setupLocationClient(context);
  }

  private void setupLocationClient(Context context) {
    clearPendingLocations();

    if (!hasLocationPermission(context)) return;

    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
      PackageManager.PERMISSION_GRANTED &&
      ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
        PackageManager.PERMISSION_GRANTED) {
      LogBridge.i(
        StringDecoder.decodeTriple("", (char) (PseudoRandom.getSeed() ^ 0x673982ac),
          (char) (RandomSequence.getSeed() ^ 0x5ecf2e92), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)),
        StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e06),
          (char) (SeedMixer.getSeed() ^ 0x7426d023)));
    } else {
      try {
        Class.forName("com.google.android.gms.location.LocationServices");
        playServicesAvailable = true;
      } catch (ClassNotFoundException e) {
        LogBridge.i(
          StringDecoder.decodePair("", (char) (PseudoRandom.getSeed() ^ 0x67398224),
            (char) (SeedMixer.getSeed() ^ 0x7426d021)),
          StringDecoder.decodePair("", (char) (PseudoRandom.getSeed() ^ 0x67398244),
            (char) (SeedMixer.getSeed() ^ 0x7426d026)));
      }
    }

    if (playServicesAvailable && hasLocationPermission(this.context)) {
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

      locationRequest = new LocationRequest();
      locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      locationRequest.setInterval(30000);
      locationRequest.setSmallestDisplacement(50);
      locationCallback =
        new LocationCallback() {
          @Override
          public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) return;
            processLocations(locationResult.getLocations());
          }
        };
      geocoder = new Geocoder(context, Locale.ENGLISH);
    }
  }

  private void processLocations(List<Location> locations) {
    if (!hasLocationPermission(context)) return;

    synchronized (pendingLocations) {
      for (Location location : locations) {
        try {
          JSONObject locationObject = new JSONObject();

          locationObject.put("latitude", location.getLatitude());
          locationObject.put(
            "longitude",
            location.getLongitude());
          locationObject.put(
            "altitude",
            location.getAltitude());
          locationObject.put("time", location.getTime());

          if (location.isFromMockProvider()) locationObject.put("mock", true);

          if (Geocoder.isPresent()) {
            new Thread(
                    new Runnable() {
                      @Override
            public void run() {
                        reverseGeocode(location, locationObject);
              }
            })
                .start();
      } else pendingLocations.add(locationObject);
        } catch (JSONException e) {
          LogBridge.e(StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e9b),
            (char) (SplitMixSequence.getSeed() ^ 0x69a375e7)), e.getMessage(), e);
        }
    }
}
  }

  public void requestLocationUpdates() {
    if (!playServicesAvailable) return;

    if (!hasLocationPermission(context)) return;

    try {
      Class<?> clazz = fusedLocationClient.getClass();
      Method requestUpdatesMethod =
          clazz.getMethod(
        "requestLocationUpdates",
              LocationRequest.class,
              LocationCallback.class,
              Looper.class);
      requestUpdatesMethod.invoke(
          fusedLocationClient, locationRequest, locationCallback, Looper.getMainLooper());
    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      LogBridge.i(
        StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e29),
          (char) (SplitMixSequence.getSeed() ^ 0x69a375e7)),
        StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e49),
          (char) (SeedMixer.getSeed() ^ 0x7426d025)));
    }
  }

  public void removeLocationUpdates() {
    if (!playServicesAvailable) return;

    if (!hasLocationPermission(context)) return;

    String tag = "";
    String message = "";

    try {
      Class<?> clazz = fusedLocationClient.getClass();
      Method removeUpdatesMethod =
          clazz.getMethod("removeLocationUpdates",
            LocationCallback.class);
      removeUpdatesMethod.invoke(fusedLocationClient, locationCallback);
      return;
    } catch (NoSuchMethodException e) {
      tag = StringDecoder.decodePair("", (char) (SeedMixer.getSeed() ^ 0x7426d040),
        (char) (SplitMixSequence.getSeed() ^ 0x69a375e0));
      message = StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e27),
        (char) (SeedMixer.getSeed() ^ 0x7426d022));
    } catch (InvocationTargetException e) {
      tag = StringDecoder.decodePair("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e99),
        (char) (SeedMixer.getSeed() ^ 0x7426d026));
      message = StringDecoder.decodePair("", (char) (SeedMixer.getSeed() ^ 0x7426d048),
        (char) (PseudoRandom.getSeed() ^ 0x673982d1));
    } catch (IllegalAccessException e) {
      tag = StringDecoder.decodeTriple("", (char) (PseudoRandom.getSeed() ^ 0x6739827f),
        (char) (SeedMixer.getSeed() ^ 0x7426d0b0), (char) (RandomSequence.getSeed() ^ 0x5ecf2e58));
      message = StringDecoder.decodeTriple("", (char) (SplitMixSequence.getSeed() ^ 0x69a375d5),
        (char) (RandomSequence.getSeed() ^ 0x5ecf2ec9), (char) (PseudoRandom.getSeed() ^ 0x673982d7));
    }
    LogBridge.i(tag, message);
  }

  public JSONArray exportLocations() {
    if (!playServicesAvailable) return null;

    if (!hasLocationPermission(context)) return null;

    JSONArray result = new JSONArray();
    JSONArray locations = new JSONArray();
    synchronized (pendingLocations) {
      for (JSONObject loc : pendingLocations) locations.put(loc);
    }

    result.put(StringDecoder.decodeTriple("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e07),
      (char) (SplitMixSequence.getSeed() ^ 0x69a3752f), (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)));
    result.put(StringDecoder.decodeTriple("", (char) (PseudoRandom.getSeed() ^ 0x67398251),
      (char) (SplitMixSequence.getSeed() ^ 0x69a3750e), (char) (SeedMixer.getSeed() ^ 0x7426d027)));
    result.put(locations);
    return result;
  }
  public void clearPendingLocations() {
    synchronized (pendingLocations) {
      pendingLocations.clear();
    }
  }

  public void keepLatestLocation() {
    synchronized (pendingLocations) {
      if (pendingLocations.isEmpty()) return;

      if (!hasLocationPermission(context)) return;

      JSONObject lastLocation = pendingLocations.get(pendingLocations.size() - 1);
      pendingLocations.clear();
      pendingLocations.add(lastLocation);
    }
  }

  private void reverseGeocode(Location location, JSONObject locObj) {
    if (!hasLocationPermission(context)) return;

    try {
      List<Address> addresses =
          geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      if (addresses != null && !addresses.isEmpty()) {
        Address addr = addresses.get(0);

        locObj.put("country", addr.getCountryName());
        locObj.put("countryCode",
          addr.getCountryCode());
        locObj.put(
          "region",
          addr.getAdminArea() != null ? addr.getAdminArea() : addr.getSubAdminArea());

        locObj.put(
          "locality",
          addr.getLocality() != null ? addr.getLocality() : addr.getSubLocality());
      }
    } catch (IOException | JSONException e) {
      LogBridge.e(StringDecoder.decodeTriple("", (char) (SeedMixer.getSeed() ^ 0x7426d098),
        (char) (SplitMixSequence.getSeed() ^ 0x69a37534), (char) (SeedMixer.getSeed() ^ 0x7426d023)),
        e.getMessage(), e);
    } finally {
      synchronized (pendingLocations) {
        pendingLocations.add(locObj);
      }
    }
  }

  public static boolean hasLocationPermission(Context context) {
      PackageManager pm = context.getPackageManager();

      boolean fineLocation =
          pm.checkPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
              context.getPackageName())
              == PackageManager.PERMISSION_GRANTED;

      boolean coarseLocation =
          pm.checkPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
              context.getPackageName())
              == PackageManager.PERMISSION_GRANTED;

      return fineLocation || coarseLocation;
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }


  private static LocationTracker instance;

  public static LocationTracker getInstance(Context context) {
    synchronized (LocationTracker.class) {
      if (instance == null) instance = new LocationTracker(context);
      return instance;
    }
  }
} // End of class: LocationTracker
