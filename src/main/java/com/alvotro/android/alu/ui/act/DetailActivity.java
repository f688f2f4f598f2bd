package com.alvotro.android.alu.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alvotro.android.alu.ui.BaseActivity;

/**
 * Shows the fragment named by the extra "fragmentName", with the extra "fragmentBundle" as its
 * arguments.
 */
public class DetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentBundle"));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
