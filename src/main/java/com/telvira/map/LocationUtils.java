/*
 * Wraps a single location client that hands a one-off fix to every registered callback.
 * addListener registers a callback and starts the client, or asks it for a fresh fix if it is
 * already running. onReceiveLocation turns the raw result into a LocationInfo, posts it to a
 * Handler and stops the client. handleMessage stores it as the last location, calls every waiting
 * callback once and then empties the list, so each registration gets exactly one result.
 * LocationInfo is Parcelable so that it can travel in Intent extras between screens.
 */
package com.telvira.map;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationUtils implements Handler.Callback, BDLocationListener {

    /**
     * Built lazily by getInstance from the application context, so the singleton never holds on to
     * an Activity.
     */
    private static LocationUtils instance;
    private LocationClient locationClient;
    /**
     * A Handler created without a Looper binds to the Looper of the thread that constructs the
     * singleton, so the first getInstance call must come from a thread that has one, such as the
     * main thread.
     */
    private Handler handler = new Handler(this);

    /**
     * Created on the first addListener; it stays null until then, and removeListener checks for
     * that.
     */
    private List<LocationCallback> listeners;
    /**
     * Set by handleMessage even for failed fixes, so callers must check isValid().
     */
    private LocationInfo lastLocation;

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking: only the first caller that finds instance null creates the
            // client, and later calls skip the lock.
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private LocationUtils(Context context) {
        initClient(context);
    }

    private void initClient(Context context) {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // The 5000 ms scan span sets how often the client repeats requests, but onReceiveLocation
        // stops the client after every fix.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    public void addListener(LocationCallback listener) {
        if (listeners == null) {
            listeners = Collections.synchronizedList(new ArrayList<LocationCallback>());
        }
        // A callback that is already registered is ignored and does not trigger another request.
        if (!listeners.contains(listener)) {
            listeners.add(listener);

            // A running client is asked for another fix rather than restarted; a stopped one is
            // started.
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();
            }
        }
    }

    public void removeListener(LocationCallback listener) {
        // Null callbacks and calls made before any addListener are ignored.
        if (listeners != null && listener != null) {
            listeners.remove(listener);
            // Stops the client once the last waiting callback has been removed, so no fix is
            // requested for nobody.
            if (listeners.isEmpty()) {
                if (locationClient.isStarted()) {
                    locationClient.stop();
                }
            }
        }
    }

    public LocationInfo getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        LocationInfo info = new LocationInfo();
        // Three error types become an invalid LocationInfo with a fixed message; every other type
        // counts as a valid fix.
        if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            info.valid = false;
            info.errorMessage = "服务端定位失败";
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
            info.valid = false;
            info.errorMessage = "网络定位失败";
        } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            info.valid = false;
            info.errorMessage = "定位失败";
        } else {
            info.valid = true;
        }
        // Only a valid fix copies address, coordinates and radius, so an invalid one keeps 0.0
        // coordinates and a null address.
        if (info.isValid()) {
            info.address = bdLocation.getAddrStr();
            info.latitude = bdLocation.getLatitude();
            info.longitude = bdLocation.getLongitude();
            info.radius = bdLocation.getRadius();
        }

        // Listeners are notified from the handler's thread
        Message msg = handler.obtainMessage();
        msg.obj = info;
        handler.sendMessage(msg);

        // The client stops after each fix, so the next addListener has to start it again.
        locationClient.stop();
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        // The fix becomes the last location before the callbacks run, so a callback that calls
        // getLastLocation sees it.
        lastLocation = (LocationInfo) msg.obj;

        for (LocationCallback cb : listeners) {
            cb.onLocationReceived(lastLocation);
        }

        // Clearing after notification makes every registration one-shot, and a callback must be
        // added again to get a new fix.
        listeners.clear();

        // Returning true tells the Handler the message was handled.
        return true;
    }

    public interface LocationCallback {
        void onLocationReceived(LocationInfo info);
    }

    /**
     * Carries one fix; coordinates stay 0.0 unless they are set or read from a Parcel.
     */
    public static class LocationInfo implements Parcelable {

        /**
         * Private with only a getter, so isValid() is the sole way to read it outside this class.
         */
        private boolean valid;
        public String errorMessage;

        public String address;
        public double longitude;
        public double latitude;
        public float radius;

        /**
         * Unparseable text leaves the old value: "abc" or null throws inside parseDouble, and the
         * exception is swallowed.
         */
        public void setLongitude(String longitudeText) {
            try {
                longitude = Double.parseDouble(longitudeText);
            } catch (Exception e) {}
        }
        public void setLatitude(String latitudeText) {
            try {
                latitude = Double.parseDouble(latitudeText);
            } catch (Exception e) {}
        }

        /**
         * Formats with String.valueOf, so 121.5 becomes "121.5".
         */
        public String getLongitudeText() {
            return String.valueOf(longitude);
        }
        public String getLatitudeText() {
            return String.valueOf(latitude);
        }

        public boolean isValid() {
            return valid;
        }

        public LocationInfo() {}

        /**
         * Fields are read in exactly the order writeToParcel writes them, and changing one order
         * without the other mixes up the values.
         */
        LocationInfo(Parcel in) {
            valid = in.readByte() != 0;
            errorMessage = in.readString();
            address = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            radius = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as a byte, 1 for true and 0 for false, and read back as any
            // non-zero value being true.
            dest.writeByte((byte) (valid ? 1 : 0));
            dest.writeString(errorMessage);
            dest.writeString(address);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeFloat(radius);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
            @Override
            public LocationInfo createFromParcel(Parcel in) {
                return new LocationInfo(in);
            }

            @Override
            public LocationInfo[] newArray(int size) {
                return new LocationInfo[size];
            }
        };
    }
}
