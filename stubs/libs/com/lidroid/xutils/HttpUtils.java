// Stand-in for xUtils 2's HttpUtils: the app only declares fields of this type and never uses them
// (its requests go through net.GetNetData), so the type alone is needed.
package com.lidroid.xutils;

public class HttpUtils {
}
