/*
 * Shows an activities screen with a title in a font from the app's assets, body text built from an
 * HTML string resource, and an image that dials a phone number on tap. onCreate sets up the window
 * and layout before init binds views, so every lookup finds its view.
 */
package com.ralrevo.ralrevo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavik.ralrevo.R;

public class Activities extends Activity implements View.OnClickListener{
	
	ImageView right_image;
	TextView  activitis_txt,activities_title;
	Typeface  typeface;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView; requesting a window feature afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activities);
		init();
	}
	private void init() {
		right_image=(ImageView)findViewById(R.id.right_activity);
		activitis_txt=(TextView)findViewById(R.id.activitis_txt);
		activities_title=(TextView)findViewById(R.id.activities_title);
		typeface= Typeface.createFromAsset(getAssets(),"yanoneKaffeesatz_regular.ttf");
		activities_title.setTypeface(typeface);
		String activityHtml = getResources().getString(R.string.activity_txt);
		// Html.fromHtml turns the markup in the resource into styled text, so tags render as
		// formatting rather than showing literally.
		activitis_txt.setText(Html.fromHtml(activityHtml));
		right_image.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_activity:

			// Dials at once; without the CALL_PHONE permission, it asks for it, as startActivity
			// would throw a SecurityException.
			if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
				// This tap ends without calling; only a later tap made with the grant dials.
				break;
			}
			Intent i_phone = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:01234567890"));

			this.startActivity(i_phone);
			break;

		}
	}

}
