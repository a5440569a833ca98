/*
 * Reuses the login screen inside settings. It adds an up arrow that closes the screen and switches
 * the root to the default background color. SettingsLoginActivity_ViewBinding binds background.
 */
package com.velderia.msi.wma;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

public class SettingsLoginActivity extends LoginActivity {

    @BindView(R.id.background) ConstraintLayout background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        background.setBackgroundColor(getResources().getColor(R.color.colorDefaultBackground));

    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
