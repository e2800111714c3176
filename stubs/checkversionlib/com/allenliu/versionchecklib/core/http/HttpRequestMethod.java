// Stand-in for CheckVersionLib's HttpRequestMethod (com.allenliu.versionchecklib.core.http): the method of the version request.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}
