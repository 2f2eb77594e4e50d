package com.lc.ff51book.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A layer over the list in which a copy of a goods picture flies along a curve into the cart
 * when the goods is added; the cart badge then counts one more.
 */
public class BezierAnim extends RelativeLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param start  the view the picture leaves from
     * @param cart   the cart icon it flies to
     * @param image  the picture to copy
     * @param number the cart count, one more when it lands
     * @param badge  the count's badge, shown when it lands
     * @param isForm "1" in the one-column list, "0" in the two-column one
     */
    public void startCartAnim(View start, ImageView cart, ImageView image, final TextView number, final RelativeLayout badge,
                              String isForm) {
        int[] layer = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        getLocationInWindow(layer);
        start.getLocationInWindow(from);
        cart.getLocationInWindow(to);
        final float x0 = from[0] - layer[0];
        final float y0 = from[1] - layer[1];
        final float x2 = to[0] - layer[0] + cart.getWidth() / 4f;
        final float y2 = to[1] - layer[1] + cart.getHeight() / 4f;
        final float x1 = (x0 + x2) / 2;
        final float y1 = Math.min(y0, y2) - getHeight() / 4f;
        final ImageView flying = new ImageView(getContext());
        flying.setImageDrawable(image.getDrawable());
        int size = Math.max(1, "1".equals(isForm) ? image.getWidth() / 2 : image.getWidth() / 3);
        addView(flying, new LayoutParams(size, size));
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                flying.setX(u * u * x0 + 2 * u * t * x1 + t * t * x2);
                flying.setY(u * u * y0 + 2 * u * t * y1 + t * t * y2);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flying);
                int count;
                try {
                    count = Integer.parseInt(number.getText().toString().trim());
                } catch (NumberFormatException e) {
                    count = 0;
                }
                number.setText(String.valueOf(count + 1));
                badge.setVisibility(VISIBLE);
            }
        });
        animator.start();
    }
}
