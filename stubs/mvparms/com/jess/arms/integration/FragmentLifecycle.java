// Stand-in for MVPArms (com.jess.arms): FragmentLifecycle, sets up every IFragment (component, EventBus).
package com.jess.arms.integration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final AppComponent mAppComponent;

    public FragmentLifecycle(AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    /**
     * No callback here calls initData; MVPArms calls it through its fragment delegate once the
     * activity is created.
     */
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            if (((IFragment) f).useEventBus()) {
                EventBusManager.register(f);
            }
            ((IFragment) f).setupFragmentComponent(mAppComponent);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.unregister(f);
        }
    }
}
