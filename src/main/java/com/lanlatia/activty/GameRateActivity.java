/*
 * Fetches the game rates for the stored user id once, in onCreate, and lists each result row by
 * its toString(). A false status toasts the backend's message and leaves the list empty.
 */
package com.lanlatia.activty;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.gamerate.GameratResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRateActivity extends AppCompatActivity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        // User_ID as LoginActivity stored it at login.
        String userid = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).getString(FixValue.User_ID, "");

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<GameratResponse> call = apiService.gamerateapi(userid);
        call.enqueue(new Callback<GameratResponse>() {
            @Override
            public void onResponse(Call<GameratResponse> call, Response<GameratResponse> response) {
                // Error HTTP statuses do not reach this point, because APIClient's interceptor
                // turns them into failures that go to onFailure.
                if (response.body().isStatus()) {
                    list.setAdapter(new ArrayAdapter<>(GameRateActivity.this, android.R.layout.simple_list_item_1, response.body().getResult()));
                } else {
                    Toast.makeText(GameRateActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Called on network errors and on the error statuses APIClient rejects; the list then
            // stays empty.
            @Override
            public void onFailure(Call<GameratResponse> call, Throwable t) {

            }
        });
    }
}
