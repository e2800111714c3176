// Stand-in for CheckVersionLib's VersionFileProvider (com.allenliu.versionchecklib.core): shares the downloaded APK with the installer.
package com.allenliu.versionchecklib.core;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
