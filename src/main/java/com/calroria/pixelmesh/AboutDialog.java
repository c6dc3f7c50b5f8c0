package com.calroria.pixelmesh;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * About box shown from the main menu; its close button dismisses it. The caller picks the window
 * features and title before show(), which creates the content here.
 */
public class AboutDialog extends Dialog
{
	public AboutDialog(Context context)
	{
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This runs on the first show(), so a window feature the caller requests before show() is
		// still accepted; Android refuses one after setContentView.
		setContentView(R.layout.about_dialog);

		Button closeButton = (Button) findViewById(R.id.cancelButtonDialog);
		closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}
}
