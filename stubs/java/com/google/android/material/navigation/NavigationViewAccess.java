package com.google.android.material.navigation;

/**
 * Not part of material: reads NavigationView's package-private item-selected listener for
 * navigation.NavigationMenuCallback, a copy of the view's own menu callback.
 */
public final class NavigationViewAccess {

    public static NavigationView.OnNavigationItemSelectedListener listener(NavigationView view) {
        return view.listener;
    }
}
