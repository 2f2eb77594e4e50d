/*
 * Converts between dp and px using the system display density.
 */
package com.lc.ff51book.utils;

import android.content.res.Resources;

/**
 * 屏幕适配
 */
public class DensityUtil {

    public DensityUtil(){

        // Sets the shared static density, which dip2px and px2dip read.
        density = Resources.getSystem().getDisplayMetrics().density;

    }


   // 只有在创建过实例后才会被赋值
   public static float density;

    /**
     * Reads the density on each call; for example, 10 dp at density 2.75 gives (int)(28.0) = 28.
     */
    public static int dp2px( float dp){
        
        float scale=Resources.getSystem().getDisplayMetrics().density;

        return (int) (dp*scale+0.5f);

    }

    public static float px2dp( int px ){

       return px/ Resources.getSystem().getDisplayMetrics().density;

    }

    public static int dip2px( float dpValue) {

        // density stays 0 until an instance is built, so earlier calls return 0.
        return (int) (dpValue*density+0.5f);

    }

    public float px2dip(int pxValue1) {

        return pxValue1/density;

    }
}
