/*
 * A screen in the fragment package that fetches the contact details for the stored user id once
 * and shows the mobile, WhatsApp and email as three labelled lines in one TextView. A false status
 * toasts the backend's message.
 */
package com.lanlatia.fgrgment;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.constact.ContacatResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstactusActivity extends AppCompatActivity {
    TextView tvtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        tvtext = findViewById(R.id.tvtext);
        // User_ID is the id LoginActivity saved.
        String userid = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).getString(FixValue.User_ID, "");

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<ContacatResponse> call = apiService.contactDetail(userid);
        call.enqueue(new Callback<ContacatResponse>() {
            @Override
            public void onResponse(Call<ContacatResponse> call, Response<ContacatResponse> response) {
                if (response.body().isStatus()) {
                    // Each getter is concatenated as is, so a missing value appears as the word
                    // null on its line.
                    tvtext.setText("Mobile: " + response.body().getMobile()
                            + "\nWhatsApp: " + response.body().getWhatsapp()
                            + "\nEmail: " + response.body().getEmail());
                } else {
                    Toast.makeText(ConstactusActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Error HTTP statuses arrive here as the IOException that APIClient throws, and the
            // text is left untouched.
            @Override
            public void onFailure(Call<ContacatResponse> call, Throwable t) {

            }
        });
    }
}
