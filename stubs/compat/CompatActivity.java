// Stands in for AppCompatActivity: the app's activities' base, with the night mode MyApp sets.
package compat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().setLocalNightMode(CompatDelegate.nightMode);
        super.onCreate(savedInstanceState);
    }
}
