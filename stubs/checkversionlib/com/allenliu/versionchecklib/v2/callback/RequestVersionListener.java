// Stand-in for CheckVersionLib's RequestVersionListener (com.allenliu.versionchecklib.v2.callback): gets the version answer and returns what to offer (null for nothing).
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}
