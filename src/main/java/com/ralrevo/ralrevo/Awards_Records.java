/*
 * Shows the awards screen, whose only wired control is an image that dials a phone number when
 * tapped. onCreate removes the title bar and inflates the layout, then init finds the image and
 * makes this activity its click listener.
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
import android.widget.ImageView;

import com.telsavik.ralrevo.R;

public class Awards_Records extends Activity implements View.OnClickListener {

	ImageView right_awards;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs to come before setContentView, or requesting the feature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.awards_records);
		init();
	}

	private void init() {
		right_awards = (ImageView) findViewById(R.id.right_awards);
		right_awards.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_awards:
			// Dials at once; without CALL_PHONE granted, it asks for it, as startActivity would throw.
			if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
				// Ending here means this tap places no call.
				break;
			}
			Intent i_phone = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:01234567890"));

			this.startActivity(i_phone);
			break;

		}

	}

}
