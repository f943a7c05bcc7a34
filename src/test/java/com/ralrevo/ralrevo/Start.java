/*
 * Starts the app from its launch intent and replays the taps named in the tap system property. For
 * each tap it prints the started intent, grants any permission that was asked for, and moves to
 * any screen the intent names. It then draws the final screen to target/screen.png. The open
 * helper rebuilds each screen by class name from its intent, so the loop always works on the
 * newest screen.
 */
package com.ralrevo.ralrevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: {@code mvn test -Dtest=Start [-Dtap=id,id,...]}. Taps each
 * named view in turn, prints the intent it starts, allows each permission it asks for, and writes
 * the last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Without the property, split yields one empty name, which is skipped along with empty
		// entries between commas.
		for (String name : System.getProperty("tap", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			screen.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			System.out.println("tap " + name + ": action=" + next.getAction() + " data=" + next.getData()
					+ " component=" + next.getComponent());
			// A denied call makes the screen start a permission request; granting it lets a
			// repeated tap, e.g. -Dtap=right_contact,right_contact, place the call.
			if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
				String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
				shadowOf(screen.getApplication()).grantPermissions(asked);
				System.out.println("allowed " + String.join(",", asked));
			}
			// A call intent carries no component, so the current screen stays and is the one that
			// gets drawn.
			if (next.getComponent() != null) {
				screen = open(next);
			}
		}
		View root = screen.getWindow().getDecorView();
		// The decor view's size comes from the layout pass in setup; native graphics mode makes
		// draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
