package com.alvotro.android.alu.ui.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.alvotro.android.alu.R;
import com.alvotro.android.alu.ui.BaseActivity;
import com.alvotro.android.alu.ui.BaseWebFragment;
import com.alvotro.android.alu.ui.frg.HomeFragment;

/**
 * The start: the menu of the pages beside the content area, which shows the home page first.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        if (savedInstanceState == null) {
            showContent(new HomeFragment());
        }
    }

    /**
     * Shows the fragment in the content area in place of the one there.
     */
    public void showContent(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (item.getItemId() == R.id.action_search && fragment instanceof BaseWebFragment) {
            ((BaseWebFragment) fragment).actionSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
