/*
 * Wraps a Baidu LocationClient in a lazily created singleton that delivers one-shot location
 * fixes. addCallback registers a callback and either starts the client or asks it for a new fix.
 * onReceiveLocation turns the SDK result into a LocationInfo, posts it to the handler and stops
 * the client. handleMessage stores it as the last location, then notifies and drops every
 * registered callback. LocationInfo also carries positions between screens as a Parcelable or
 * Serializable value.
 */
package com.telvira.library.map;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationUtils implements Handler.Callback, BDLocationListener {

    private static LocationUtils instance;

    public interface LocationCallback {
        void onLocated(LocationInfo locationInfo);
    }

    private Handler handler;
    private LocationClient client;
    private List<LocationCallback> listeners;
    private LocationInfo lastLocation;

    /**
     * Double-checked lazy creation; only the application context is kept, so the singleton does
     * not hold on to the caller's Activity.
     */
    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private LocationUtils(Context context) {
        // A Handler built without a Looper binds to the calling thread's Looper, so the first
        // getInstance call must come from a Looper thread, and handleMessage and every callback
        // run on that thread.
        handler = new Handler(this);
        initClient(context);
    }

    private void initClient(Context context) {
        client = new LocationClient(context);
        client.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        client.setLocOption(option);
    }

    /**
     * A callback already present is ignored and triggers no new request; otherwise a running
     * client is asked for a fresh fix and a stopped one is started.
     */
    public void addCallback(LocationCallback callback) {
        if (listeners == null) {
            listeners = Collections.synchronizedList(new ArrayList<LocationCallback>());
        }
        if (!listeners.contains(callback)) {
            listeners.add(callback);
            if (client.isStarted()) {
                client.requestLocation();
            } else {
                client.start();
            }
        }
    }

    /**
     * Stops the client once the last callback is gone; a null callback, or a list never created,
     * does nothing.
     */
    public void removeCallback(LocationCallback callback) {
        if (listeners != null && callback != null) {
            listeners.remove(callback);
            if (listeners.isEmpty() && client.isStarted()) {
                client.stop();
            }
        }
    }

    public LocationInfo getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only the three listed error types count as failures, each with its own message; any
        // other loc type is treated as valid, and its address, coordinates and accuracy radius are
        // copied.
        LocationInfo locationInfo = new LocationInfo();
        if (location.getLocType() == BDLocation.TypeServerError) {
            locationInfo.valid = false;
            locationInfo.errorMessage = "服务端定位失败";
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            locationInfo.valid = false;
            locationInfo.errorMessage = "网络定位失败";
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            locationInfo.valid = false;
            locationInfo.errorMessage = "定位失败";
        } else {
            locationInfo.valid = true;
        }
        if (locationInfo.isValid()) {
            locationInfo.address = location.getAddrStr();
            locationInfo.latitude = location.getLatitude();
            locationInfo.longitude = location.getLongitude();
            locationInfo.radius = location.getRadius();
        }
        // Hands the result to the handler's thread instead of calling back on the SDK's thread.
        Message message = handler.obtainMessage();
        message.obj = locationInfo;
        handler.sendMessage(message);
        // Stopping after every fix makes each addCallback a single request; the next addCallback
        // starts the client again.
        client.stop();
    }

    @Override
    public boolean handleMessage(Message msg) {
        lastLocation = (LocationInfo) msg.obj;
        // Copies and then clears the list before notifying, so each callback fires once. A
        // callback that calls addCallback from onLocated is kept for the next fix and is not
        // looped over now.
        List<LocationCallback> pending = new ArrayList<>(listeners);
        listeners.clear();
        for (LocationCallback callback : pending) {
            callback.onLocated(lastLocation);
        }
        return true;
    }

    public static class LocationInfo implements Parcelable, Serializable {

        /**
         * Set only by onReceiveLocation or the parcel constructor, so a LocationInfo built with
         * the public constructor stays invalid.
         */
        private boolean valid;
        public String errorMessage;
        public double longitude;
        public double latitude;
        public String address;
        public float radius;

        /**
         * Parses text into the coordinate; null or unparseable text is swallowed and leaves the
         * previous value.
         */
        public void setLongitude(String longitude) {
            try {
                this.longitude = Double.parseDouble(longitude);
            } catch (Exception ignored) {}
        }

        public void setLatitude(String latitude) {
            try {
                this.latitude = Double.parseDouble(latitude);
            } catch (Exception ignored) {}
        }

        /**
         * Returns the double as text, e.g. 116.4 becomes "116.4", the reverse of setLongitude.
         */
        public String getLongitude() {
            return String.valueOf(longitude);
        }

        public String getLatitude() {
            return String.valueOf(latitude);
        }

        public LocationInfo() {

        }

        public boolean isValid() {
            return valid;
        }

        /**
         * Reads the fields in the order writeToParcel writes them, with valid stored as one byte,
         * 1 for true.
         */
        LocationInfo(Parcel in) {
            this.valid = in.readByte() != 0;
            this.errorMessage = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.address = in.readString();
            this.radius = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (valid ? 1 : 0));
            dest.writeString(errorMessage);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeString(address);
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
