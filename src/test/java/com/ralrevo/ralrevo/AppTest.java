/*
 * Checks under Robolectric that the launch intent opens Main, that each menu button starts its
 * screen, that each phone image requests CALL_PHONE when denied and places a call once granted,
 * and that the Activities text renders as styled spans. The helper open builds a screen through
 * setup, and tap clicks a view and returns the intent that click started, so tests chain them:
 * open a screen, then tap ids on it. Grants live on the shared application shadow, so the deny,
 * tap, grant, tap order within one loop pass matters.
 */
package com.ralrevo.ralrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.telsavik.ralrevo.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup runs the activity through create, start and resume, so views exist and click listeners
	 * are attached before any tap.
	 */
	private static Activity open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Consumes the next started intent, so two taps in a row each read their own intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensTheMenu() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(Main.class, launch).setup().get();
		assertEquals("About", ((TextView) menu.findViewById(R.id.about)).getText().toString());
	}

	@Test
	public void eachMenuButtonOpensItsScreen() {
		Activity menu = open(Main.class);
		int[] buttons = { R.id.about, R.id.temple, R.id.community, R.id.vision, R.id.acitvities,
				R.id.awards_records, R.id.contact_us };
		Class<?>[] screens = { About.class, Temple.class, Community.class, Vision.class,
				Activities.class, Awards_Records.class, Contact_Us.class };
		// The two arrays pair by index: button i must start screens[i].
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), tap(menu, buttons[i]).getComponent().getClassName());
		}
	}

	@Test
	public void everyPhoneImageCallsTheCommunity() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(asked).contains(Manifest.permission.CALL_PHONE));
		// Each row holds the screen class, its phone image id and a title id whose typeface is
		// compared with the asset font; 0 skips that comparison.
		Object[][] screens = { { Main.class, R.id.right_image, 0 },
				{ About.class, R.id.right_about, R.id.temple_title },
				{ Temple.class, R.id.right_temple, R.id.temple_title },
				{ Community.class, R.id.right_comm, R.id.community_title },
				{ Vision.class, R.id.right_vision, R.id.vision_title },
				{ Activities.class, R.id.right_activity, R.id.activities_title },
				{ Awards_Records.class, R.id.right_awards, 0 },
				{ Contact_Us.class, R.id.right_contact, R.id.contact_title } };
		for (Object[] s : screens) {
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<? extends Activity>) s[0]);
			// Denying before the tap sends the screen down its request path, so the started intent
			// must not be a call and the last request must name CALL_PHONE.
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
			assertNotEquals(Intent.ACTION_CALL, tap(screen, (Integer) s[1]).getAction());
			assertEquals(Manifest.permission.CALL_PHONE,
					shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
			Intent call = tap(screen, (Integer) s[1]);
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals(Uri.parse("tel:01234567890"), call.getData());
			if ((Integer) s[2] != 0) {
				assertEquals(Typeface.createFromAsset(screen.getAssets(), "yanoneKaffeesatz_regular.ttf"),
						((TextView) screen.findViewById((Integer) s[2])).getTypeface());
			}
		}
	}

	@Test
	public void activitiesTextShowsAsStyling() {
		// The text must already be converted from markup: no literal angle bracket and at least
		// one StyleSpan, which also requires the text to be a Spanned.
		CharSequence text = ((TextView) open(Activities.class).findViewById(R.id.activitis_txt)).getText();
		assertFalse(text.toString().contains("<"));
		assertTrue(((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0);
	}
}
