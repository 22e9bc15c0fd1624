/*
 * Ad type, action and extra values that AdReqUtils sends by their names.
 */
package com.xy.httpreq;

public enum AdType { videospot, request, show, onclick, unknown }
