/*
 * Shows the balance held in shared preferences and loads the wallet history for the stored user id
 * into a list. When Withdraw is tapped, it swaps itself for WithdrwalPointFragment. Because that
 * swap goes on the back stack, Back returns here and onCreateView runs again, so the top bar is
 * re-shown, the balance is re-read and the history is fetched anew.
 */
package com.lanlatia.fgrgment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.wallethis.WalletHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cached balance and the wallet history; Withdraw opens the withdrawal of points.
 */
public class WalletFragment extends Fragment {
    TextView tvbalance;
    Button btnwithdraw;
    ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // The withdrawal screen hides the top bar; coming back from it shows the bar again.
        getActivity().findViewById(R.id.rel2).setVisibility(View.VISIBLE);
        tvbalance = view.findViewById(R.id.tvbalance);
        btnwithdraw = view.findViewById(R.id.btnwithdraw);
        list = view.findViewById(R.id.list);
        SharedPreferences preferences = getActivity().getSharedPreferences(FixValue.MyPREFERENCES, Context.MODE_PRIVATE);
        // BalanceAvailable is only read here, not fetched, so the text stays blank until a value
        // is stored under that key.
        tvbalance.setText(preferences.getString(FixValue.BalanceAvailable, ""));

        btnwithdraw.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces whatever sits in the activity's fragment_container; the tag lets the
            // fragment manager find the withdrawal screen again with findFragmentByTag.
            transaction.replace(R.id.fragment_container, new WithdrwalPointFragment(), "WithdrwalPointFragment");
            // Recording the transaction makes Back undo the replace and bring this fragment's view
            // back.
            transaction.addToBackStack(null);
            transaction.commit();
        });

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<WalletHistoryResponse> call = apiService.walletHistory(preferences.getString(FixValue.User_ID, ""));
        call.enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                // The fragment may be detached by the time the reply arrives, if the user leaves
                // first; with no activity, the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (response.body().isStatus()) {
                    // Each row shows a history entry's toString().
                    list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, response.body().getResult()));
                } else {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {

            }
        });
        return view;
    }
}
