/*
 * Loads the how-to-play text for the stored user id once, when the screen is created, and puts it
 * into the single TextView. A false status toasts the backend's message instead.
 */
package com.lanlatia.activty;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.howto.HowResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HowtoPlayActivity extends AppCompatActivity {
    TextView tvtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        tvtext = findViewById(R.id.tvtext);
        String userid = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).getString(FixValue.User_ID, "");

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<HowResponse> call = apiService.howToPlay(userid);
        call.enqueue(new Callback<HowResponse>() {
            @Override
            public void onResponse(Call<HowResponse> call, Response<HowResponse> response) {
                if (response.body().isStatus()) {
                    // getContent() is shown as is; the view keeps its layout text until a reply
                    // with a true status arrives.
                    tvtext.setText(response.body().getContent());
                } else {
                    Toast.makeText(HowtoPlayActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Error HTTP statuses come here, turned into an IOException by APIClient, and leave
            // the text unchanged.
            @Override
            public void onFailure(Call<HowResponse> call, Throwable t) {

            }
        });
    }
}
