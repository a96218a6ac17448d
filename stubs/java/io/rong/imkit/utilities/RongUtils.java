// Stands in for RongCloud IMKit's RongUtils: the screen height, set by RongIM.init.
package io.rong.imkit.utilities;

public class RongUtils {
    public static int screenHeight;
}
