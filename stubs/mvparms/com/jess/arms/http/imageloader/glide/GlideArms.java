// Stand-in for MVPArms (com.jess.arms): GlideArms, the generated Glide entry point (Glide's own RequestManagers,
// whose load(...) gives a GlideRequest).
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Unlike generated GlideArms, which casts the RequestManager from Glide.with, this stub wraps it
 * in a new GlideRequests.
 */
public final class GlideArms {
    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return new GlideRequests(Glide.get(fragment.requireContext()), Glide.with(fragment), fragment.requireContext());
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.get(view.getContext()), Glide.with(view), view.getContext());
    }
}
