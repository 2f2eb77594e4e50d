// Stand-in for the AMap search host (com.amap.api.services.help, not served): an input tip (the app only receives lists of them), written from the app's calls.
package com.amap.api.services.help;

public class Tip {
}
