package com.lc.ff51book.activity;

/**
 * The points page that a points notice opens: NewIntegralActivity.
 */
public class IntegralActivity extends NewIntegralActivity {
}
