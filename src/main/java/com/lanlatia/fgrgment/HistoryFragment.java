/*
 * Shows the user's history list. onCreateView sends the stored user id as a multipart part through
 * history(), and the reply's rows fill the list by their toString(). history() is the single
 * request hook: WinHistoryFragment overrides it to ask for wins while reusing the layout, the
 * request body and the reply handling.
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
import com.lanlatia.model.bidhis.BidHistoryResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's bid history, one row per bid.
 */
public class HistoryFragment extends Fragment {
    ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list, container, false);
        list = view.findViewById(R.id.list);
        // getActivity() is non-null during onCreateView, since the fragment is attached then.
        String userid = getActivity().getSharedPreferences(FixValue.MyPREFERENCES, Context.MODE_PRIVATE).getString(FixValue.User_ID, "");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        history(apiService, map).enqueue(new Callback<BidHistoryResponse>() {
            @Override
            public void onResponse(Call<BidHistoryResponse> call, Response<BidHistoryResponse> response) {
                // The reply can arrive after the fragment was detached. getActivity() is then
                // null, and the ArrayAdapter and the Toast would have no context, so the reply is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                if (response.body().isStatus()) {
                    // A false status toasts the backend's message and keeps the list empty.
                    list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, response.body().getResult()));
                } else {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BidHistoryResponse> call, Throwable t) {

            }
        });
        return view;
    }

    /**
     * The history this screen shows; WinHistoryFragment asks for the wins instead.
     */
    Call<BidHistoryResponse> history(APIInterface apiService, HashMap<String, RequestBody> map) {
        // The hook is package-private, so it can be overridden only from within
        // com.lanlatia.fgrgment, as WinHistoryFragment does.
        return apiService.bidHistoryapi(map);
    }
}
