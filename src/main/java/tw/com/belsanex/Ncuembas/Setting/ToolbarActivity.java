/*
 * Gives subclasses one call that sets the action bar title and turns the up arrow on or off.
 */
package tw.com.belsanex.Ncuembas.Setting;

import android.app.ActionBar;
import android.app.Activity;

/**
 * This is the base of the app's screens. It puts each screen's title on the platform action bar.
 */
public class ToolbarActivity extends Activity {

    protected void setToolbar(String title, boolean showBack){
        // getActionBar returns null when the theme has no action bar, so subclasses need a theme
        // with one.
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(showBack);
    }
}
