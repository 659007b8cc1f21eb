/*
 * Checks the entered mobile number and password against the backend. On success it writes the user
 * id, name and mobile into the preferences file that ProfileFragment and the data screens read,
 * then hands over to MainActivity.
 */
package com.lanlatia.activty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlatia.MainActivity;
import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.apiclient.FixValue;
import com.lanlatia.model.RegisterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored User_ID goes straight to MainActivity, whose checklogin validates it;
 * otherwise the user logs in with mobile number and password.
 */
public class LoginActivity extends AppCompatActivity {
    EditText etmobile, etpassword;
    Button btnlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE);
        // Returns before setContentView, so with a stored id no layout is inflated, the view
        // fields stay null and login() cannot be reached.
        if (!sharedPreferences.getString(FixValue.User_ID, "").isEmpty()) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        etmobile = findViewById(R.id.etmobile);
        etpassword = findViewById(R.id.etpassword);
        btnlogin = findViewById(R.id.btnlogin);
        btnlogin.setOnClickListener(v -> login());
    }

    private void login() {
        // Both inputs are trimmed; if either one is empty, a toast is shown and nothing is sent.
        String mobile = etmobile.getText().toString().trim();
        String password = etpassword.getText().toString().trim();
        if (mobile.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please Enter Mobile Number and Password", Toast.LENGTH_SHORT).show();
            return;
        }
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<RegisterModel> call = apiService.checkLoginPassword(mobile, password);
        call.enqueue(new Callback<RegisterModel>() {
            @Override
            public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                // APIClient routes error HTTP statuses to onFailure, so only parsed replies reach
                // this check.
                if (response.body().isStatus()) {
                    // apply() updates the in-memory preferences at once and writes them to disk
                    // later, so MainActivity, started next, already sees these values.
                    getSharedPreferences(FixValue.MyPREFERENCES, MODE_PRIVATE).edit()
                            .putString(FixValue.User_ID, response.body().getUserId())
                            .putString(FixValue.FIRSTNAME, response.body().getName())
                            .putString(FixValue.MOBILE, response.body().getMobile())
                            .apply();
                    openMain();
                } else {
                    // A false status keeps the form with its input and toasts the backend's
                    // reason.
                    Toast.makeText(LoginActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterModel> call, Throwable t) {

            }
        });
    }

    /**
     * finish() removes this activity, so Back from MainActivity does not return to the login form.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
