/*
 * Robolectric tests that start the app the way the launcher does and check the first-start flow.
 * The terms screen must show first. Confirming without ticking the box must only show a toast.
 * Agreeing must store the first-start flag, finish the screen and open FirstLoginActivity. The
 * helpers share one Application, so preferences written by the activity are the ones the tests
 * read back.
 */
package tw.com.belsanex.Ncuembas.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tw.com.belsanex.Ncuembas.R;

@RunWith(RobolectricTestRunner.class)
public class FirstStartAppActivityTest {
    /**
     * Both the package manager lookup and the preferences come from this one Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest marks MAIN/LAUNCHER, as Android does. */
    private Activity launch() throws ClassNotFoundException {
        // Resolves whichever activity the manifest registers for launch; if none is registered,
        // the next line fails on a null intent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its views exist and
        // accept clicks.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private SharedPreferences contact() {
        // The name and mode must match what the activity writes, or the assertions read a
        // different, empty file.
        return app.getSharedPreferences("Contact", Activity.MODE_PRIVATE);
    }

    private static void assertTitleWithoutBack(Activity activity, int title) {
        ActionBar actionBar = activity.getActionBar();
        assertEquals(activity.getString(title), actionBar.getTitle().toString());
        // Masking leaves 0 only when setDisplayHomeAsUpEnabled(false) cleared the flag.
        assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void firstLaunchShowsTheTerms() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof FirstStartAppActivity);
        assertTitleWithoutBack(activity, R.string.firstTitle);
        TextView contract = activity.findViewById(R.id.textViewContract);
        // A fixed heading from the terms text proves that the real contract was loaded.
        assertTrue(contract.getText().toString().contains("一、定義"));
        // The long contract must sit inside a ScrollView so it can scroll.
        assertTrue(contract.getParent() instanceof ScrollView);
        assertFalse(((CheckBox) activity.findViewById(R.id.isAgree)).getText().toString().isEmpty());
        assertFalse(((Button) activity.findViewById(R.id.buttonConfirm)).getText().toString().isEmpty());
    }

    @Test
    public void confirmWithoutAgreeingOnlyShowsAToast() throws Exception {
        Activity activity = launch();

        activity.findViewById(R.id.buttonConfirm).performClick();

        // The toast text must match the activity's string exactly.
        assertEquals("請先勾選同意條款!", ShadowToast.getTextOfLatestToast());
        // Nothing may be stored, no screen may start and this one must stay open.
        assertTrue(contact().getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeingStoresTheFlagAndOpensLogin() throws Exception {
        Activity activity = launch();

        ((CheckBox) activity.findViewById(R.id.isAgree)).setChecked(true);
        activity.findViewById(R.id.buttonConfirm).performClick();

        // The flag is stored as the string "false" under the key from R.string.isFirstStart; the
        // null default makes a missing key fail.
        assertEquals("false", contact().getString(app.getString(R.string.isFirstStart), null));
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the recorded intent, so a second call would return null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstLoginActivity.class.getName(), next.getComponent().getClassName());
        // Building the login screen from the captured intent checks the screen it really opens.
        Activity login = Robolectric.buildActivity(FirstLoginActivity.class, next).setup().get();
        assertTitleWithoutBack(login, R.string.loginTitle);
    }
}
