// Stand-in for MVPArms (com.jess.arms): ImageLoader, the app-wide image loader the AppComponent provides (the project
// injects it but loads its images through GlideArms).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
