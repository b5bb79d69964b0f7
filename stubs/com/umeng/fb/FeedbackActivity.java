// Stand-in for Umeng's feedback screen: Send keeps the text on the device.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FeedbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EditText text = new EditText(this);
		Button send = new Button(this);
		send.setText("Send");
		send.setOnClickListener(view -> {
			getSharedPreferences("feedback", MODE_PRIVATE).edit().putString("text", text.getText().toString()).apply();
			finish();
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(text);
		layout.addView(send);
		setContentView(layout);
	}
}
