// Stand-in for Amap location SDK's AMapLocationClient: reports the position Android's LocationManager holds, with the address from Amap's web regeo.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Unlike the Amap SDK, which works out a position on its own, this stub never asks for a new fix.
 * Each tick reads the last known GPS and network positions and delivers the newer one. When
 * neither exists, it reports error code 13 with no coordinates.
 */
public class AMapLocationClient {
    private static final String REGEO_URL = "http://restapi.amap.com/v3/geocode/regeo";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** Changes on every start and stop, so a fix still in flight after a stop is dropped. */
    private int session;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            locateOnce();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        session++;
        mainHandler.post(tick);
    }

    public void stopLocation() {
        started = false;
        session++;
        mainHandler.removeCallbacks(tick);
    }

    private void locateOnce() {
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        Location last = lastKnownLocation();
        if (last == null) {
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，当前没有可用的位置"));
            return;
        }
        final AMapLocation fix = new AMapLocation(last);
        fix.setLocationType(LocationManager.GPS_PROVIDER.equals(last.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_CELL);
        if (!option.isNeedAddress()) {
            deliver(fix);
            return;
        }
        final AMapLocationListener target = listener;
        final int fixSession = session;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fillAddress(fix);
                } catch (Exception e) {
                    fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
                    fix.setErrorInfo("逆地理编码失败: " + e);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fixSession == session) deliverTo(target, fix);
                    }
                });
            }
        }, "amap-location").start();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l;
            try {
                l = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                l = null;
            }
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    private AMapLocation failure(int code, String info) {
        AMapLocation l = new AMapLocation("lbs");
        l.setErrorCode(code);
        l.setErrorInfo(info);
        return l;
    }

    private void deliver(AMapLocation location) {
        deliverTo(listener, location);
    }

    private static void deliverTo(AMapLocationListener target, AMapLocation location) {
        if (target != null) target.onLocationChanged(location);
    }

    /** Amap web reverse geocoding: GET regeo?location=lng,lat&key=... and copy the address parts. */
    private void fillAddress(AMapLocation fix) throws Exception {
        String location = String.format(Locale.US, "%.6f,%.6f", fix.getLongitude(), fix.getLatitude());
        URL url = new URL(REGEO_URL + "?location=" + URLEncoder.encode(location, "UTF-8")
                + "&key=" + URLEncoder.encode(apiKey(), "UTF-8") + "&output=JSON");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int status = conn.getResponseCode();
            if (status != 200) throw new IllegalStateException("HTTP " + status);
            JSONObject json = new JSONObject(readAll(conn.getInputStream()));
            if (!"1".equals(json.optString("status"))) {
                throw new IllegalStateException(json.optString("info", "regeo failed"));
            }
            JSONObject regeo = json.getJSONObject("regeocode");
            JSONObject component = regeo.optJSONObject("addressComponent");
            fix.setAddress(text(regeo, "formatted_address"));
            if (component != null) {
                fix.setCountry(text(component, "country"));
                fix.setProvince(text(component, "province"));
                String city = text(component, "city");
                // municipalities have no city: Amap then names the province
                fix.setCity(city.isEmpty() ? fix.getProvince() : city);
                fix.setDistrict(text(component, "district"));
                fix.setCityCode(text(component, "citycode"));
                fix.setAdCode(text(component, "adcode"));
                JSONObject streetNumber = component.optJSONObject("streetNumber");
                if (streetNumber != null) {
                    fix.setStreet(text(streetNumber, "street"));
                    fix.setStreetNum(text(streetNumber, "number"));
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Amap answers an empty field as [] instead of "". */
    private static String text(JSONObject o, String name) {
        Object v = o.opt(name);
        return v instanceof String ? (String) v : "";
    }

    private String apiKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString("com.amap.api.v2.apikey");
                if (key != null) return key;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
