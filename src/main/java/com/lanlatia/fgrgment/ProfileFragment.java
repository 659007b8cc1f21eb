/*
 * Reads the name and mobile that LoginActivity saved at login straight from shared preferences and
 * shows them as two labelled lines, with no network call. A missing value shows as an empty line
 * after its label.
 */
package com.lanlatia.fgrgment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlatia.R;
import com.lanlatia.apiclient.FixValue;

/**
 * The logged-in user's name and mobile number, as the login stored them.
 */
public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_text, container, false);
        // The values are read each time the view is created, so a value saved later shows once the
        // view is recreated.
        SharedPreferences preferences = getActivity().getSharedPreferences(FixValue.MyPREFERENCES, Context.MODE_PRIVATE);
        TextView tvtext = view.findViewById(R.id.tvtext);
        tvtext.setText("Name: " + preferences.getString(FixValue.FIRSTNAME, "")
                + "\nMobile: " + preferences.getString(FixValue.MOBILE, ""));
        return view;
    }
}
