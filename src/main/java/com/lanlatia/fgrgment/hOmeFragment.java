/*
 * Fetches the game list for the stored user id when the view is created and shows one row per
 * game, using each result's toString() as the row text. It sends the same gameList request as
 * GameChartActivity but adds no tap handling, and a false status toasts the backend's message.
 */
package com.lanlatia.fgrgment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.game.GameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen's first page: today's games with their times and results.
 */
public class hOmeFragment extends Fragment {
    ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list, container, false);
        list = view.findViewById(R.id.list);
        // Read from the hosting activity, which is attached while onCreateView runs.
        String userid = getActivity().getSharedPreferences(FixValue.MyPREFERENCES, Context.MODE_PRIVATE).getString(FixValue.User_ID, "");

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<GameResponse> call = apiService.gameList(userid);
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
                // A reply that arrives after the fragment is detached is dropped, since both the
                // adapter and the toast need the activity as context.
                if (getActivity() == null) {
                    return;
                }
                if (response.body().isStatus()) {
                    list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, response.body().getResult()));
                } else {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Error HTTP statuses reach here through APIClient's interceptor, and the list stays
            // empty.
            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {

            }
        });
        return view;
    }
}
