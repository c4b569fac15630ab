/*
 * Stand-in: replaces PlaceAutocompleteFragment of the Places compatibility library (not served by any registry
 * reachable here; the real address search is a Google service), as the app used it: a framework fragment
 * placed in layouts, with the public searchIcon field the app clicks from code. Its view is the search icon and
 * a field showing the hint or the picked place's name. A click on either opens the place search
 * (the Places stand-in's PlacePickerActivity); the place typed there goes to the PlaceSelectionListener.
 */
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.android.libraries.places.compat.Place;

@SuppressWarnings("deprecation")
public class PlaceAutocompleteFragment extends Fragment {

    private static final int REQUEST_PLACE = 1;

    /** The search button; a click on it, also performClick() from code while hidden, opens the place search. */
    public ImageView searchIcon;

    private EditText input;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View.OnClickListener openSearch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), PlacePickerActivity.class), REQUEST_PLACE);
            }
        };
        searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        searchIcon.setOnClickListener(openSearch);
        input = new EditText(context);
        input.setFocusable(false);
        input.setOnClickListener(openSearch);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(searchIcon);
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    public void setHint(CharSequence hint) {
        input.setHint(hint);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PLACE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            com.google.android.gms.location.places.Place picked = PlaceAutocomplete.getPlace(getActivity(), data);
            Place place = new Place(picked.getName(), picked.getAddress());
            input.setText(place.getName());
            if (listener != null) {
                listener.onPlaceSelected(place);
            }
        } else if (resultCode == PlaceAutocomplete.RESULT_ERROR && listener != null) {
            listener.onError(PlaceAutocomplete.getStatus(getActivity(), data));
        }
    }
}
