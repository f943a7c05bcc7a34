/*
 * Shows the community screen, with a title drawn in a font loaded from the app's assets and an
 * image that dials a phone number when tapped. The layout is inflated in onCreate before init
 * looks up views, so the lookups can find them.
 */
package com.ralrevo.ralrevo;

import android.Manifest;
import android.app.Activity;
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

public class Community extends Activity implements View.OnClickListener {
	ImageView right_image;
	Typeface typeface;
	TextView community_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called ahead of setContentView, since window features can't be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.community);
		init();
	}

	private void init() {
		right_image = (ImageView) findViewById(R.id.right_comm);
		community_title=(TextView)findViewById(R.id.community_title);
		 typeface=Typeface. createFromAsset(getAssets(),"yanoneKaffeesatz_regular.ttf");
		 community_title.setTypeface(typeface);
		right_image.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.right_comm:
			if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
				// Without the grant the tap only triggers the request; the call waits for a tap
				// made while the permission is held.
				break;
			}
			Intent i_phone = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:01234567890"));

			this.startActivity(i_phone);
			break;

		}
		
	}

}
