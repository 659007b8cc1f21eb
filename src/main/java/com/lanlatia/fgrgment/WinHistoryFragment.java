package com.lanlatia.fgrgment;

import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.model.bidhis.BidHistoryResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The user's winning bids, in the same rows as the bid history.
 */
public class WinHistoryFragment extends HistoryFragment {

    /**
     * Only the endpoint differs; the request map and row display come from HistoryFragment.
     */
    @Override
    Call<BidHistoryResponse> history(APIInterface apiService, HashMap<String, RequestBody> map) {
        return apiService.winhistoryapi(map);
    }
}
