/*
 * Lifecycle observer that unregisters one MenuProvider from a MenuHostHelper when the observed
 * lifecycle owner is destroyed.
 */
package com.lorretec;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderRemover implements LifecycleEventObserver {
    public final MenuHostHelper helper;
    public final MenuProvider provider;

    public MenuProviderRemover(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        this.helper = menuHostHelper;
        this.provider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.helper;
        MenuProvider menuProvider = this.provider;
        // Every other lifecycle event is ignored, so the provider stays registered through pause,
        // stop and resume and is removed only at ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.removeMenuProvider(menuProvider);
        }
    }
}
