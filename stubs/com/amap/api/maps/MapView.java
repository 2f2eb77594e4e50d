// Stand-in for the AMap map host (com.amap.api.maps, not served): a plain map view drawing the camera's markers and my location on a flat background; written from the app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE3));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * This is empty, so the map shows without it, whereas the real MapView must receive onCreate
     * before it displays a map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private float[] toScreen(LatLng p) {
        double pxPerDeg = 256 * Math.pow(2, map.camera.zoom) / 360;
        // Points are placed linearly in degrees rather than by the real map's Mercator projection,
        // so points far from the centre sit off in latitude.
        return new float[]{(float) (getWidth() / 2f + (p.longitude - map.camera.target.longitude) * pxPerDeg),
                (float) (getHeight() / 2f - (p.latitude - map.camera.target.latitude) * pxPerDeg)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker m : map.markers) {
            if (m.getPosition() == null) continue;
            float[] xy = toScreen(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(xy[0], xy[1], 12, paint);
            }
        }
        if (map.myLocation != null) {
            float[] xy = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(xy[0], xy[1], 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = 0, dy = 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dx = event.getX() - lastX;
            dy = event.getY() - lastY;
        }
        lastX = event.getX();
        lastY = event.getY();
        map.touch(event, dx, dy);
        return true;
    }
}
