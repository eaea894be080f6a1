/*
 * Shows the login screen, which so far only puts the loginTitle string on the action bar through
 * ToolbarActivity, with no up arrow.
 */
package tw.com.belsanex.Ncuembas.Main;

import android.os.Bundle;

import tw.com.belsanex.Ncuembas.R;
import tw.com.belsanex.Ncuembas.Setting.ToolbarActivity;

/**
 * This is the login screen that FirstStartAppActivity opens once the terms are agreed to. The
 * login itself is not part of this code.
 */
public class FirstLoginActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false keeps the up arrow off, which the tests check through the
        // DISPLAY_HOME_AS_UP flag.
        setToolbar(getString(R.string.loginTitle),false);
    }
}
