package com.lanlatia.activty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.R;

/**
 * Shown while the backend reports maintenance, with the message MainActivity passes as "mains".
 */
public class MainTaincwActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TextView tvtext = findViewById(R.id.tvtext);
        // A missing "mains" extra gives null, which the TextView shows as empty text.
        tvtext.setText(getIntent().getStringExtra("mains"));
    }
}
