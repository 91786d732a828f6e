/*
 * Checks the main menu under Robolectric. main must be the only launcher activity, and each of ten
 * menu buttons must start the calculator at the same index in SCREENS. Back on the menu asks in a
 * dialog before finishing, while back on a calculator finishes at once. Two helper methods are
 * probed as well.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * MENU_BUTTONS and SCREENS are parallel: the button at index i must open the screen at index
	 * i, so the two arrays must change together.
	 */
	static final int[] MENU_BUTTONS = {R.id.button_bmi, R.id.button_bac, R.id.button_usnavy,
			R.id.button_ymca, R.id.button_cbc, R.id.button_lbm, R.id.button_ovu, R.id.button_duedate,
			R.id.button_smc, R.id.button_wth_ratio};
	static final Class<?>[] SCREENS = {beratideal.class, alkohol.class, lemaknavy.class,
			berattubuh.class, pembakarankalori.class, rampingtubuh.class, masaovulasi.class,
			kelahiran.class, biayarokok.class, kerampingan.class};

	/** Starts the launcher activity the way the home screen does and prints the menu it shows. */
	@Test
	public void startOpensMenuFromLauncher() {
		// Builds the same intent the home screen uses: main action, launcher category, limited to
		// this package.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0);
		// Exactly one activity must answer it.
		assertEquals(1, found.size());
		assertEquals(main.class.getName(), found.get(0).activityInfo.name);

		main menu = Robolectric.buildActivity(main.class, launch).setup().get();
		// The title and button labels are printed so that a run shows the menu.
		System.out.println(menu.getTitle());
		for (int id : MENU_BUTTONS) {
			Button button = menu.findViewById(id);
			assertTrue(button.isShown());
			System.out.println("  [" + button.getText() + "]");
		}
	}

	@Test
	public void eachMenuButtonOpensItsScreen() {
		main menu = Robolectric.buildActivity(main.class).setup().get();
		for (int i = 0; i < MENU_BUTTONS.length; i++) {
			menu.findViewById(MENU_BUTTONS[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// one its own click started.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());

			// The screen is built from that intent and idled. It must then hold a filled spinner
			// and a calculate button, and lemaknavy is probed through spinner2.
			Activity screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), started)
					.setup().get();
			Screen.idle();
			Spinner spinner = screen.findViewById(SCREENS[i] == lemaknavy.class ? R.id.spinner2 : R.id.spinner1);
			assertTrue(spinner.getAdapter().getCount() > 1);
			assertNotNull(screen.findViewById(R.id.button1));
		}
	}

	@Test
	public void backAsksBeforeClosing() {
		main menu = Robolectric.buildActivity(main.class).setup().get();

		// onKeyDown must consume back and show the question rather than finish.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Tutup Aplikasi?", shadowOf(dialog).getMessage().toString());
		// The negative button leaves the menu open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screen.idle();
		assertFalse(menu.isFinishing());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A second back opens a new dialog, so the dialog is fetched again.
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Ya", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screen.idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpersCountMinutesAndFindPackages() {
		main menu = Robolectric.buildActivity(main.class).setup().get();
		// A timestamp in year-month-day hour:minute:second form must give a positive count, and
		// the slash form must give -1.
		assertTrue(menu.getDaysToActivate("2013-11-27 11:00:00") > 0);
		assertEquals(-1, menu.getDaysToActivate("27/11/2013"));
		// The app's own package is found, and an absent one is not.
		assertTrue(menu.isPackageExisted("asisten.kesehatan.tubuh"));
		assertFalse(menu.isPackageExisted("asisten.kesehatan.tidak.ada"));
	}

	@Test
	public void backClosesEachCalculator() {
		for (Class<?> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// Calculators show no dialog: back must be consumed and must finish the activity at
			// once. The class name labels any failure.
			assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
					new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(screen.getSimpleName(), activity.isFinishing());
		}
	}
}
