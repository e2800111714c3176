// Stand-in for CheckVersionLib's RequestVersionBuilder (com.allenliu.versionchecklib.v2.builder): the version request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import okhttp3.Request;

public class RequestVersionBuilder {

    private HttpHeaders mHttpHeaders = new HttpHeaders();
    private HttpRequestMethod mRequestMethod = HttpRequestMethod.GET;
    private String mRequestUrl;

    public RequestVersionBuilder setHttpHeaders(HttpHeaders httpHeaders) {
        mHttpHeaders = httpHeaders;
        return this;
    }

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod requestMethod) {
        mRequestMethod = requestMethod;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }

    Request buildRequest() {
        // This stub's method enum holds only GET and sends no request parameters; CheckVersionLib
        // also offers POST and POSTJSON with parameters.
        Request.Builder builder = new Request.Builder().url(mRequestUrl).method(mRequestMethod.name(), null);
        for (String name : mHttpHeaders.keySet()) {
            builder.addHeader(name, mHttpHeaders.get(name));
        }
        return builder.build();
    }
}
