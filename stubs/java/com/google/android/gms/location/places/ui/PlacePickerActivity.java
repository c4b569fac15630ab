/*
 * Stand-in: the place search screen of this Places stand-in, in place of Google's autocomplete screen (a Google
 * service). The person types the address and confirms; the activity finishes with RESULT_OK and the typed text
 * as the place's name and address (PlaceAutocomplete.EXTRA_*). Back finishes it with RESULT_CANCELED.
 * Opened by PlaceAutocomplete.IntentBuilder and by the compat PlaceAutocompleteFragment; it must be declared
 * in the app's manifest.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlacePickerActivity extends Activity {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String country = getIntent().getStringExtra(PlaceAutocomplete.EXTRA_COUNTRY);
        input = new EditText(this);
        input.setHint(country == null ? "Search address" : "Search address (" + country + ")");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                pick();
                return true;
            }
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(done);
        setContentView(layout);
    }

    /** An empty address picks nothing. */
    private void pick() {
        String address = input.getText().toString().trim();
        if (address.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_NAME, address)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_ADDRESS, address));
        finish();
    }
}
