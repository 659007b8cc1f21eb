/*
 * Lets the user set a new password. Both fields are trimmed and must match before the stored user
 * id and the new password are sent to the backend as multipart parts. The message of each reply
 * that arrives is toasted, and the screen closes only when the reply's status is true, so a
 * rejected change leaves the form open for another try.
 */
package com.lanlatia.activty;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.ResponseSignup;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opened by MainActivity with mAction "change_password": sets a new password for the user.
 */
public class ForgetPasswordActivity extends AppCompatActivity {
    EditText etpassword, etconfirm;
    Button btnsubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        etpassword = findViewById(R.id.etpassword);
        etconfirm = findViewById(R.id.etconfirm);
        btnsubmit = findViewById(R.id.btnsubmit);
        btnsubmit.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        // Trimmed, so a password made only of spaces counts as empty, and leading or trailing
        // spaces are never sent.
        String password = etpassword.getText().toString().trim();
        if (password.isEmpty()) {
            Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation is trimmed the same way, so "abc " and "abc" match.
        if (!password.equals(etconfirm.getText().toString().trim())) {
            Toast.makeText(this, "Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }
        // User_ID is the id LoginActivity stores after a successful login.
        String userid = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).getString(FixValue.User_ID, "");
        HashMap<String, RequestBody> map = new HashMap<>();
        // Each value is wrapped as a multipart/form-data request body under its part name.
        map.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));

        // APIClient builds a new Retrofit on each call, but every one of them shares its single
        // static OkHttp client.
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<ResponseSignup> call = apiService.changePassword(map);
        call.enqueue(new Callback<ResponseSignup>() {
            @Override
            public void onResponse(Call<ResponseSignup> call, Response<ResponseSignup> response) {
                // Runs on the main thread, where Retrofit delivers Android callbacks. APIClient
                // turns an error HTTP status into a failure, so only successful replies get here;
                // concatenating with "" shows a null msg as the text null.
                Toast.makeText(ForgetPasswordActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                // Only a true status closes the screen; on false the toast is the only feedback
                // and both fields keep their input.
                if (response.body().isStatus()) {
                    finish();
                }
            }

            // Reached on network errors and on error HTTP statuses, which APIClient's interceptor
            // turns into an IOException.
            @Override
            public void onFailure(Call<ResponseSignup> call, Throwable t) {

            }
        });
    }
}
