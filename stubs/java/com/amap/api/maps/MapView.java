// Stand-in for Amap 3D map SDK's MapView: a plain view that draws its AMap model (lines, circles, markers) around the camera target.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    static final double TILE_SIZE = 256;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

    private AMap map;
    private final FrameLayout infoWindowFrame;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        infoWindowFrame = new FrameLayout(context);
        infoWindowFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getMap().infoWindowClicked();
            }
        });
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.camera.zoom")) {
            getMap().setCameraPosition(CameraPosition.fromLatLngZoom(
                    new LatLng(savedInstanceState.getDouble("amap.camera.lat"), savedInstanceState.getDouble("amap.camera.lng")),
                    savedInstanceState.getFloat("amap.camera.zoom")));
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty in this stub, while the SDK's onPause pauses the map's rendering until onResume.
     */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDouble("amap.camera.lat", camera.target.latitude);
        outState.putDouble("amap.camera.lng", camera.target.longitude);
        outState.putFloat("amap.camera.zoom", camera.zoom);
    }

    // ---- projection (Web Mercator around the camera target) ----

    static double worldX(double lng, double worldSize) {
        return (lng + 180.0) / 360.0 * worldSize;
    }

    static double worldY(double lat, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    private double worldSize() {
        return TILE_SIZE * density * Math.pow(2, getMap().getCameraPosition().zoom);
    }

    /**
     * Places a point only by offset from the camera target at the current zoom and ignores the
     * camera's tilt and bearing, which the SDK's projection takes into account.
     */
    PointF toScreen(LatLng p) {
        LatLng target = getMap().getCameraPosition().target;
        double size = worldSize();
        float x = (float) (getWidth() / 2.0 + worldX(p.longitude, size) - worldX(target.longitude, size));
        float y = (float) (getHeight() / 2.0 + worldY(p.latitude, size) - worldY(target.latitude, size));
        return new PointF(x, y);
    }

    private float metresToPixels(double metres, double latitude) {
        double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude)) / worldSize();
        return (float) (metres / metresPerPixel);
    }

    private float markerRadius() {
        return 6 * density;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints a flat background with a grid in place of the SDK's map tiles, so only the
        // overlays drawn below show real positions.
        canvas.drawColor(0xFFF1EFE8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFDCD8CC);
        for (int i = 1; i < 4; i++) {
            canvas.drawLine(getWidth() * i / 4f, 0, getWidth() * i / 4f, getHeight(), paint);
            canvas.drawLine(0, getHeight() * i / 4f, getWidth(), getHeight() * i / 4f, paint);
        }
        if (map == null) return;
        for (Circle c : map.circles) {
            if (c.getCenter() == null) continue;
            PointF center = toScreen(c.getCenter());
            float r = metresToPixels(c.getRadius(), c.getCenter().latitude);
            if (Color.alpha(c.getFillColor()) != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor());
                canvas.drawCircle(center.x, center.y, r, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.getStrokeWidth());
            paint.setColor(c.getStrokeColor());
            canvas.drawCircle(center.x, center.y, r, paint);
        }
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }
        for (Marker m : map.markers) {
            if (m.getPosition() == null) continue;
            PointF p = toScreen(m.getPosition());
            // Every marker is drawn as the same white-ringed red dot and its icon is not used,
            // while the SDK draws the marker's BitmapDescriptor.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, markerRadius() + 2 * density, paint);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y, markerRadius(), paint);
        }
    }

    // ---- info window ----

    void showInfoWindow(View window) {
        if (infoWindowFrame.getChildCount() != 1 || infoWindowFrame.getChildAt(0) != window) {
            infoWindowFrame.removeAllViews();
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            infoWindowFrame.addView(window);
        }
        if (infoWindowFrame.getParent() != this) {
            addView(infoWindowFrame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    void hideInfoWindow() {
        infoWindowFrame.removeAllViews();
        if (infoWindowFrame.getParent() == this) removeView(infoWindowFrame);
    }

    /** Frame for an adapter's getInfoContents view, like the map's own default window. */
    View frameContents(View contents) {
        LinearLayout frame = new LinearLayout(getContext());
        frame.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * density);
        frame.setPadding(pad, pad, pad, pad);
        if (contents.getParent() instanceof ViewGroup) {
            ((ViewGroup) contents.getParent()).removeView(contents);
        }
        frame.addView(contents);
        return frame;
    }

    View defaultInfoWindow(String title, String snippet) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.BLACK);
        StringBuilder sb = new StringBuilder();
        if (title != null) sb.append(title);
        if (snippet != null) sb.append(sb.length() > 0 ? "\n" : "").append(snippet);
        text.setText(sb);
        return frameContents(text);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map == null ? null : map.getInfoWindowMarker();
        if (marker != null && marker.getPosition() != null && infoWindowFrame.getParent() == this) {
            PointF p = toScreen(marker.getPosition());
            int w = infoWindowFrame.getMeasuredWidth();
            int h = infoWindowFrame.getMeasuredHeight();
            int l = Math.round(p.x - w / 2f);
            int b = Math.round(p.y - markerRadius() - 2 * density);
            infoWindowFrame.layout(l, b - h, l + w, b);
        }
    }

    // ---- touch: a tap on a marker ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap near a marker is handled here; unlike the SDK, dragging or pinching does not
        // move, zoom or rotate the camera.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (map != null && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    float hit = markerRadius() * 3;
                    for (int i = map.markers.size() - 1; i >= 0; i--) {
                        Marker m = map.markers.get(i);
                        if (m.getPosition() == null) continue;
                        PointF p = toScreen(m.getPosition());
                        if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= hit) {
                            map.markerClicked(m);
                            return true;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
