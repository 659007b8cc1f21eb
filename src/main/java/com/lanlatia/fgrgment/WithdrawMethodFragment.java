/*
 * Edits the three payout numbers. On creation it fetches the saved numbers for the stored user id
 * and fills the fields, and each of the three buttons sends only its own field through save().
 * userid and apiService are set in onCreateView before the click listeners can fire, and save()
 * reuses both.
 */
package com.lanlatia.fgrgment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.SaveMethosResponse;
import com.lanlatia.model.mehos.MeythosResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The numbers withdrawals are paid to: PayTm, PhonePe and Google Pay, each saved on its own.
 */
public class WithdrawMethodFragment extends Fragment {
    EditText etpaytm, etphonepe, etgpay;
    String userid;
    APIInterface apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw_method, container, false);
        etpaytm = view.findViewById(R.id.etpaytm);
        etphonepe = view.findViewById(R.id.etphonepe);
        etgpay = view.findViewById(R.id.etgpay);
        userid = getActivity().getSharedPreferences(FixValue.MyPREFERENCES, Context.MODE_PRIVATE).getString(FixValue.User_ID, "");
        apiService = new APIClient().getClient().create(APIInterface.class);

        // These three keys are the only ones save() tells apart, and they must match its equals
        // checks exactly.
        view.findViewById(R.id.btnpaytm).setOnClickListener(v -> save(etpaytm, "paytmNo"));
        view.findViewById(R.id.btnphonepe).setOnClickListener(v -> save(etphonepe, "phonepayNo"));
        view.findViewById(R.id.btngpay).setOnClickListener(v -> save(etgpay, "googlepayNo"));

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        // accountDetail prefills the fields, so a reply can overwrite text the user typed before
        // it arrived.
        Call<MeythosResponse> call = apiService.accountDetail(map);
        call.enqueue(new Callback<MeythosResponse>() {
            @Override
            public void onResponse(Call<MeythosResponse> call, Response<MeythosResponse> response) {
                // A false status leaves the fields as they are, with no message.
                if (response.body().isStatus()) {
                    etpaytm.setText(response.body().getPaytmNo());
                    etphonepe.setText(response.body().getPhonepayNo());
                    etgpay.setText(response.body().getGooglepayNo());
                }
            }

            @Override
            public void onFailure(Call<MeythosResponse> call, Throwable t) {

            }
        });
        return view;
    }

    /**
     * Saves one number; key names both the part and the method it is saved for.
     */
    private void save(EditText etnumber, String key) {
        // The number is trimmed, so a field holding only spaces is refused with a toast before any
        // request is sent.
        String number = etnumber.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(getActivity(), "Please Enter Number", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        // Only this one method's number is sent with the user id; the other two fields are not
        // included.
        map.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), number));
        // Chooses the endpoint by key: "paytmNo" goes to savepaytmdetails, "phonepayNo" to
        // savephonepedetails, and any other key, here "googlepayNo", to savegoogledetails.
        Call<SaveMethosResponse> call = key.equals("paytmNo") ? apiService.savepaytmdetails(map)
                : key.equals("phonepayNo") ? apiService.savephonepedetails(map) : apiService.savegoogledetails(map);
        call.enqueue(new Callback<SaveMethosResponse>() {
            @Override
            public void onResponse(Call<SaveMethosResponse> call, Response<SaveMethosResponse> response) {
                // Each reply's message is toasted whatever its status; the field keeps its text
                // either way.
                Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
            }

            // Error statuses land here through APIClient's IOException and show nothing.
            @Override
            public void onFailure(Call<SaveMethosResponse> call, Throwable t) {

            }
        });
    }
}
