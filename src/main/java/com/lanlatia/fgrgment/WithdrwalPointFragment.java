/*
 * Runs the screen where a user withdraws points to a saved payout account. On view creation it
 * reads the withdrawal limits, balance, withdrawal window and user id from the "myprefs"
 * SharedPreferences, shows the window, and fetches the user's payout numbers into a spinner.
 * Pressing submit runs validate, which checks the entered amount against the balance and the
 * limits, then checkWithdrawalTime, which checks the clock against today's window, then
 * withdraw_money, which posts the request. The spinner listener sets selectedMethod, which
 * validate and the request both read. checklogin runs on every resume, rewrites the stored account
 * settings and refreshes the balance field and text.
 */
package com.lanlatia.fgrgment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.lanlatia.AlertUtils;
import com.lanlatia.R;
import com.lanlatia.apiclient.APIClient;
import com.lanlatia.apiclient.APIInterface;
import com.lanlatia.model.checklog.CheclolgResponse;
import com.lanlatia.model.mehos.MeythosResponse;
import com.lanlatia.model.withpois.WithdraqwpointResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is kept in fields: the view references are bound in onCreateView, and the limits
 * are loaded once from preferences there, while availableBalance can later change through
 * checklogin.
 */
public class WithdrwalPointFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Spinner spiner1;
    AppCompatButton addbtn, btn_sybmit;
    TextView tvrs, etdata, tv1;
    ImageView backimg;
    /**
     * Parallel lists: index i of methodLabels is the text shown in the spinner and index i of
     * methodTypes is the key sent as "method", so both must always be added to together.
     */
    ArrayList<String> methodLabels = new ArrayList<>();
    ArrayList<String> methodTypes = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    /**
     * Holds the methodTypes entry for the current spinner choice; it is null until the spinner
     * listener first fires, and validate treats null like the placeholder.
     */
    String selectedMethod;
    String userid;
    ProgressDialog progress;
    ConstraintLayout cons1;
    /**
     * Points limits and balance, parsed from preference strings; validate compares requestedPoints
     * against all three.
     */
    int maxWithdrawal;
    int minWithdrawal;
    int availableBalance;
    /**
     * Last amount parsed from etdata; it only changes when the field is non-empty.
     */
    int requestedPoints;
    private TextView tvOpenTime;
    private TextView tvCloseTime;

    public WithdrwalPointFragment() {
        // Required empty public constructor
    }


    /**
     * Packs the two strings into the argument bundle so that onCreate can restore them into
     * mParam1 and mParam2 after the fragment is recreated.
     */
    public static WithdrwalPointFragment newInstance(String param1, String param2) {
        WithdrwalPointFragment fragment = new WithdrwalPointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_withdrwal_point, container, false);
        // Hides a layout that belongs to the host activity while this screen is showing; this
        // requires the activity to contain a view with id rel2.
        LinearLayout rel2 = getActivity().findViewById(R.id.rel2);
        rel2.setVisibility(View.GONE);
        spiner1 = view.findViewById(R.id.spiner1);
        addbtn = view.findViewById(R.id.addbtn);
        btn_sybmit = view.findViewById(R.id.btn_sybmit);
        tvrs = view.findViewById(R.id.tvrs);
        etdata = view.findViewById(R.id.etdata);
        // tv1 is looked up by the same id as tvrs, so both fields refer to the one balance view;
        // the text set through tv1 here is later overwritten through tvrs by checklogin.
        tv1 = view.findViewById(R.id.tvrs);
        backimg = view.findViewById(R.id.backimg);
        tvOpenTime=view.findViewById(R.id.tvOpenTime);
        tvCloseTime=view.findViewById(R.id.tvCloseTime);
        cons1=view.findViewById(R.id.cons1);

        // All three buttons go through onClick, which switches on the view id.
        addbtn.setOnClickListener(this::onClick);
        backimg.setOnClickListener(this::onClick);
        btn_sybmit.setOnClickListener(this::onClick);

        SharedPreferences preferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // The limits and balance are stored as strings, because checklogin writes them with
        // String.valueOf, so here they are parsed back into ints for the numeric checks in
        // validate.
        maxWithdrawal= Integer.parseInt(preferences.getString("maxWithdrawal", ""));
        minWithdrawal= Integer.parseInt(preferences.getString("minWithdrawal", ""));
        availableBalance= Integer.parseInt(preferences.getString("BalanceAvailable", ""));

        userid=preferences.getString("User_ID", "");
        setTime(preferences);



        String balance = preferences.getString("BalanceAvailable", "");
        tv1.setText(balance);

        loadMethods();

        return view;

    }

    /**
     * Turns the stored 24-hour window times into 12-hour labels; a ParseException is only printed,
     * so both labels then keep their layout text.
     */
    private void setTime(SharedPreferences preferences) {
        try {

            SimpleDateFormat formatter =
                    new SimpleDateFormat( "HH:mm:ss");
            SimpleDateFormat formatterOut =
                    new SimpleDateFormat( "hh:mm a");

            // Example: a stored "14:30:00" is parsed by "HH:mm:ss" and reformatted by "hh:mm a" to
            // "02:30 PM" (the AM/PM text follows the default locale).
            String date_open=formatterOut.format(formatter.parse(preferences.getString("withdrawOpenTime", "")));
            String date_close=formatterOut.format(formatter.parse(preferences.getString("withdrawCloseTime", "")));
            tvCloseTime.setText("Withdraw Close Time "+date_close);
            tvOpenTime.setText("Withdraw Open Time "+date_open);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in this order, each showing a top-anchored Snackbar and stopping at the first
     * failure: empty points, no method chosen, balance, maximum, minimum; only an amount that
     * passes every check reaches checkWithdrawalTime.
     */
    public void validate() {
        String points = etdata.getText().toString();
        // Parsing is guarded here, but the empty case is rejected by the check just below, so
        // requestedPoints is only used when it was freshly parsed.
        if (!points.isEmpty()) {
            requestedPoints = Integer.parseInt(etdata.getText().toString());
        }
        spiner1.getSelectedItem().toString();

        if (points.isEmpty()) {
            Snackbar snack = Snackbar.make(cons1, "Please Enter Points", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.setMargins(0, 100, 0, 0);
            view.setLayoutParams(params);
            snack.show();
            return;
        }
        // The placeholder entry counts as no choice; the comparison ignores case, as it does in
        // the spinner listener.
        if (selectedMethod != null) {
            if (selectedMethod.equalsIgnoreCase("Select Payment Methods")) {
                Snackbar snack = Snackbar.make(cons1, "Please Select Payment Method", Snackbar.LENGTH_LONG);
                View view = snack.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.gravity = Gravity.TOP;
                params.setMargins(0, 100, 0, 0);
                view.setLayoutParams(params);
                snack.show();
                return;
            }
        } else {
            Snackbar snack = Snackbar.make(cons1, "Please Select Payment Method", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.setMargins(0, 100, 0, 0);
            view.setLayoutParams(params);
            snack.show();
            return;
        }



        // Example with balance 500, max 1000, min 100: 600 gets "Please Recharge Your Wallet", 50
        // gets the minimum message, and 200 goes on to the time check. Because the balance is
        // checked first, an amount above both the balance and the max gets the recharge message.
        if (requestedPoints<=availableBalance){
                if (requestedPoints<=maxWithdrawal){
                    if (requestedPoints>=minWithdrawal){
                        // The original text is passed on, not requestedPoints, so the server
                        // receives exactly what the user typed.
                        checkWithdrawalTime(points);

                    }else {
                        Snackbar snack = Snackbar.make(cons1,
                                "Minimum Wihdrawal Limit is "+minWithdrawal, Snackbar.LENGTH_LONG);
                        View view = snack.getView();
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                        params.gravity = Gravity.TOP;
                        params.setMargins(0, 100, 0, 0);
                        view.setLayoutParams(params);
                        snack.show();

                    }


                }else {
                    Snackbar snack = Snackbar.make(cons1, "Maximum Wihdrawal Limit is "+maxWithdrawal, Snackbar.LENGTH_LONG);
                    View view = snack.getView();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.TOP;
                    params.setMargins(0, 100, 0, 0);
                    view.setLayoutParams(params);
                    snack.show();
                }

        }else {
            Snackbar snack = Snackbar.make(cons1,
                    "Please Recharge Your Wallet ", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.setMargins(0, 100, 0, 0);
            view.setLayoutParams(params);
            snack.show();

        }

    }

    @Override
    public void onClick(View view) {
        // addbtn opens the method-management screen, backimg returns to the previous back-stack
        // entry, and btn_sybmit starts validation.
        switch (view.getId()) {
            case R.id.addbtn:
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();

                WithdrawMethodFragment someFragment = new WithdrawMethodFragment();
                // Replace together with addToBackStack lets the back image on the next screen, or
                // system back, return here, which in turn triggers onResume and checklogin.
                transaction.replace(R.id.fragment_container, someFragment, "WithdrawMethodFragment");
                transaction.addToBackStack(null);

                transaction.commit();
                break;

            case R.id.backimg:
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fm.popBackStack();
                break;

            case R.id.btn_sybmit:
                // Trimming here stops whitespace-only input before validate; validate's own empty
                // check does not trim.
                if(!TextUtils.isEmpty(etdata.getText().toString().trim())){
                    validate();
                }
                else {
                    Toast.makeText(getActivity(), "Please enter amount.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Withdraws only if the current moment falls strictly between today's open and close times.
     * Otherwise it shows an alert with both times; parse failures are printed and end the attempt
     * without any message.
     */
    private void checkWithdrawalTime(String points) {
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            String OpenTime=sharedPreferences.getString("withdrawOpenTime", "");
            String CloseTime=sharedPreferences.getString("withdrawCloseTime", "");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String currentDate = sdf.format(new Date());
            // Today's date is prefixed so the stored clock time becomes a full moment today, e.g.
            // "05/03/2024" + " " + "09:00:00" parses with "dd/MM/yyyy HH:mm:ss" into 9 AM of the
            // current day.
            OpenTime=currentDate+" "+OpenTime;
            CloseTime=currentDate+" "+CloseTime;
            sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date_open = sdf.parse(OpenTime);
            Date date_close = sdf.parse(CloseTime);
            Calendar cal_current = Calendar.getInstance();

            // Both bounds are exclusive: with a window from 09:00:00 to 18:00:00, a request at
            // 12:00 proceeds, while one at exactly 09:00:00.000 or after 18:00:00 shows the alert.
            if(date_open.getTime()<cal_current.getTimeInMillis() && date_close.getTime()>cal_current.getTimeInMillis()){
                withdraw_money(points);
            }else {

                try {
                    String wopentime = sharedPreferences.getString("withdrawOpenTime", "");
                    String wclisetime = sharedPreferences.getString("withdrawCloseTime", "");
                    // The "H:mm" pattern parses from the start of the string and stops after the
                    // minutes, so the seconds part of "18:30:00" is ignored.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf1.parse(wopentime);
                    Date dateOb2 = sdf1.parse(wclisetime);
                    System.out.println(dateObj);
                    System.out.println(new SimpleDateFormat("K:mm").format(dateObj));
                    // "K" is the hour in the 0–11 range, so "18:30:00" becomes "6:30 PM" and
                    // "00:15:00" becomes "0:15 AM".
                    String msg = "Withdraw open time is " + new SimpleDateFormat("K:mm a").format(dateObj) +
                            "\n" + "Withdraw close time is " + new SimpleDateFormat("K:mm a").format(dateOb2);

                    AlertUtils.showAlert(getActivity(),R.string.info,msg,
                            getString(R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                            });
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the withdrawal request asynchronously through Retrofit and resolves the outcome in the
     * callback.
     */
    public void withdraw_money(String points) {
        // The button is disabled before the call so repeated taps cannot queue duplicate
        // withdrawals; every path that does not leave the screen enables it again.
        btn_sybmit.setEnabled(false);
        HashMap<String, RequestBody> params = new HashMap<>();
        SharedPreferences preferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String userid = preferences.getString("User_ID", "");


        // Each value is sent as a multipart form part keyed by the field name that the
        // withdrawPoint endpoint expects.
        params.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        params.put("amount", RequestBody.create(MediaType.parse("multipart/form-data"), points));
        params.put("method", RequestBody.create(MediaType.parse("multipart/form-data"), selectedMethod));

        APIClient objectAPIClient = new APIClient();
        APIInterface apiService = objectAPIClient.getClient().create(APIInterface.class);
        Call<WithdraqwpointResponse> call = apiService.withdrawPoint(params);
        call.enqueue(new Callback<WithdraqwpointResponse>() {
            @Override
            public void onResponse(Call<WithdraqwpointResponse> call, Response<WithdraqwpointResponse> response) {

                // A status of true means the server accepted the withdrawal; the server's message
                // is shown in both branches.
                if (response.body().isStatus()) {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    FragmentTransaction transaction2 = getActivity().getSupportFragmentManager()
                            .beginTransaction();

                    // On success this screen is replaced by a new instance, so the reloaded screen
                    // starts from fresh fields and the submit button is enabled again.
                    WithdrwalPointFragment someFragment2 = new WithdrwalPointFragment();
                    transaction2.replace(R.id.fragment_container, someFragment2, "WithdrwalPointFragment");
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                } else {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    // On a rejected request the user stays on this screen, so the button is
                    // enabled to allow a corrected retry.
                    btn_sybmit.setEnabled(true);
                }
            }


            @Override
            public void onFailure(Call<WithdraqwpointResponse> call, Throwable t) {
                Toast.makeText(getActivity(), "Somethings Wents Wrong", Toast.LENGTH_SHORT).show();
                btn_sybmit.setEnabled(true);
            }
        });


    }


    /**
     * Rebuilds the spinner from the user's saved account numbers. Each call first resets both
     * lists to the single placeholder, then asks the server and adds one entry per non-empty
     * number, in the order PayTm, PhonePe, Google Pay.
     */
    public void loadMethods() {
        HashMap<String, RequestBody> params = new HashMap<>();
        SharedPreferences preferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String userid = preferences.getString("User_ID", "");

        // Clearing first keeps repeated calls, for example after the view is recreated, from
        // stacking duplicate entries.
        methodLabels.clear();
        methodTypes.clear();
        params.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        // The placeholder sits at index 0 in both lists, so spinner positions line up with
        // methodTypes and the default choice is rejected by validate.
        methodLabels.add("Select Payment Methods");
        methodTypes.add("Select Payment Methods");


        APIClient objectAPIClient = new APIClient();
        APIInterface apiService = objectAPIClient.getClient().create(APIInterface.class);
        Call<MeythosResponse> call = apiService.accountDetail(params);
        call.enqueue(new Callback<MeythosResponse>() {
            @Override
            public void onResponse(Call<MeythosResponse> call, Response<MeythosResponse> response) {

                if (response.body().isStatus()) {


                    // An entry is added only when the number is neither null nor empty. For
                    // example, with only a Paytm number the labels are the placeholder and
                    // "PayTm(<number>)", and the types are the placeholder and "payTm".
                    if (response.body().getPaytmNo() != null && !response.body().getPaytmNo().equalsIgnoreCase("")) {
                        String label = "PayTm(".concat(response.body().getPaytmNo() + ")");
                        methodLabels.add(label);
                        methodTypes.add("payTm");
                    }
                    if (response.body().getPhonepayNo() != null && !response.body().getPhonepayNo().equalsIgnoreCase("")) {
                        String label = "PhonePe(".concat(response.body().getPhonepayNo() + ")");
                        methodTypes.add("phonePe");
                        methodLabels.add(label);
                    }

                    if (response.body().getGooglepayNo() != null && !response.body().getGooglepayNo().equalsIgnoreCase("")) {
                        String label = "Googlepay(".concat(response.body().getGooglepayNo() + ")");
                        methodTypes.add("googlePay");
                        methodLabels.add(label);
                    }

                    // The response may arrive after the fragment has detached; the adapter is
                    // built only while an activity is attached, because it needs a context.
                    if (getActivity() != null) {

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.customspinner, R.id.text1, methodLabels);
                        adapter.setDropDownViewResource(R.layout.spinner_item);

                        spiner1.setAdapter(adapter);
                    }

                    // Whatever position is chosen, selectedMethod becomes the matching methodTypes
                    // entry, because each key added above matches one of the four comparisons
                    // below.
                    spiner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (methodTypes.get(i).equalsIgnoreCase("Select Payment Methods")) {
                                selectedMethod = methodTypes.get(i);
                            }

                            if (methodTypes.get(i).equalsIgnoreCase("payTm")) {
                                selectedMethod = methodTypes.get(i);
                            }

                            if (methodTypes.get(i).equalsIgnoreCase("googlePay")) {
                                selectedMethod = methodTypes.get(i);
                            }

                            // The comparison ignores case, so "phonepe" matches the stored key
                            // "phonePe".
                            if (methodTypes.get(i).equalsIgnoreCase("phonepe")) {
                                selectedMethod = methodTypes.get(i);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                } else {
                    Toast.makeText(getActivity(), "Somethings Wents Wrong", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<MeythosResponse> call, Throwable t) {
                Toast.makeText(getActivity(), "Somethings Wents Wrong", Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Posts the same withdrawal request as withdraw_money. On success it clears the input and
     * calls checklogin to refresh the balance instead of reloading the screen; progress is
     * dismissed after every response and on failure.
     */
    public void submit(String points) {
        HashMap<String, RequestBody> params = new HashMap<>();
        SharedPreferences preferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String userid = preferences.getString("User_ID", "");

        params.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        params.put("amount", RequestBody.create(MediaType.parse("multipart/form-data"), points));
        params.put("method", RequestBody.create(MediaType.parse("multipart/form-data"), selectedMethod));

        APIClient objectAPIClient = new APIClient();
        APIInterface apiService = objectAPIClient.getClient().create(APIInterface.class);
        Call<WithdraqwpointResponse> call = apiService.withdrawPoint(params);
        call.enqueue(new Callback<WithdraqwpointResponse>() {
            @Override
            public void onResponse(Call<WithdraqwpointResponse> call, Response<WithdraqwpointResponse> response) {

                if (response.body().isStatus()) {
                    // Clearing the field after an accepted request means a second tap on submit
                    // hits the empty-amount check.
                    etdata.setText("");
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    checklogin();

                } else {
                    Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Dismissal sits after the if/else so the dialog closes whether the server accepts
                // or rejects the request.
                progress.dismiss();
            }


            @Override
            public void onFailure(Call<WithdraqwpointResponse> call, Throwable t) {
                progress.dismiss();
            }
        });


    }

    @Override
    public void checklogin() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String userid = sharedPreferences.getString("User_ID", "");

        APIClient objectAPIClient = new APIClient();
        APIInterface apiService = objectAPIClient.getClient().create(APIInterface.class);
        Call<CheclolgResponse> call = apiService.checkLogin(userid);
        call.enqueue(new Callback<CheclolgResponse>() {
            @Override
            public void onResponse(Call<CheclolgResponse> call, Response<CheclolgResponse> response) {

                if (response.body().isStatus()) {

                    editor.putString("maxWithdrawal", String.valueOf(response.body().getMaxWithdrawal()));
                    editor.putString("minWithdrawal", String.valueOf(response.body().getMinWithdrawal()));
                    editor.putString("bettingStatus", response.body().getBettingStatus());
                    editor.putString("BalanceAvailable", String.valueOf(response.body().getBalanceAvailable()));
                    editor.putString("maxBidAmount", response.body().getMaxBidAmount());
                    editor.putString("MinBidAmount", response.body().getMinBidAmount());
                    editor.putString("maxDeposite", response.body().getMaxDeposite());
                    editor.putString("minDeposite", response.body().getMinDeposite());
                    editor.putString("maxTransfer", response.body().getMaxTransfer());
                    editor.putString("transferStatus", response.body().getTransferStatus());
                    editor.putString("withdrawCloseTime", response.body().getWithdrawCloseTime());
                    editor.putString("withdrawOpenTime", response.body().getWithdrawOpenTime());
                    // apply writes the preferences asynchronously; the values are already visible
                    // to later reads through the same SharedPreferences instance.
                    editor.apply();

                    // Only the balance field is refreshed in memory; maxWithdrawal and
                    // minWithdrawal keep the values read in onCreateView until the view is created
                    // again.
                    availableBalance=response.body().getBalanceAvailable();

                    tvrs.setText(String.valueOf(response.body().getBalanceAvailable()));
                }

            }


            @Override
            public void onFailure(Call<CheclolgResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checklogin();
    }
}
