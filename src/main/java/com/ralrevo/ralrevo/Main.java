/*
 * Serves as the menu screen: each button opens one content activity, and an image dials a phone
 * number. init registers the activity itself as the listener for all eight views, so every tap
 * reaches the single onClick, which switches on the view id. Buttons start their screen with an
 * explicit intent, leaving this menu on the back stack beneath it.
 */
package com.ralrevo.ralrevo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.telsavik.ralrevo.R;

public class Main extends Activity implements View.OnClickListener {
	Button about, temple, community, vision, acitvities,
			contact_us,awards_records;
	ImageView right_image;
	/**
	 * Reused by each navigation case; it holds only the intent of the most recent button tap.
	 */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; requesting a window feature after content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		init();

	}

	private void init() {
		about = (Button) findViewById(R.id.about);
		temple = (Button) findViewById(R.id.temple);
		community = (Button) findViewById(R.id.community);
		vision = (Button) findViewById(R.id.vision);
		acitvities = (Button) findViewById(R.id.acitvities);
		contact_us = (Button) findViewById(R.id.contact_us);
		right_image = (ImageView) findViewById(R.id.right_image);
		awards_records=(Button)findViewById(R.id.awards_records);
		awards_records.setOnClickListener(this);
		right_image.setOnClickListener(this);
		about.setOnClickListener(this);
		temple.setOnClickListener(this);
		community.setOnClickListener(this);
		vision.setOnClickListener(this);
		acitvities.setOnClickListener(this);
		contact_us.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.right_image:

			// Dials without confirmation once the CALL_PHONE permission is granted; until then it
			// asks for it, as startActivity would throw a SecurityException.
			if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
				// The tap ends here, so no call is placed until a tap made while the permission is
				// held.
				break;
			}
			Intent i_phone = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:01234567890"));

			this.startActivity(i_phone);
			break;
		case R.id.about:
			// An explicit intent names the target class, so the system starts that activity
			// directly without intent resolution; the cases below follow the same pattern.
			intent = new Intent(this, About.class);
			this.startActivity(intent);

			break;
		case R.id.temple:
			intent = new Intent(this, Temple.class);
			this.startActivity(intent);
			break;
		case R.id.community:
			intent = new Intent(this, Community.class);
			this.startActivity(intent);
			break;
		case R.id.vision:
			intent = new Intent(this, Vision.class);
			this.startActivity(intent);
			break;
		case R.id.acitvities:
			intent = new Intent(this, Activities.class);
			this.startActivity(intent);
			break;
		case R.id.awards_records:
			intent = new Intent(this, Awards_Records.class);
			this.startActivity(intent);
			break;
		case R.id.contact_us:
			intent = new Intent(this, Contact_Us.class);
			this.startActivity(intent);
			break;

		}

	}

}
