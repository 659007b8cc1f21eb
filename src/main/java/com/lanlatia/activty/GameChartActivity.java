/*
 * Shows the user's game list, and when a game row is tapped, fetches that game's chart into a
 * second list on the same screen. The game list request starts in onCreate, and its reply installs
 * both the adapter and the row listener, so taps are possible only after a successful list reply.
 * One APIInterface instance is kept in a field so that chart() can reuse it on every tap.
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
import com.lanlatia.model.game.GameResponse;
import com.lanlatia.model.sumarrychart.ChartResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The game list; a tap on a game shows that game's chart below it.
 */
public class GameChartActivity extends AppCompatActivity {
    ListView list, chartlist;
    APIInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_chart);
        list = findViewById(R.id.list);
        chartlist = findViewById(R.id.chartlist);
        String userid = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).getString(FixValue.User_ID, "");

        apiService = new APIClient().getClient().create(APIInterface.class);
        Call<GameResponse> call = apiService.gameList(userid);
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
                if (response.body().isStatus()) {
                    // The same list object backs the adapter and the click lambda, so a row's
                    // position indexes the game it displays: a tap on row 2 calls chart with the
                    // id from games.get(2).
                    List<GameResponse.Result> games = response.body().getResult();
                    // simple_list_item_1 shows each game's toString() as its row text.
                    list.setAdapter(new ArrayAdapter<>(GameChartActivity.this, android.R.layout.simple_list_item_1, games));
                    list.setOnItemClickListener((parent, view, position, id) -> chart(games.get(position).getGameId()));
                } else {
                    Toast.makeText(GameChartActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Each reply replaces chartlist's adapter with its result; if several taps overlap, the reply
     * that arrives last is the one shown.
     */
    private void chart(String gameId) {
        Call<ChartResponse> call = apiService.chartapi(gameId);
        call.enqueue(new Callback<ChartResponse>() {
            @Override
            public void onResponse(Call<ChartResponse> call, Response<ChartResponse> response) {
                // A false status keeps the previous chart and only toasts the backend's message.
                if (response.body().isStatus()) {
                    chartlist.setAdapter(new ArrayAdapter<>(GameChartActivity.this, android.R.layout.simple_list_item_1, response.body().getResult()));
                } else {
                    Toast.makeText(GameChartActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChartResponse> call, Throwable t) {

            }
        });
    }
}
