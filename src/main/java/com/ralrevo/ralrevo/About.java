/*
 * Shows a titled screen whose image, when tapped, places a phone call. onCreate hides the title
 * bar and inflates the layout before init looks up views, styles the title with a font from the
 * app's assets and registers the activity as the image's click listener.
 */
package com.ralrevo.ralrevo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavik.ralrevo.R;

public class About extends Activity implements View.OnClickListener {

	TextView about_title;
	ImageView right_about;
	Context context;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, as window features can't be requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		init();
	}

	private void init() {
		right_about = (ImageView) findViewById(R.id.right_about);

		about_title = (TextView) findViewById(R.id.temple_title);
		typeface=Typeface. createFromAsset(getAssets(),"yanoneKaffeesatz_regular.ttf");
		about_title.setTypeface(typeface);
		right_about.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.right_about:
			if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				// Without the grant this tap only asks for it; the break skips the call, so
				// dialing needs a later tap made while the permission is held.
				requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
				break;
			}
			Intent i_phone = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:01234567890"));

			this.startActivity(i_phone);
			break;

		}
	}
}
