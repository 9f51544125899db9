/*
 * Groups references to the main screen's views in final fields, each set once by the constructor;
 * the class has no behavior of its own.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of the main screen.
 */
public final class MainViews {
    public final DrawerLayout drawerLayout;

    public final TextView resultText;

    public final DrawerLayout sideDrawer;

    public final EditText inputField;

    public final FloatingActionButton floatingButton;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    public final AdView adView;

    /**
     * The arguments come in a different order from the fields, with adView second. drawerLayout
     * and sideDrawer share the DrawerLayout type, so swapping those two still compiles but stores
     * each view in the other's field.
     */
    public MainViews(DrawerLayout drawerLayout, AdView adView, TextView resultText,
                              DrawerLayout sideDrawer, EditText inputField,
                              FloatingActionButton floatingButton, NavigationView navigationView, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.adView = adView;
        this.resultText = resultText;
        this.sideDrawer = sideDrawer;
        this.inputField = inputField;
        this.floatingButton = floatingButton;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
